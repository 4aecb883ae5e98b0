/*
 * Abstract binding base for a teacher comment row. It exposes the date, label and profile image
 * views by name and holds the WorkCommentModel item and WorkDetailVm view model that the concrete
 * binding reads when it rebinds; the subclass supplies the setters.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.WorkCommentModel;
import com.garnolia.lego.ui.my_work.WorkDetailVm;

import top.talrator.ui.CircleImageView;

public abstract class WorkDetailTeacherCommentView extends ViewDataBinding {

    public final TextView dateTime;
    public final TextView label;
    public final CircleImageView teacherProfileImage;

    @Bindable
    protected WorkCommentModel mItem;
    @Bindable
    protected WorkDetailVm mViewModel;

    protected WorkDetailTeacherCommentView(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTime, TextView label, CircleImageView teacherProfileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTime = dateTime;
        this.label = label;
        this.teacherProfileImage = teacherProfileImage;
    }

}
