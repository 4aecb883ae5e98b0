/*
 * Base binding type for one picture cell of a work upload list. It exposes the picture ImageView
 * and holds two bindable variables: the WorkItemModel that is shown and the UploadWorkVm that
 * receives its clicks.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.WorkItemModel;
import com.garnolia.lego.ui.work.UploadWorkVm;

public abstract class UploadWorkPictureView extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @Bindable
    protected WorkItemModel mItem;
    @Bindable
    protected UploadWorkVm mViewModel;

    protected UploadWorkPictureView(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
