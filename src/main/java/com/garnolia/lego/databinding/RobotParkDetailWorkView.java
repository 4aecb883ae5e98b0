/*
 * Declares the bottom, icon, label and list views and the RobotParkDetailVm variable shared with a
 * subclass, which captures the views by position and implements setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.ui.robot_park.RobotParkDetailVm;

public abstract class RobotParkDetailWorkView extends ViewDataBinding {

    @NonNull
    public final View bottom;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView list;

    /**
     * Stored by RobotParkDetailWorkViewImpl.setViewModel and read during its bindings and its
     * click handler.
     */
    protected RobotParkDetailVm mViewModel;

    protected RobotParkDetailWorkView(Object _bindingComponent, View _root, int _localFieldCount
        , View bottom
        , ImageView icon
        , TextView label
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.icon = icon;
        this.label = label;
        this.list = list;
    }
    /**
     * RobotParkDetailWorkViewImpl stores the value, sets its dirty bit 0x8 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.RobotParkDetailVm ViewModel);

}
