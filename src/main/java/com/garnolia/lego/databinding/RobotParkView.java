/*
 * Base binding for the robot park screen. It holds the back button, title label, IRecyclerView
 * list and swipe-refresh container passed in by the subclass, plus the bindable view model field
 * that the subclass reads when back is clicked.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RobotParkView extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final top.talrator.irecyclerview.IRecyclerView list;
    @NonNull
    public final top.talrator.ui.OnlyVerticalSwipeRefreshLayout refreshView;
    @Bindable
    protected com.garnolia.lego.ui.robot_park.RobotParkVm mViewModel;
    protected RobotParkView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView label
        , top.talrator.irecyclerview.IRecyclerView list
        , top.talrator.ui.OnlyVerticalSwipeRefreshLayout refreshView
        ) {
        // The local field count goes straight to ViewDataBinding; RobotParkViewImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.label = label;
        this.list = list;
        this.refreshView = refreshView;
    }
}
