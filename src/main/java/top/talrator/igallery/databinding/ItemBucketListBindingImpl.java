/*
 * The concrete row binding for one bucket. The constructor maps four tagged views, creates a
 * single click listener with source id 1 and marks everything dirty. Setting item or viewModel ORs
 * in a flag bit and asks for a rebind. executeBindings then reads the item's texts and cover and
 * the view model's width, and applies only the parts whose inputs changed. The fixed sizing and
 * the click listener are applied only on a full refresh.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import top.talrator.igallery.BR;
import top.talrator.utils.AutoLayoutKt;

/**
 * Row binding of the bucket list: the bucket's cover, sized by the view model's mediaWidth, its
 * name and its media count. Root clicks go to viewBucket.
 */
public class ItemBucketListBindingImpl extends ItemBucketListBinding implements top.talrator.igallery.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are listed. The root, the cover and the two texts are found by their layout tags
        // into slots 0 to 3.
        sViewsWithIds = null;
    }
    /**
     * Flag bits: 0x1 item set, 0x2 view model set, 0x4 invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView coverView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView countView;
    private final android.view.View.OnClickListener clickCallback;

    public ItemBucketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 4 slots, for the root, the cover, the name and the count, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBucketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped. setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only source, so the callback never switches on it.
        clickCallback = new top.talrator.igallery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask in executeBindings, so everything rebinds.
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
        // An unknown id returns false, which tells the caller this binding has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws if something other than a BucketModel is passed under BR.item.
            setItem((top.talrator.igallery.model.BucketModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((top.talrator.igallery.ui.bucket.BucketListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(top.talrator.igallery.model.BucketModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the rebind instead of running it at once. Several sets before
        // the next frame therefore give one executeBindings that sees all their bits.
        super.requestRebind();
    }
    public void setViewModel(top.talrator.igallery.ui.bucket.BucketListVm ViewModel) {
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
            // The flags are copied and cleared under the lock, so a set that arrives during
            // binding marks a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImage = null;
        java.lang.String itemDisplayName = null;
        java.lang.String itemMediaCountString = null;
        int viewModelMediaWidth = 0;
        top.talrator.igallery.model.BucketModel item = mItem;
        top.talrator.igallery.ui.bucket.BucketListVm viewModel = mViewModel;

        // 0x7 covers item, view model and full refresh. Any of them recomputes every local,
        // because the cover and the width both feed loadImageWithSize.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (item != null) {
                        // read item.coverImage
                        itemCoverImage = item.getCoverImage();
                        // read item.displayName
                        itemDisplayName = item.getDisplayName();
                        // read item.mediaCount; an unknown count shows no text
                        java.lang.Integer itemMediaCount = item.getMediaCount();
                        if (itemMediaCount != null) {
                            itemMediaCountString = java.lang.String.valueOf(itemMediaCount);
                        }
                    }
                    if (viewModel != null) {
                        // read viewModel.mediaWidth
                        viewModelMediaWidth = viewModel.mediaWidth();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since the listener object never changes.
            AutoLayoutKt.setOnClick(this.rootLayout, this.clickCallback);
            // These constant sizes never depend on the item or the view model, so they are applied
            // only on a full refresh.
            AutoLayoutKt.setMarginLeft(this.nameView, 24);
            AutoLayoutKt.setTextSize(this.nameView, 30);
            AutoLayoutKt.setMarginLeft(this.countView, 24);
            AutoLayoutKt.setTextSize(this.countView, 26);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after only setItem (0x1) the image reloads at the current width. After
            // only setViewModel (0x2) it reloads too, because its size comes from the view model.
            AutoLayoutKt.loadImageWithSize(this.coverView, itemCoverImage, viewModelMediaWidth, viewModelMediaWidth);
        }
        // With 0x6 the cover is rescaled on a new view model or a full refresh, but not on a new
        // item. A null view model scales it to 0 by 0.
        if ((dirtyFlags & 0x6L) != 0) {
            AutoLayoutKt.scaleWithWidth(this.coverView, viewModelMediaWidth, viewModelMediaWidth);
        }
        // With 0x5 the texts follow the item or a full refresh. A null item sets both texts to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemMediaCountString);
        }
    }

    /**
     * Reads the fields at click time. viewBucket takes a non-null bucket, so a row without a view
     * model or an item ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        top.talrator.igallery.ui.bucket.BucketListVm viewModel = mViewModel;
        top.talrator.igallery.model.BucketModel item = mItem;

        if (viewModel != null && item != null) {
            viewModel.viewBucket(item);
        }
    }
}
