/*
 * Abstract binding that holds a bindable MediaItemModel in mItem for subclasses to set and read
 * when binding; it exposes no view fields.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.album.MediaItemModel;

public abstract class AlbumPreviewItemView extends ViewDataBinding {
    // variables
    @Bindable
    protected MediaItemModel mItem;

    protected AlbumPreviewItemView(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
