/*
 * Binds the robot park screen. On a pass with the invalidate bit 0x2, it sets the back button's
 * click listener and passes fixed margins, sizes and a text size for the back button, label and
 * inner layout to AutoLayoutKt. A tap on back calls the view model's backPress. setViewModel's bit
 * 0x1 matches no block in executeBindings, so a view model change triggers no redraw; the view
 * model is only read when back is clicked.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobotParkViewImpl extends RobotParkView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // refreshView and list carry ids but no binding expressions, so they are found by id into
        // slots 4 and 5 of the 6-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnolia.lego.R.id.refreshView, 4);
        sViewsWithIds.put(com.garnolia.lego.R.id.list, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public RobotParkViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobotParkViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: 0 root coordinator, 1 inner layout, 2 label, 3 back, 4 refresh container,
        // 5 list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (top.talrator.irecyclerview.IRecyclerView) bindings[5]
            , (top.talrator.ui.OnlyVerticalSwipeRefreshLayout) bindings[4]
            );
        // Lookup tags are cleared on back, label and both layouts; refreshView and list are left
        // as they are.
        this.back.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the layout bit. Assigning it replaces any pending 0x1, which no block
                // acts on.
                mDirtyFlags = 0x2L;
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
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.robot_park.RobotParkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.RobotParkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id returns false.
        switch (localFieldId) {
            case 0 :
                return false;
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
        // Constants only. Example: flags 0x1 from setViewModel give 0x1 & 0x2 == 0, so the whole
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.back, mCallback84);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.back, 50);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.back, 47);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.back, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.label, 52);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.label, 36);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView1, 64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.garnolia.lego.ui.robot_park.RobotParkVm viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the back click do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.backPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
