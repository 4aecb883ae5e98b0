/*
 * Holds the views and the bindable view model of a course map screen: a MapView and three
 * TextViews, received from a subclass constructor and exposed as final fields.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.course.have_course.MoLiCourseVm;
import com.garnolia.lego.ui.view.MapView;

public abstract class MoLiCourseView extends ViewDataBinding {
    @Bindable
    protected MoLiCourseVm mViewModel;

    /**
     * Forwards _localFieldCount to ViewDataBinding unchanged and then stores the four views in
     * argument order.
     */
    protected MoLiCourseView(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TextView tvComplete, TextView tvLock, TextView tvUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.tvComplete = tvComplete;
        this.tvLock = tvLock;
        this.tvUnlock = tvUnlock;
    }
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvLock;
    @NonNull
    public final TextView tvUnlock;
}
