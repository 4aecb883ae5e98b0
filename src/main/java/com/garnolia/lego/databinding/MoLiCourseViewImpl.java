/*
 * Binds a course layout to a MoLiCourseVm: five observables on the view model supply the text of
 * three TextViews and the visibility of two RelativeLayouts, and three ImageViews send clicks to
 * the view model. Setters and observable callbacks only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * values whose bits are set, re-registers the observables it read, and writes them into the views.
 * Click listeners are attached only on a full-invalidation pass, and the constructor starts one
 * through invalidateAll.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.generated.callback.OnClickListener;

import top.talrator.utils.AutoLayoutKt;

/**
 * Also acts as the OnClickListener.Listener for its own three click callbacks, so every click on
 * the bound image views ends up in _internalCallbackOnClick.
 */
public class MoLiCourseViewImpl extends MoLiCourseView implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only molica_course is found by resource id, and it goes into slot 9 of the bindings
        // array, the MapView passed to the base class; mapBindings places the other views in the
        // other slots.
        sViewsWithIds.put(com.garnolia.lego.R.id.molica_course, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public MoLiCourseViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 covers indices 0 through 9, all of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MoLiCourseViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can register, matching local field ids 0
        // to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.garnolia.lego.ui.view.MapView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it, so the layout tag does not
        // stay on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvComplete.setTag(null);
        this.tvLock.setTag(null);
        this.tvUnlock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This must come after the views and callbacks are assigned, because the pass it schedules
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 on its own is included in every mask
                // in executeBindings, so it already covers any bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a change has been recorded that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.MoLiCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.MoLiCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a replaced view model. It is part of all five read masks but not 0x40, so
            // the next pass re-reads every observable from the new model and moves the
            // registrations, without attaching the click listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the first argument to updateRegistration in executeBindings: 0 is
        // tvLock, 1 hideVisible, 2 showVisible, 3 tvComplete and 4 tvUnlock. Each case sets the
        // matching bit 0x1 through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvLock((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHideVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTvComplete((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTvUnlock((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvLock(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLock, int fieldId) {
        // A whole-value set() on an ObservableField or ObservableInt is reported with field id 0;
        // any other id is ignored and returns false, so nothing is rebound for it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideVisible(androidx.databinding.ObservableInt ViewModelHideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVisible(androidx.databinding.ObservableInt ViewModelShowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvComplete(androidx.databinding.ObservableField<java.lang.String> ViewModelTvComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvUnlock(androidx.databinding.ObservableField<java.lang.String> ViewModelTvUnlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvLockGet = null;
        com.garnolia.lego.ui.course.have_course.MoLiCourseVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvComplete = null;
        int viewModelHideVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvUnlock = null;
        int viewModelShowVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLock = null;
        androidx.databinding.ObservableInt viewModelHideVisible = null;
        androidx.databinding.ObservableInt viewModelShowVisible = null;
        java.lang.String viewModelTvUnlockGet = null;
        java.lang.String viewModelTvCompleteGet = null;

        // 0x7f is the union of all seven flag bits, so the read section is skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so tvLock is re-read on a full invalidation, on a new
            // view model, or on its own change. For example, flags 0x10 from a tvUnlock change
            // give 0x10 & 0x61 = 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tvLock
                        viewModelTvLock = viewModel.getTvLock();
                    }
                    // Called even when the observable is null, so a field that a new or null view
                    // model no longer provides stops sending callbacks for id 0.
                    updateRegistration(0, viewModelTvLock);


                    // With no view model or no observable, the text stays null and the TextView is
                    // given null.
                    if (viewModelTvLock != null) {
                        // read viewModel.tvLock.get()
                        viewModelTvLockGet = viewModelTvLock.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hideVisible
                        viewModelHideVisible = viewModel.getHideVisible();
                    }
                    updateRegistration(1, viewModelHideVisible);


                    // With no view model, the visibility stays 0, the int value of View.VISIBLE,
                    // so the layout is shown.
                    if (viewModelHideVisible != null) {
                        // read viewModel.hideVisible.get()
                        viewModelHideVisibleGet = viewModelHideVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showVisible
                        viewModelShowVisible = viewModel.getShowVisible();
                    }
                    updateRegistration(2, viewModelShowVisible);


                    if (viewModelShowVisible != null) {
                        // read viewModel.showVisible.get()
                        viewModelShowVisibleGet = viewModelShowVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tvComplete
                        viewModelTvComplete = viewModel.getTvComplete();
                    }
                    updateRegistration(3, viewModelTvComplete);


                    if (viewModelTvComplete != null) {
                        // read viewModel.tvComplete.get()
                        viewModelTvCompleteGet = viewModelTvComplete.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tvUnlock
                        viewModelTvUnlock = viewModel.getTvUnlock();
                    }
                    updateRegistration(4, viewModelTvUnlock);


                    if (viewModelTvUnlock != null) {
                        // read viewModel.tvUnlock.get()
                        viewModelTvUnlockGet = viewModelTvUnlock.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This happens only on a pass that includes 0x40, which the constructor and
            // invalidateAll set, because the listeners do not depend on any data.
            AutoLayoutKt.setOnClick(this.mboundView1, mCallback1);
            AutoLayoutKt.setOnClick(this.mboundView6, mCallback2);
            AutoLayoutKt.setOnClick(this.mboundView8, mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int from showVisible is passed to setVisibility as it is, so the view model must
            // hold one of the View visibility constants.
            this.mboundView2.setVisibility(viewModelShowVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView7.setVisibility(viewModelHideVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplete, viewModelTvCompleteGet);
        }
        // The same mask as the read block above, so a TextView is written only when its value was
        // actually re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLock, viewModelTvLockGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlock, viewModelTvUnlockGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.garnolia.lego.ui.course.have_course.MoLiCourseVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, not at bind time, so a click goes to whichever view
        // model is current, and it does nothing when none is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.garnolia.lego.ui.course.have_course.MoLiCourseVm viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.backPress();
                }
                break;
            }
            // Case 3 uses the viewModel read before the switch, while cases 1 and 2 read
            // mViewModel again; all three read the same field.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showStatistics();
                }
                break;
            }
            case 2: {
                // viewModel
                com.garnolia.lego.ui.course.have_course.MoLiCourseVm viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.hideStatistics();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvLock
        flag 1 (0x2L): viewModel.hideVisible
        flag 2 (0x4L): viewModel.showVisible
        flag 3 (0x8L): viewModel.tvComplete
        flag 4 (0x10L): viewModel.tvUnlock
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
