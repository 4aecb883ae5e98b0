/*
 * Abstract binding for the chapter detail screen, exposing a swipe refresh layout, a list, a
 * nullable name text view and a view stub proxy, along with a ChapterDetailVm variable for a
 * subclass to bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.ui.course.detail.ChapterDetailVm;

import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public abstract class ChapterDetailView extends ViewDataBinding {

    @Nullable
    public final ViewStubProxy addTeacherWeChatView;
    @NonNull
    public final RecyclerView list;
    @Nullable
    public final TextView name;
    @NonNull
    public final OnlyVerticalSwipeRefreshLayout refreshView;
    // variables
    protected ChapterDetailVm mViewModel;



    /**
     * Only stores the views; _localFieldCount goes to ViewDataBinding as the number of observable
     * slots.
     */
    protected ChapterDetailView(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy addTeacherWeChatView, RecyclerView list, TextView name, OnlyVerticalSwipeRefreshLayout refreshView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTeacherWeChatView = addTeacherWeChatView;
        this.list = list;
        this.name = name;
        this.refreshView = refreshView;
    }
}
