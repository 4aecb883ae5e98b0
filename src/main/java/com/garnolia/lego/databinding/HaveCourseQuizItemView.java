/*
 * Abstract binding base for a quiz item: it holds an ImageView named image and bindable variables
 * for a HaveCoursePageListModel item and a HaveCourseVm, which a subclass sets and binds.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HaveCourseQuizItemView extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Bindable
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    /**
     * The constructor passes _localFieldCount to ViewDataBinding unchanged and keeps the given
     * ImageView.
     */
    protected HaveCourseQuizItemView(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
