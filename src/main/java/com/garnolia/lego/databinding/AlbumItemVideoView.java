/*
 * Declares the binding for one album video cell. It holds an image view plus bindable slots for
 * the MediaItemModel shown and the AlbumVideoVm handling it, with the view set once in the
 * constructor.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.album.MediaItemModel;
import com.garnolia.lego.ui.album.AlbumVideoVm;

public abstract class AlbumItemVideoView extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected MediaItemModel mItem;

  @Bindable
  protected AlbumVideoVm mViewModel;

  protected AlbumItemVideoView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
