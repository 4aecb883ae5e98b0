/*
 * Holds the three views of a list screen's binding as final fields, each assigned once in the
 * constructor: an empty-state ViewStub wrapped in a ViewStubProxy, an IRecyclerView and the
 * swipe-refresh container.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import top.talrator.irecyclerview.IRecyclerView;
import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public abstract class MyWorkFragmentView extends ViewDataBinding {
  public final ViewStubProxy emptyView;

  public final IRecyclerView list;

  public final OnlyVerticalSwipeRefreshLayout refreshView;

  protected MyWorkFragmentView(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyView, IRecyclerView list, OnlyVerticalSwipeRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.list = list;
    this.refreshView = refreshView;
  }
}
