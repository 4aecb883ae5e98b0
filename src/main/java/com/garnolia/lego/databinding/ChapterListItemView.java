/*
 * Declares the base binding for a chapter list item layout. It exposes six views and carries a
 * LessonList item and a BaseChapterListVm view model as bindable fields, which a subclass assigns
 * through its setters. The constructor only stores the views it is given.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.course.LessonList;
import com.garnolia.lego.ui.course.base.BaseChapterListVm;

public abstract class ChapterListItemView extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView goChallenge;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView topImage;
    @Bindable
    protected LessonList mItem;
    @Bindable
    protected BaseChapterListVm mViewModel;

    protected ChapterListItemView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , TextView goChallenge
        , ImageView image
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView topImage
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the implementation below passes 1,
        // reserving a slot for the item's lastViewVisible observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.goChallenge = goChallenge;
        this.image = image;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topImage = topImage;
    }
}
