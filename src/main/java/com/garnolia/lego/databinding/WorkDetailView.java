/*
 * Abstract binding base for the work detail screen. It exposes the list, the vertical-only swipe
 * refresh container, and a ViewStubProxy for a share view that is inflated on demand. The subclass
 * passes these in from the mapped views.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import top.talrator.irecyclerview.IRecyclerView;
import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public abstract class WorkDetailView extends ViewDataBinding {

    public final IRecyclerView list;

    public final OnlyVerticalSwipeRefreshLayout refreshView;
    public final ViewStubProxy shareViewStub;

    protected WorkDetailView(Object _bindingComponent, View _root, int _localFieldCount, IRecyclerView list,OnlyVerticalSwipeRefreshLayout refreshView,ViewStubProxy shareViewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshView=refreshView;
        this.shareViewStub=shareViewStub;

    }
}
