/*
 * Binds the course-stage panel: the root container's visibility follows the view model's
 * observable courseStageVisible, and two click listeners forward to the view model, one on the
 * root and one on the close button. Setters and the observable callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and applies only the
 * affected blocks. Layout constants and both listeners are set on the constant-bindings bit 0x4
 * from invalidateAll.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import com.garnolia.lego.R;

import top.talrator.utils.AutoLayoutKt;

public class CourseStageViewImpl extends CourseStageView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list is found by its resource id instead of a binding tag and placed in slot 3,
        // which is why it gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;

    public CourseStageViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 the inner LinearLayout, 2 the close button, 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseStageViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // close and the two private views were located by binding tag, which is cleared once they
        // are mapped.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so one full invalidation both applies the
                // constants and reads courseStageVisible.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted here; every other id returns false.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.chapter.CourseStageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garnolia.lego.ui.course.chapter.CourseStageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Here the view model flag matters, because the observed field belongs to the view
            // model: replacing it re-reads and re-registers the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.courseStageVisible, registered in executeBindings.
                return onChangeViewModelCourseStageVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseStageVisible(androidx.databinding.ObservableInt ViewModelCourseStageVisible, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        int ViewModelCourseStageVisibleGetValue = 0;
        com.garnolia.lego.ui.course.chapter.CourseStageVm viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelCourseStageVisible = null;

        // 0x7 covers all three flags, so any change re-reads the visibility; for example
        // setViewModel(null) gives 0x2, registers null in slot 0 and leaves the value at 0,
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.courseStageVisible
                    ViewModelCourseStageVisible = viewModel.getCourseStageVisible();
                }
                // Moves slot 0's listener to the current view model's observable, so an earlier
                // view model's observable no longer triggers rebinds here.
                updateRegistration(0, ViewModelCourseStageVisible);


                if (ViewModelCourseStageVisible != null) {
                    // read viewModel.courseStageVisible.get()
                    ViewModelCourseStageVisibleGetValue = ViewModelCourseStageVisible.get();
                }
        }
        // Both click listeners are attached only in this block, so they exist only after the first
        // executeBindings pass.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.setOnClick(this.close, mCallback76);
            AutoLayoutKt.setMarginRight(this.close, 50);
            AutoLayoutKt.setMarginTop(this.close, 40);
            AutoLayoutKt.scaleWithWidth(this.close, 60, 60, 1);
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback75);
            AutoLayoutKt.setPaddingLeft(this.mboundView1, 37);
            AutoLayoutKt.setPaddingRight(this.mboundView1, 37);
            AutoLayoutKt.setMarginTop(this.mboundView1, 26);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so courseStageVisible must hold a View
            // visibility constant.
            this.mboundView0.setVisibility(ViewModelCourseStageVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The same view model is also held as a BaseViewModel, which is the type the root-click
        // branch calls doNone through.
        top.talrator.ibase.base.BaseViewModel baseViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.chapter.CourseStageVm viewModel = mViewModel;



        // sourceId 1 is the root container's listener and 2 the close button's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                baseViewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (baseViewModel) != (null);
                // Each branch checks for null so a click before setViewModel is ignored.
                if (viewModelJavaLangObjectNull) {


                    baseViewModel.doNone();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseStageVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
