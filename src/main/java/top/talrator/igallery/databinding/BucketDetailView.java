/*
 * Abstract binding base for the bucket detail layout; its constructor passes the component, the
 * root and the observable-field count to ViewDataBinding.
 */
package top.talrator.igallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BucketDetailView extends ViewDataBinding {

  protected BucketDetailView(Object bindingComponent, View root, int localFieldCount
      , top.talrator.irecyclerview.IRecyclerView list) {
    super(bindingComponent, root, localFieldCount);
  }
}
