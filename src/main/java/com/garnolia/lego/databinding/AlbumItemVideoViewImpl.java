/*
 * Binds a MediaItemModel and an AlbumVideoVm to a RelativeLayout row that holds one ImageView.
 * setItem, setViewModel and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and applies only the view updates whose bits
 * are set. Bit 0x1 marks a new item, 0x2 a new view model, and 0x4 the full refresh that installs
 * the bottom padding and click handler. A click on the row comes back through mCallback45 into
 * _internalCallbackOnClick, which passes the current item to the current view model.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.model.album.MediaItemModel;
import com.garnolia.lego.ui.album.AlbumVideoVm;

import top.talrator.utils.AutoLayoutKt;

public class AlbumItemVideoViewImpl extends AlbumItemVideoView implements OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;

    public AlbumItemVideoViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
        // ImageView that the superclass stores as image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlbumItemVideoViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // This must run last, after every view field is assigned, because it marks 0x4 so that the
        // first executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, yet the item branch still runs: 0x4 &
                // 0x5 = 0x4, which is nonzero. A full refresh with no item therefore loads a null
                // image and zero paddings.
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
        // Variable id 3 is the item and id 1 is the view model. Any other id is left unset and
        // reported as false.
        if (3 == variableId) {
            setItem((MediaItemModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((AlbumVideoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MediaItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass reloads the image and the
            // paddings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AlbumVideoVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2. A new view model changes no view; it is
            // read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is registered that could
        // report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        MediaItemModel item = mItem;
        // item.availableImg()
        String itemAvailableImg = null;
        // item.paddingTop()
        int itemPaddingTop = 0;
        // item.paddingLeft()
        int itemPaddingLeft = 0;
        // item.paddingRight()
        int itemPaddingRight = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // Mask 0x5 covers a new item (0x1) or a full refresh (0x4). When the item is null, the
        // locals keep null and 0.
        if ((dirtyFlags & 0x5L) != 0 && itemJavaLangObjectNull) {
            itemAvailableImg = item.availableImg();
            itemPaddingTop = item.paddingTop();
            itemPaddingLeft = item.paddingLeft();
            itemPaddingRight = item.paddingRight();
        }
        if((dirtyFlags & 0x5L) != 0) {
            AutoLayoutKt.loadImageWithSize(this.image, itemAvailableImg, 176, 178);
            AutoLayoutKt.setPaddingLeft(this.mboundView0, itemPaddingLeft);
            AutoLayoutKt.setPaddingRight(this.mboundView0, itemPaddingRight);
            AutoLayoutKt.setPaddingTop(this.mboundView0, itemPaddingTop);
        }
        // Only invalidateAll sets 0x4, so the fixed padding and the listener are applied once per
        // full refresh and not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.setPaddingBottom(this.mboundView0, 5);
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback45);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        MediaItemModel item = mItem;
        // viewModel
        AlbumVideoVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so a click before any view model is set does nothing.
        // The item is passed on even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.itemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
