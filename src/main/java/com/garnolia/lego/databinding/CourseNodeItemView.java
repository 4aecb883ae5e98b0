/*
 * Base binding for a course node row: it holds the nodeItem TextView from the layout, plus the
 * HaveCourseModel and HaveCourseVm that CourseNodeItemViewImpl sets and reads during binding and
 * clicks.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.course.HaveCourseModel;
import com.garnolia.lego.ui.course.have_course.HaveCourseVm;

public abstract class CourseNodeItemView extends ViewDataBinding {
    public final TextView nodeItem;
    protected HaveCourseModel mItem;
    protected HaveCourseVm mViewModel;

    protected CourseNodeItemView(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView nodeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeItem = nodeItem;
    }
}
