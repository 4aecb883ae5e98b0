/*
 * Abstract binding base for the image clipper layout. It exposes the circle and rectangle
 * ClipViewLayout views as public fields and holds the ClipImageVm that subclasses bind.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.talrator.igallery.ui.clipper.ClipImageVm;

public abstract class ClipImageView extends ViewDataBinding {
  protected ClipImageVm mViewModel;
  public final top.talrator.igallery.ui.clipper.ClipViewLayout circle;
  public final top.talrator.igallery.ui.clipper.ClipViewLayout rectangle;

  protected ClipImageView(Object bindingComponent, View root, int localFieldCount
      , top.talrator.igallery.ui.clipper.ClipViewLayout circle
      , top.talrator.igallery.ui.clipper.ClipViewLayout rectangle
      , top.talrator.ui.CommonTitleBar title) {
    super(bindingComponent, root, localFieldCount);
    this.circle = circle;
    this.rectangle = rectangle;
  }
}
