/*
 * Binds the full-screen video layout to a FullScreenVideoVm. The constructor fills three view
 * slots from the root: slot 0 is the root RelativeLayout, slot 1 is the back ImageView and slot 2
 * is the video view. It then calls invalidateAll, which sets flag 0x2 and requests a rebind. When
 * executeBindings runs with that flag set, it sizes and places the back button and attaches
 * mCallback20 to it. A click on back calls viewModel.backPress() only if a view model has been set
 * by then.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.R;
import com.garnolia.lego.generated.callback.OnClickListener;

public class FullScreenVideoViewImpl extends FullScreenVideoView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The video view is listed by its id so that mapBindings stores it in slot 2 of the
        // bindings array, which is where the constructor reads it.
        sViewsWithIds.put(R.id.video, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public FullScreenVideoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the slots the private constructor casts (0 to 2); a smaller count
        // would leave a slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FullScreenVideoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.garnolia.lego.widget.IVideoView) bindings[2]
        );
        // mapBindings has already found these views, so their tags are cleared once the views are
        // held in fields.
        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding object so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // This has to run after mCallback20 is assigned, because the first executeBindings pass
        // hands that listener to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
            // executeBindings only tests 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.video.FullScreenVideoVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.video.FullScreenVideoVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings never tests 0x1, so a new view model changes no views; the click
            // handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (localFieldCount is 0), so no field change ever dirties
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means any change made during this pass
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.back, 40);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.back, mCallback20);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.back, 50);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.back, 60, 60, 1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.video.FullScreenVideoVm viewModel = mViewModel;


        // A click that arrives before setViewModel, or after it was given null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.backPress();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
