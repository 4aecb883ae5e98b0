/*
 * Abstract binding for the user home screen. It holds the back button, the IRecyclerView list and
 * the vertical-only swipe refresh view, plus a UserHomeVm that subclasses store and read.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.user_home.UserHomeVm;

import top.talrator.irecyclerview.IRecyclerView;
import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public abstract class UserHomeView extends ViewDataBinding {
  public final ImageView back;
  public final IRecyclerView list;
  public final OnlyVerticalSwipeRefreshLayout refreshView;
  /**
   * Read by the subclass's click handler when back is tapped.
   */
  protected UserHomeVm mViewModel;
  protected UserHomeView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, IRecyclerView list, OnlyVerticalSwipeRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.refreshView = refreshView;
  }
}
