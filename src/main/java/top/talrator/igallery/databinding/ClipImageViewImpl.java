/*
 * Drives the clipper screen's two ClipViewLayout views from ClipImageVm, with each view's
 * visibility following one ObservableInt in the view model. setViewModel and changes to those
 * observables set bits in mDirtyFlags and request a rebind. executeBindings then re-reads only the
 * observables whose bits are set, re-registers listeners on them and applies the values.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import top.talrator.igallery.BR;
import top.talrator.igallery.R;

public class ClipImageViewImpl extends ClipImageView  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry; circle and rectangle fill slots 1 and 2 through
        // mapBindings without one, and the constructor clears their tags.
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * Bits: 0x1 means circleVisible changed, 0x2 means rectangleVisible changed, 0x4 means the
     * viewModel was replaced, and 0x8 means a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ClipImageViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClipImageViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for circleVisible and 1 for rectangleVisible,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (top.talrator.igallery.ui.clipper.ClipViewLayout) bindings[1]
            , (top.talrator.igallery.ui.clipper.ClipViewLayout) bindings[2]
            , (top.talrator.ui.CommonTitleBar) bindings[3]
            );
        this.circle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rectangle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((top.talrator.igallery.ui.clipper.ClipImageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(top.talrator.igallery.ui.clipper.ClipImageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCircleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRectangleVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCircleVisible(androidx.databinding.ObservableInt ViewModelCircleVisible, int fieldId) {
        // ObservableInt reports a new value with field id BR._all, so only that id marks the field
        // dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRectangleVisible(androidx.databinding.ObservableInt ViewModelRectangleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCircleVisibleGet = 0;
        top.talrator.igallery.ui.clipper.ClipImageVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelRectangleVisible = null;
        androidx.databinding.ObservableInt viewModelCircleVisible = null;
        int viewModelRectangleVisibleGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. For example, a change to rectangleVisible
            // alone gives 0x2, which misses 0xd, so only the rectangle branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.circleVisible
                        viewModelCircleVisible = viewModel.getCircleVisible();
                    }
                    // Moves listener slot 0 onto the current observable and drops any earlier one;
                    // with no view model it is passed null and the slot is emptied.
                    updateRegistration(0, viewModelCircleVisible);


                    if (viewModelCircleVisible != null) {
                        // read viewModel.circleVisible.get()
                        viewModelCircleVisibleGet = viewModelCircleVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rectangleVisible
                        viewModelRectangleVisible = viewModel.getRectangleVisible();
                    }
                    updateRegistration(1, viewModelRectangleVisible);


                    if (viewModelRectangleVisible != null) {
                        // read viewModel.rectangleVisible.get()
                        viewModelRectangleVisibleGet = viewModelRectangleVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int goes straight to setVisibility; with no view model or observable it stays 0,
            // which is View.VISIBLE.
            this.circle.setVisibility(viewModelCircleVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rectangle.setVisibility(viewModelRectangleVisibleGet);
        }
    }
}
