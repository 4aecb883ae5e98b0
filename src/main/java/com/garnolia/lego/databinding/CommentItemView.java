/*
 * Declares the base binding for one comment row. It exposes three views and two bindable slots:
 * the WorkCommentModel being shown and the CommentsVm that formats its time.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.WorkCommentModel;
import com.garnolia.lego.ui.comments.CommentsVm;

import top.talrator.ui.CircleImageView;

public abstract class CommentItemView extends ViewDataBinding {

    @NonNull
    public final TextView divider;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final TextView nickname;

    @Bindable
    protected WorkCommentModel mItem;

    @Bindable
    protected CommentsVm mViewModel;

    /**
     * Stores the views passed up by the subclass after the base class is set up.
     */
    protected CommentItemView(Object _bindingComponent, View _root, int _localFieldCount, TextView divider, CircleImageView image, TextView nickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.image = image;
        this.nickname = nickname;
    }
}
