/*
 * Abstract binding base for one bucket detail item. It holds the MediaModel item and the
 * BucketDetailVm that subclasses read when binding.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.talrator.igallery.model.MediaModel;
import top.talrator.igallery.ui.bucket.BucketDetailVm;

public abstract class ItemBucketDetailBinding extends ViewDataBinding {
  protected MediaModel mItem;
  protected BucketDetailVm mViewModel;

  protected ItemBucketDetailBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
