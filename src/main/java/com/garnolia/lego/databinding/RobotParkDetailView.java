/*
 * Holds the list and refreshView views for a ViewDataBinding subclass, which casts them from its
 * bindings array and passes them in with the root, the component and its observable-slot count.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import top.talrator.irecyclerview.IRecyclerView;
import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public abstract class RobotParkDetailView extends ViewDataBinding {

    @NonNull
    public final IRecyclerView list;
    @NonNull
    public final OnlyVerticalSwipeRefreshLayout refreshView;

    protected RobotParkDetailView(Object _bindingComponent, View _root, int _localFieldCount
        , IRecyclerView list
        , OnlyVerticalSwipeRefreshLayout refreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshView = refreshView;
    }

}
