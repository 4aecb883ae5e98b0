/*
 * Gives the small tile binding its two @Bindable fields, which the subclass's setters assign and
 * its executeBindings and click handler read. The constructor only forwards the slot count.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item and view model for a small course-text tile in the bottom list. It exposes no
 * views.
 */
public abstract class HaveCourseTextItemSmallView extends ViewDataBinding {
    // variables
    @Bindable
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    protected HaveCourseTextItemSmallView(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
