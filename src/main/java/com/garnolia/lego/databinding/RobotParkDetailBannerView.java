/*
 * Abstract base for the detail banner binding: four views with ids are kept as public final fields
 * assigned once in the constructor, plus a CourseDetailModel item and a RobotParkDetailVm for the
 * subclass to bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.model.course.CourseDetailModel;
import com.garnolia.lego.ui.robot_park.RobotParkDetailVm;

public abstract class RobotParkDetailBannerView extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout banner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView rightBtn;
    @NonNull
    public final android.widget.TextView title;
    protected CourseDetailModel mItem;
    protected RobotParkDetailVm mViewModel;
    protected RobotParkDetailBannerView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout banner
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView rightBtn
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.list = list;
        this.rightBtn = rightBtn;
        this.title = title;
    }

    /**
     * Declared abstract so code holding this base type can set both variables; the subclass
     * decides how each one is stored and rebound.
     */
    public abstract void setItem(@Nullable CourseDetailModel Item);
    public abstract void setViewModel(@Nullable RobotParkDetailVm ViewModel);
}
