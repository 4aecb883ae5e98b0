/*
 * Abstract binding base for one quiz option: it keeps the option's RelativeLayout quizItem
 * together with a bindable QuizOptionModel item and a HaveCourseVm, leaving the binding logic to
 * HaveCourseQuizItemOptionsViewImpl.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HaveCourseQuizItemOptionsView extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout quizItem;
    // variables
    @Bindable
    protected com.garnolia.lego.model.course.QuizOptionModel mItem;
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;

    /**
     * The Impl passes quizItem as the layout root, from slot 0.
     */
    protected HaveCourseQuizItemOptionsView(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout quizItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quizItem = quizItem;
    }

}
