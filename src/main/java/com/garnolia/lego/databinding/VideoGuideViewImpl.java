/*
 * Watches the view model's videoGuideVisible ObservableInt in slot 0 and copies its value to the
 * root view's visibility. executeBindings reads and registers the field whenever any of its three
 * bits is set, so a change of the field, a new view model or a full rebind all redo it. A change
 * to the field itself arrives through onFieldChange, which sets 0x1. Taps reach hideVideoGuide on
 * whichever view model is set at that moment.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows or hides the root view from videoGuideVisible; a tap hides the guide. Dirty bits: 0x1
 * visibility field changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class VideoGuideViewImpl extends VideoGuideView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoGuideViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view, index 0, is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoGuideViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: local id 0 is videoGuideVisible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Called last so the full-rebind pass finds mboundView0 and mCallback96 already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4, which lies inside the 0x7 mask and
                // also attaches the listener.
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
        // Only BR.viewModel (1) is accepted because the layout has no item variable.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so the next pass reads videoGuideVisible from the new view model
            // and moves slot 0's registration there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoGuideVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoGuideVisible(androidx.databinding.ObservableInt ViewModelVideoGuideVisible, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableInt reports on set, marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request the rebind that applies the new
            // visibility.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVideoGuideVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelVideoGuideVisible = null;
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;

        // Mask 0x7 covers every bit this binding uses, so any pass redoes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoGuideVisible
                    viewModelVideoGuideVisible = viewModel.getVideoGuideVisible();
                }
                // With no view model this registers null, which drops slot 0's listener on the old
                // field.
                updateRegistration(0, viewModelVideoGuideVisible);

                if (viewModelVideoGuideVisible != null) {
                    // read viewModel.videoGuideVisible.get()
                    viewModelVideoGuideVisibleGet = viewModelVideoGuideVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The default 0 is View.VISIBLE, so with no view model or no field the guide is shown.
            this.mboundView0.setVisibility(viewModelVideoGuideVisibleGet);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback96);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;

        // With no view model, a tap leaves the guide as it is.
        if (viewModel != null) {

            // Reads mViewModel at tap time, so the view model that was set last is the one that is
            // called.
            viewModel.hideVideoGuide();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.videoGuideVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
