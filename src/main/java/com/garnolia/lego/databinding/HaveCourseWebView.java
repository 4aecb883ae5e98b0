/*
 * Abstract binding for the course web page, holding its back ImageView and a HaveCourseWebVm view
 * model that a subclass binds.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HaveCourseWebView extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseWebVm mViewModel;
    protected HaveCourseWebView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The back view is stored as it is given, without any null check.
        this.back = back;
    }
}
