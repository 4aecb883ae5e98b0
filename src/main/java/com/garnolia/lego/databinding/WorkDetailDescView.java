/*
 * Abstract binding base for a work-description row. It exposes the date, label and profile image
 * views by name and holds the WorkDetailModel item and WorkDetailVm view model that the concrete
 * binding reads. The two abstract setters let callers supply these without knowing the concrete
 * class.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.WorkDetailModel;
import com.garnolia.lego.ui.my_work.WorkDetailVm;

import top.talrator.ui.CircleImageView;

public abstract class WorkDetailDescView extends ViewDataBinding {

    public final TextView dateTime;
    public final TextView label;
    public final CircleImageView teacherProfileImage;

    @Bindable
    protected WorkDetailModel mItem;
    @Bindable
    protected WorkDetailVm mViewModel;

    protected WorkDetailDescView(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTime, TextView label, CircleImageView teacherProfileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTime = dateTime;
        this.label = label;
        this.teacherProfileImage = teacherProfileImage;
    }

    public abstract void setItem(@Nullable WorkDetailModel Item);
    public abstract void setViewModel(@Nullable WorkDetailVm ViewModel);
}
