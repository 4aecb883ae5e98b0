/*
 * Base binding for a course stage row: it keeps the LinearLayout itemView found in the layout,
 * plus protected slots for a ChapterListModel item and a CourseStageVm view model, left for a
 * subclass to fill.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.course.ChapterListModel;
import com.garnolia.lego.ui.course.chapter.CourseStageVm;

public abstract class CourseStageItemView extends ViewDataBinding {
    public final LinearLayout itemView;
    protected ChapterListModel mItem;
    protected CourseStageVm mViewModel;

    protected CourseStageItemView(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout itemView) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
    }
}
