/*
 * Abstract binding for a small course-video tile that holds the item model and the view model for
 * its subclass and exposes no views of its own.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseVideoSmallView extends ViewDataBinding {
    // variables
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    protected CourseVideoSmallView(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
