/*
 * Shows one MediaItemModel's image in a PhotoView inside a RelativeLayout. setItem marks bit 0x1
 * and invalidateAll marks 0x4, and each of them requests a rebind. executeBindings loads the
 * item's image URI into the PhotoView whenever either bit is set.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.garnolia.lego.model.album.MediaItemModel;
import com.garnolia.lego.ui.album.AlbumPreviewVm;

import top.talrator.utils.AutoLayoutKt;

public class AlbumPreviewItemViewImpl extends AlbumPreviewItemView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final PhotoView mboundView1;

    public AlbumPreviewItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlbumPreviewItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The PhotoView in slot 1 is kept in a private field, because the abstract base exposes no
        // views.
        this.mboundView1 = (PhotoView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x5 contains 0x4, so a full refresh reloads the image even when no item was
                // ever set.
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
        // Id 3 routes to setItem and id 1 to setViewModel; any other id returns false.
        if (3 == variableId) {
            setItem((MediaItemModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((AlbumPreviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MediaItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AlbumPreviewVm ViewModel) {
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
            // The bits are taken and cleared under the lock, so setItem calls made during the pass
            // mark the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        MediaItemModel item = mItem;
        // item.getImageUri()
        String itemImageUri = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // For example, after setItem the bits are 0x1, 0x1 & 0x5 is nonzero, and the URI is read
        // when the item is not null.
        if ((dirtyFlags & 0x5L) != 0 && itemJavaLangObjectNull) {
            itemImageUri = item.getImageUri();
        }
        if((dirtyFlags & 0x5L) != 0) {
            // With a null item, loadImage receives a null URI.
            AutoLayoutKt.loadImage(this.mboundView1, itemImageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
