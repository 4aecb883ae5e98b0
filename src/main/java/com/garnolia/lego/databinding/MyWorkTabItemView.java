/*
 * Holds the tab item's ImageView, plus the WorkTopTabModel item and MyWorkVm view model that the
 * subclass sets and reads during binding and on clicks.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.WorkTopTabModel;
import com.garnolia.lego.ui.my_work.MyWorkVm;

public abstract class MyWorkTabItemView extends ViewDataBinding {
  public final ImageView img;

  protected WorkTopTabModel mItem;

  protected MyWorkVm mViewModel;

  protected MyWorkTabItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
