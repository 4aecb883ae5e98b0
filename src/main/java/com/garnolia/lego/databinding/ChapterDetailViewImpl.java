/*
 * Binds a five-view chapter detail layout to a ChapterDetailVm. The view model's titleText
 * observable drives the name text, and a click on the image at bindings[1] calls backPress. A
 * ViewStub is carried as addTeacherWeChatView. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the bits and applies just the
 * groups they select: 0x1 for a titleText change, 0x2 for a new view model, and 0x4 for a full
 * invalidation that also applies the fixed sizes, margins and click listener.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.BR;
import com.garnolia.lego.R;

public class ChapterDetailViewImpl extends ChapterDetailView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts views with these ids at the given slots of the bindings array: the
        // recycler view at index 3 and the stub at index 4. The private constructor casts those
        // indices to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.add_teacher_we_chat_view, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ChapterDetailViewImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, so indices 0 to 4 are the ones the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChapterDetailViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, slot 0, which executeBindings uses
        // for the view model's titleText.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (top.talrator.ui.OnlyVerticalSwipeRefreshLayout) bindings[0]
            );
        // Links the stub proxy to this binding, so that once the stub inflates, executeBindings
        // can reach the stub's binding through getBinding.
        this.addTeacherWeChatView.setContainingBinding(this);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.refreshView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings applies every group, including
        // the fixed layout values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because each group in
                // executeBindings tests a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Variable id 1 selects the view model; any other id returns false and changes
            // nothing.
            setViewModel((com.garnolia.lego.ui.course.detail.ChapterDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.detail.ChapterDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 1 that setVariable maps to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers titleText under, so a change to
                // that field arrives here.
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a whole-object change notification sets bit 0x1. Any other fieldId returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        com.garnolia.lego.ui.course.detail.ChapterDetailVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // 0x7 covers all three bits. For example, after setViewModel alone the flags are 0x2:
        // titleText is re-read and the text is set again, while the 0x4 layout block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Registers titleText in slot 0, or null when there is no view model, so later
                // changes to the field reach onFieldChange.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Fixed margins, padding, text size and the back click listener are applied only when the
        // 0x4 bit is set, as it is after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView1, mCallback105);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView1, 50);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView1, 40);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView1, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.name, 38);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.name, 20);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.name, 70);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.name, 70);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.name, 20);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.name, 26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitleTextGet);
        }
        // Runs the stub's own bindings only after the stub has been inflated; before that,
        // getBinding returns null.
        if (addTeacherWeChatView.getBinding() != null) {
            executeBindingsOn(addTeacherWeChatView.getBinding());
        }
    }

    /**
     * Only one click callback exists, so sourceId is never checked here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel
        com.garnolia.lego.ui.course.detail.ChapterDetailVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read at click time, so the latest one set is used; with none set the
        // click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.backPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;
}
