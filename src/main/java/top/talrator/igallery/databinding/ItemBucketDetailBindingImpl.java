/*
 * Binds one media entry by loading the item's image URI into an ImageView sized from the view
 * model's mediaWidth, while a click on the root calls the view model's viewImage with the item.
 * setItem and setViewModel each set a dirty bit and request a rebind. executeBindings uses those
 * bits to pick which of its three view updates to redo. Click handling runs through clickCallback,
 * which leads back into _internalCallbackOnClick.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import top.talrator.igallery.BR;
import top.talrator.igallery.ui.bucket.BucketBaseVm;
import top.talrator.utils.AutoLayoutKt;

public class ItemBucketDetailBindingImpl extends ItemBucketDetailBinding implements top.talrator.igallery.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views need id lookups; the root and the image view reach slots 0 and 1 of the
        // two-slot array through mapBindings alone.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means item set, 0x2 means viewModel set, and 0x4 means a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.view.View.OnClickListener clickCallback;

    public ItemBucketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBucketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the bind it triggers attaches this
        // listener to the root.
        clickCallback = new top.talrator.igallery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((top.talrator.igallery.model.MediaModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((top.talrator.igallery.ui.bucket.BucketDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(top.talrator.igallery.model.MediaModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(top.talrator.igallery.ui.bucket.BucketDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUri = null;
        int viewModelMediaWidth = 0;
        top.talrator.igallery.model.MediaModel item = mItem;
        // Reading through BucketBaseVm is enough here, since mediaWidth is the only view-model
        // call in this method.
        BucketBaseVm viewModel = mViewModel;

        // Example: setItem alone leaves 0x1, so the URI and width are read and the image is
        // reloaded, while the listener step (0x4) and the scaling step (0x6) are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.imageUri
                        itemImageUri = item.getImageUri();
                    }
                    if (viewModel != null) {
                        // read viewModel.mediaWidth
                        viewModelMediaWidth = viewModel.mediaWidth();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidate, because clickCallback never changes after
            // construction.
            AutoLayoutKt.setOnClick(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The width is passed for both dimensions, so the image is requested as a square.
            AutoLayoutKt.loadImageWithSize(this.imageView, itemImageUri, viewModelMediaWidth, viewModelMediaWidth);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rescaling follows only a view-model change or a full invalidate, since the item does
            // not affect the width.
            AutoLayoutKt.scaleWithWidth(this.imageView, viewModelMediaWidth, viewModelMediaWidth);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        top.talrator.igallery.ui.bucket.BucketDetailVm viewModel = mViewModel;
        // item
        top.talrator.igallery.model.MediaModel item = mItem;



        // Reads mViewModel and mItem at click time, not as of the last bind. With no view model
        // the click does nothing, and a null item is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.viewImage(item);
        }
    }
}
