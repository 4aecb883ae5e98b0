/*
 * Declares the base binding for a chapter list item layout. It exposes four views and holds a
 * LessonList item and a ChapterListVm view model as bindable fields. A subclass supplies the views
 * through the constructor and assigns the two fields through its setters.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.course.LessonList;
import com.garnolia.lego.ui.course.chapter.ChapterListVm;

public abstract class ChapterListItemNextView extends ViewDataBinding {
    @NonNull
    public final LinearLayout date;
    @NonNull
    public final TextView goChallenge;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView topImage;
    @Bindable
    protected LessonList mItem;
    @Bindable
    protected ChapterListVm mViewModel;

    protected ChapterListItemNextView(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout date
        , TextView goChallenge
        , ImageView image
        , ImageView topImage
    ) {
        // _localFieldCount is handed straight to ViewDataBinding; the implementation in this
        // document passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.goChallenge = goChallenge;
        this.image = image;
        this.topImage = topImage;
    }
}
