/*
 * Abstract binding base that keeps a HaveCourseVm in mViewModel and passes the binding component,
 * root view and observed field count to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGuideView extends ViewDataBinding {

    // variables
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    protected ImageGuideView(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel);
}
