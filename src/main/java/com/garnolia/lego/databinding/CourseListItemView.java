/*
 * Base binding for a course list row: it holds the image and topImage ImageViews found in the
 * layout, plus the CourseListItem and MainVm that CourseListItemViewImpl fills through its setters
 * and reads when binding.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.course.CourseListItem;
import com.garnolia.lego.ui.main.MainVm;

public abstract class CourseListItemView extends ViewDataBinding {
    public final ImageView image;
    public final ImageView topImage;
    protected CourseListItem mItem;
    protected MainVm mViewModel;

    protected CourseListItemView(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView image, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.topImage = topImage;
    }
}
