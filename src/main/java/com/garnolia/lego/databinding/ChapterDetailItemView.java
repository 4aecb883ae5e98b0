/*
 * Abstract binding for one chapter item, holding the two public views image and itemView plus the
 * item and view-model variables that ChapterDetailItemViewImpl sets and reads while binding.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.course.CourseDetailList;
import com.garnolia.lego.ui.course.detail.ChapterDetailVm;

public abstract class ChapterDetailItemView extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout itemView;
    // variables
    protected CourseDetailList mItem;
    protected ChapterDetailVm mViewModel;



    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots;
     * ChapterDetailItemViewImpl passes 0.
     */
    protected ChapterDetailItemView(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, RelativeLayout itemView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.itemView = itemView;
    }
}
