/*
 * Feeds one MediaModel to an ImageView and an IVideoView inside a RelativeLayout. setItem,
 * directly or through setVariable, stores the model, marks flag 0x1 and schedules a rebind.
 * executeBindings later pushes the image URL, cover, video URL and both visibilities onto the two
 * views. There is no id table, so all three views are found by tag. The dirty flags are shared by
 * the setters and executeBindings, and both read and write them under the object's lock.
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

import com.garnolia.lego.model.common.MediaModel;
import com.garnolia.lego.widget.IVideoView;

import top.talrator.utils.AutoLayoutKt;

public class WorkDetailBannerItemViewImpl extends WorkDetailBannerItemView  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final IVideoView mboundView2;

    public WorkDetailBannerItemViewImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkDetailBannerItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IVideoView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 has no variable behind it. Setting it makes the next pass match the 0x3 mask, so
            // both views are refreshed even if setItem was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the item. Any other id returns false, telling the caller that this
        // layout does not use that variable.
        if (3 == variableId) {
            setItem((MediaModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MediaModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps any other pending bit, such as the initial 0x2, so one pass serves
            // every change made since the last one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy the flags and reset them under the lock. A setter that runs after this point
            // sets a fresh flag and schedules another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel item = mItem;
        java.lang.String itemImageUrl = null;
        int itemVideoVisible = 0;
        java.lang.String itemVideoUrl = null;
        java.lang.String itemCoverImage = null;
        int itemImageVisible = 0;

        // 0x3 covers the item (0x1) and the first pass (0x2). With a null item, the URLs stay null
        // and both visibilities stay 0, which is View.VISIBLE, so both views are shown with no
        // content.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.imageUrl()
                    itemImageUrl = item.imageUrl();
                    // read item.videoUrl()
                    itemVideoUrl = item.videoUrl();
                    // read item.videoVisible()
                    itemVideoVisible = item.videoVisible();
                    // read item.getCoverImage()
                    itemCoverImage = item.getCoverImage();
                    // read item.imageVisible()
                    itemImageVisible = item.imageVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AutoLayoutKt.loadImage(this.mboundView1, itemImageUrl);
            this.mboundView1.setVisibility(itemImageVisible);
            // Every pass applies the cover, then the visibility, then the video source to the same
            // IVideoView, in that order.
            MoWanBindingKt.loadVideoCover(this.mboundView2, itemCoverImage);
            this.mboundView2.setVisibility(itemVideoVisible);
            MoWanBindingKt.loadVideo(this.mboundView2, itemVideoUrl, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // field change to react to.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
