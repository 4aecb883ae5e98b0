/*
 * Declares the binding for one album picture cell. It holds the image view plus bindable slots for
 * the MediaItemModel shown and the AlbumPictureVm that receives its events.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.album.MediaItemModel;
import com.garnolia.lego.ui.album.AlbumPictureVm;

public abstract class AlbumItemPictureView extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected MediaItemModel mItem;

  @Bindable
  protected AlbumPictureVm mViewModel;

  protected AlbumItemPictureView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
