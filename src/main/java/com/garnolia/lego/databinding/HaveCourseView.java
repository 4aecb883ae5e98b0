/*
 * Abstract binding for the course page layout. It exposes the page's views as final fields: the
 * back and show/hide buttons, the bottom bar, two RecyclerViews, a RecyclerViewViewPager and the
 * node panel. It also holds three stub proxies, for imageView, quizOptions and videoView, plus the
 * view model a subclass binds. The constructor only stores what the subclass looked up; the
 * subclass decides which views get sizes and click listeners.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HaveCourseView extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomList;
    @NonNull
    public final android.widget.ImageView hideContent;
    /**
     * A stub proxy, not a view: the inflated view and its binding exist only after the stub is
     * inflated, so access goes through the proxy.
     */
    @Nullable
    public final androidx.databinding.ViewStubProxy imageView;
    @NonNull
    public final com.garnolia.lego.widget.RecyclerViewViewPager list;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nodeList;
    @NonNull
    public final android.widget.LinearLayout nodeView;
    @Nullable
    public final androidx.databinding.ViewStubProxy quizOptions;
    @NonNull
    public final android.widget.ImageView showContentItem;
    @Nullable
    public final androidx.databinding.ViewStubProxy videoView;
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;
    /**
     * Arguments arrive in the order of the fields, not in the order of the view indices in the
     * layout; the subclass does that mapping when it casts its bindings array.
     */
    protected HaveCourseView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.LinearLayout bottom
        , androidx.recyclerview.widget.RecyclerView bottomList
        , android.widget.ImageView hideContent
        , androidx.databinding.ViewStubProxy imageView
        , com.garnolia.lego.widget.RecyclerViewViewPager list
        , androidx.recyclerview.widget.RecyclerView nodeList
        , android.widget.LinearLayout nodeView
        , androidx.databinding.ViewStubProxy quizOptions
        , android.widget.ImageView showContentItem
        , androidx.databinding.ViewStubProxy videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottom = bottom;
        this.bottomList = bottomList;
        this.hideContent = hideContent;
        this.imageView = imageView;
        this.list = list;
        this.nodeList = nodeList;
        this.nodeView = nodeView;
        this.quizOptions = quizOptions;
        this.showContentItem = showContentItem;
        this.videoView = videoView;
    }
}
