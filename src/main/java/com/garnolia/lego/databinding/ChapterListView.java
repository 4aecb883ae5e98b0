/*
 * Declares the base binding for the chapter list screen. It holds final references to seven views:
 * two lazily inflated stub proxies, the course info row, the list, the prepare row, the
 * swipe-refresh container and the title. It also holds a bindable ChapterListVm slot. A subclass
 * supplies the concrete views to the constructor and decides how view model values reach them.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.ui.course.chapter.ChapterListVm;

import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public abstract class ChapterListView extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy addTeacherWeChatView;

    @NonNull
    public final RelativeLayout courseInfo;

    @NonNull
    public final ViewStubProxy courseStageView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout prepare;

    @NonNull
    public final OnlyVerticalSwipeRefreshLayout refreshView;

    @NonNull
    public final TextView title;

    /**
     * Protected so the subclass can read the current view model both when rebinding and when
     * handling clicks.
     */
    @Bindable
    protected ChapterListVm mViewModel;

    /**
     * The base class receives the binding component, root and number of observable fields before
     * any view is stored. Each view argument must already have its declared type.
     */
    protected ChapterListView(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy addTeacherWeChatView, RelativeLayout courseInfo, ViewStubProxy courseStageView, RecyclerView list, LinearLayout prepare, OnlyVerticalSwipeRefreshLayout refreshView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTeacherWeChatView = addTeacherWeChatView;
        this.courseInfo = courseInfo;
        this.courseStageView = courseStageView;
        this.list = list;
        this.prepare = prepare;
        this.refreshView = refreshView;
        this.title = title;
    }
}
