/*
 * Base binding for the upload screen. It stores the five views that UploadWorkViewImpl maps out of
 * the layout: back, image, list, submit and videoLabel. It also holds the UploadWorkVm field that
 * the subclass sets and reads. The constructor only passes root and local field count to
 * ViewDataBinding and keeps each view in a public final field.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.ui.work.UploadWorkVm;

public abstract class UploadWorkView extends ViewDataBinding {
    public final ImageView back;
    public final ImageView image;
    public final RecyclerView list;
    public final TextView submit;
    public final TextView videoLabel;
    protected UploadWorkVm mViewModel;

    protected UploadWorkView(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
        ImageView image, RecyclerView list, TextView submit, TextView videoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.image = image;
        this.list = list;
        this.submit = submit;
        this.videoLabel = videoLabel;
    }
}
