/*
 * Declares the bindable state of an album bucket row: the item and the view model that a subclass
 * binds, plus the image view it exposes to callers.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.album.BucketItemModel;
import com.garnolia.lego.ui.album.SelectAlbumVm;

public abstract class MediaBucketItemView extends ViewDataBinding {
    @Bindable
    protected BucketItemModel mItem;
    @Bindable
    protected SelectAlbumVm mViewModel;

    /**
     * Stores the image only after the parent constructor has run with the same binding component,
     * root and local field count.
     */
    protected MediaBucketItemView(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    @NonNull
    public final ImageView image;
}
