/*
 * Abstract binding for the course-stage screen that exposes the close ImageView and the
 * RecyclerView list and holds the view model; the concrete subclass passes the views up and
 * implements setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseStageView extends ViewDataBinding {
    public final android.widget.ImageView close;
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    protected com.garnolia.lego.ui.course.chapter.CourseStageVm mViewModel;

    protected CourseStageView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.list = list;
    }

    public abstract void setViewModel(com.garnolia.lego.ui.course.chapter.CourseStageVm ViewModel);

}
