/*
 * Binds one album bucket row. The item supplies the cover image, the display name and the media
 * count, and a click anywhere on the row's root reports that item to the view model. Three bits
 * track state: 0x1 for item, 0x2 for the view model and 0x4 for a full refresh. executeBindings
 * consumes these bits to decide which views to write.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.utils.AutoLayoutKt;

/**
 * Implements the click listener interface so that mCallback96 (id 1) can call back into
 * _internalCallbackOnClick.
 */
public class MediaBucketItemViewImpl extends MediaBucketItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no untagged views to collect, so mapBindings finds
        // only the four tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public MediaBucketItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root RelativeLayout, 1 is the image passed to the parent, and
        // 2 and 3 are the name and count text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaBucketItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces both the image and text writes (mask 0x5) and the click
                // listener attach.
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
        // Variable ids 3 and 1 are accepted. Any other id returns false and stores nothing.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.album.BucketItemModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.album.SelectAlbumVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.album.BucketItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.album.SelectAlbumVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so changing only the view model
            // rewrites no view. The new view model is picked up the next time the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.garnolia.lego.model.album.BucketItemModel item = mItem;
        java.lang.String itemCoverImage = null;
        java.lang.String itemMediaCount = null;
        java.lang.String itemDisplayName = null;

        // For example, setItem sets 0x1, and 0x1 & 0x5 is not 0, so all three values are read and
        // the image and both texts are rewritten. With a null item, all three values stay null and
        // are written as null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.mediaCount()
                    itemMediaCount = item.mediaCount();
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the cover into the image through AutoLayoutKt, with 120 and 120 as the size
            // arguments.
            AutoLayoutKt.loadImageWithSize(this.image, itemCoverImage, 120, 120);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMediaCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root's listener is set only on a full refresh; it reads mItem and mViewModel at
            // click time, so it needs no update when they change.
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.garnolia.lego.model.album.BucketItemModel item = mItem;
        // viewModel
        com.garnolia.lego.ui.album.SelectAlbumVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // item is passed as read at click time, even if null, while a null view model drops the
        // click.
        if (viewModelJavaLangObjectNull) {
            viewModel.itemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
