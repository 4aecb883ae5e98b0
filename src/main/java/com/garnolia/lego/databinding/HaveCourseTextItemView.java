/*
 * Declares the title view and the @Bindable item and view model fields for a course text page
 * binding. The constructor stores the title that the subclass's view lookup found and forwards the
 * observable slot count to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a course text page. It exposes the title TextView plus the item and view model
 * variables, which are set through setItem and setViewModel.
 */
public abstract class HaveCourseTextItemView extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    protected HaveCourseTextItemView(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the title view is fixed for the life of this binding.
        this.title = title;
    }

}
