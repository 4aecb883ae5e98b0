/*
 * Declares the quiz panel's image and options list as final fields fixed at construction and
 * leaves setViewModel to the concrete binding. The @Bindable mViewModel is what
 * HaveCourseQuizViewImpl stores and its executeBindings reads.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the quiz panel that HaveCourseVm inflates from the quizOptions stub. It exposes
 * the options list, which HaveCourseVm fills, and holds the HaveCourseVm.
 */
public abstract class HaveCourseQuizView extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    protected HaveCourseQuizView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.list = list;
    }

    /**
     * HaveCourseQuizViewImpl stores the view model, sets its 0x20 bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel);
}
