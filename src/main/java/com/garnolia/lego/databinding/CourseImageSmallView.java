/*
 * Declares the base binding for a small course image. It holds two bindable values, a
 * HaveCoursePageListModel item and a HaveCourseVm view model, along with the layout's single
 * ImageView, and leaves the binding work to a subclass.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CourseImageSmallView extends ViewDataBinding {

    @Bindable
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;

    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;
    @NonNull
    public final android.widget.ImageView image;

    protected CourseImageSmallView(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
