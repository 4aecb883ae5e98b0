/*
 * Declares the desc, list and topMedia views and the RobotParkModel item and RobotParkVm view
 * model fields for a subclass to fill; the constructor only stores the views and passes the
 * component, root and observable-slot count to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.model.robot_park.RobotParkModel;
import com.garnolia.lego.ui.robot_park.RobotParkVm;

public abstract class RobotParkItemView extends ViewDataBinding {

    @NonNull
    public final TextView desc;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView topMedia;

    /**
     * Read by a subclass's bindings; this class declares no setters for either field.
     */
    protected RobotParkModel mItem;
    protected RobotParkVm mViewModel;

    protected RobotParkItemView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView desc
        , RecyclerView list
        , ImageView topMedia
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.list = list;
        this.topMedia = topMedia;
    }

}
