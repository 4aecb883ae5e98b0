/*
 * Declares the base binding for the comments screen. It exposes the input field, avatar, label,
 * list and publish view, plus a bindable CommentsVm slot. Subclasses provide the views and
 * implement how the view model is set.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.ui.comments.CommentsVm;

import top.talrator.ui.CircleImageView;

public abstract class CommentsView extends ViewDataBinding {

    @NonNull
    public final EditText edit;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView publish;

    @Bindable
    protected CommentsVm mViewModel;

    /**
     * Stores the five views supplied by the subclass once the base class is set up.
     */
    protected CommentsView(Object _bindingComponent, View _root, int _localFieldCount, EditText edit, CircleImageView image, TextView label, RecyclerView list, TextView publish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.image = image;
        this.label = label;
        this.list = list;
        this.publish = publish;
    }

    /**
     * Abstract here so code holding only this base type can supply the view model. Each subclass
     * decides how the new value reaches its views.
     */
    public abstract void setViewModel(@Nullable CommentsVm viewModel);
}
