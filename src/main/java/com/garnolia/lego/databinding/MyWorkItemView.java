/*
 * Holds a work card's binding fields: the description TextView, the top ImageView, and the
 * MyWorkModel item and WorkItemVm view model that the subclass stores through its setters and
 * reads when binding and on click.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.MyWorkModel;
import com.garnolia.lego.ui.my_work.WorkItemVm;

public abstract class MyWorkItemView extends ViewDataBinding {
  public final TextView desc;

  public final ImageView topMedia;

  protected MyWorkModel mItem;

  protected WorkItemVm mViewModel;

  protected MyWorkItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView topMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.topMedia = topMedia;
  }
}
