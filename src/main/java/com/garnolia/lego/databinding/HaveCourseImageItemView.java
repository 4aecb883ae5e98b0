/*
 * Abstract binding base for an image item in a course page: it holds a PhotoView named image plus
 * two bindable variables, the page-list item and the HaveCourseVm, which
 * HaveCourseImageItemViewImpl fills and binds.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HaveCourseImageItemView extends ViewDataBinding {
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView image;
    // variables
    @Bindable
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;
    /**
     * The item supplies the image address and the view model receives clicks in the Impl.
     */
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    protected HaveCourseImageItemView(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.chrisbanes.photoview.PhotoView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
