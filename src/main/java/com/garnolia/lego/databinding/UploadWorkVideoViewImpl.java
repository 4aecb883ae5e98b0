/*
 * Binds one video item row. The string from the WorkItemModel's availableImg() is loaded into
 * image, and two image views forward clicks to the UploadWorkVm as deleteItem or playVideo with
 * the current item. setItem and setViewModel record which input changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they affect. Click handlers read mItem and mViewModel at the moment of the click,
 * so neither field has to be bound into the listeners.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UploadWorkVideoViewImpl extends UploadWorkVideoView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;

    public UploadWorkVideoViewImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four views, indices 0 to 3, out of root with no included layouts and no id-only
        // views, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UploadWorkVideoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single view passed up is bindings[1], which the base class exposes as image; the
        // class registers no observables, so its local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been found in bindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit, so the first executeBindings pass loads the image and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than ORing them, which loses
                // nothing: 0x4 alone already passes both the 0x5 and the 0x4 tests in
                // executeBindings.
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
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        // Id 3 takes the item and id 1 takes the view model. Any other id returns false, so the
        // caller knows the variable was not handled. An object of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.WorkItemModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.work.UploadWorkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garnolia.lego.model.my_work.WorkItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.garnolia.lego.ui.work.UploadWorkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No test in executeBindings checks bit 0x2, so setting only the view model schedules
            // a rebind that changes no view. The new value still reaches clicks through
            // mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the same lock the setters use means a setter that runs
            // during binding leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String itemAvailableImg = null;
        com.garnolia.lego.model.my_work.WorkItemModel item = mItem;

        // 0x5 is item (0x1) or invalidate-all (0x4). With a null item, itemAvailableImg stays
        // null, and that null is still passed on to loadWithCorner.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.availableImg()
                    itemAvailableImg = item.availableImg();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            top.talrator.utils.AutoLayoutKt.loadWithCorner(this.image, itemAvailableImg, 12, 5);
        }
        // Listeners are attached only on full invalidation, because they never change; what they
        // act on is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView2, mCallback151);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback152);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.garnolia.lego.model.my_work.WorkItemModel item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                // A click before any view model is set does nothing. The item, however, is passed
                // even when it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.deleteItem(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.garnolia.lego.model.my_work.WorkItemModel item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.playVideo(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
