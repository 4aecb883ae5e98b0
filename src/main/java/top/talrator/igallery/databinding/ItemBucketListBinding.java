/*
 * Abstract binding base for one bucket list item; it holds the BucketModel item and the
 * BucketListVm that subclasses bind.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import top.talrator.igallery.model.BucketModel;
import top.talrator.igallery.ui.bucket.BucketListVm;

public abstract class ItemBucketListBinding extends ViewDataBinding {
  protected BucketModel mItem;
  protected BucketListVm mViewModel;

  protected ItemBucketListBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
