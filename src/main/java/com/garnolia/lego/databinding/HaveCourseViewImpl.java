/*
 * Binds the course page. On a full refresh it applies sizes and margins to the back button, bottom
 * bar, node list and show/hide buttons, and attaches three click listeners. On every pass it runs
 * the pending bindings of whichever view stubs have been inflated. Click ids 1, 2 and 3 lead to
 * backPress or contentItemClick on the view model, read at click time. The view-model bit changes
 * no view directly, so setting it affects only later clicks and a stub refresh pass.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.R;

import top.talrator.utils.AutoLayoutKt;

public class HaveCourseViewImpl extends HaveCourseView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here have an id but no binding tag; mapBindings places each at the given
        // index, after the tagged views at indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.bottomList, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.quizOptions, 11);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private long mDirtyFlags = -1L;

    public HaveCourseViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold indices 0 to 11, covering the tagged views and the sViewsWithIds entries
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HaveCourseViewImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[10])
                , (com.garnolia.lego.widget.RecyclerViewViewPager) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[11])
                , (android.widget.ImageView) bindings[3]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[9])
        );
        this.back.setTag(null);
        this.bottom.setTag(null);
        this.hideContent.setTag(null);
        // Linking each proxy to this binding lets the binding of its inflated layout be attached
        // here, which the getBinding checks in executeBindings rely on.
        this.imageView.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodeList.setTag(null);
        this.nodeView.setTag(null);
        this.quizOptions.setContainingBinding(this);
        this.showContentItem.setTag(null);
        this.videoView.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback136 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two bits exist here: 0x1 for the view model and 0x2 for a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Nothing in executeBindings tests 0x1, so this rebind only reruns the stub bindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs from the constructor's invalidateAll and from any later invalidateAll; a view-model
        // change alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayoutKt.setOnClick(this.back, mCallback135);
            AutoLayoutKt.setMarginTop(this.back, 40);
            AutoLayoutKt.setMarginLeft(this.back, 50);
            AutoLayoutKt.scaleWithWidth(this.back, 60, 60, 1);
            AutoLayoutKt.setHeight(this.bottom, 110);
            AutoLayoutKt.setOnClick(this.hideContent, mCallback137);
            AutoLayoutKt.scaleWithWidth(this.hideContent, 45, 155, 1);
            AutoLayoutKt.scaleWithWidth(this.nodeList, 283, 530, 1);
            AutoLayoutKt.setMarginBottom(this.nodeView, 14);
            AutoLayoutKt.setMarginBottom(this.showContentItem, 225);
            AutoLayoutKt.setOnClick(this.showContentItem, mCallback136);
            AutoLayoutKt.scaleWithWidth(this.showContentItem, 44, 155, 1);
        }
        // getBinding stays null until the stub is inflated, so stubs that are not inflated are
        // skipped. Inflated ones have their pending bindings run in this same pass, in the order
        // imageView, quizOptions, videoView.
        if (imageView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(imageView.getBinding());
        }
        if (quizOptions.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(quizOptions.getBinding());
        }
        if (videoView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(videoView.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;



        // Ids 2 and 3 both call contentItemClick, so showing and hiding content go through one
        // method; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.backPress();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.contentItemClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.contentItemClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
