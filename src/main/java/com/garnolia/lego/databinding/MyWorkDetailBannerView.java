/*
 * Declares the binding for a work-detail banner: it holds six views that subclasses and callers
 * can reach by name, and two bindable variables, a WorkDetailModel item and a WorkDetailVm view
 * model. A subclass must store each variable and schedule a rebind through setItem and
 * setViewModel; this class only keeps the fields.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyWorkDetailBannerView extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView like;

    @NonNull
    public final android.widget.TextView likeCount;

    /**
     * IScrollPager is held by its declared type; the subclass fills it from slot 4 of its bindings
     * array.
     */
    @NonNull
    public final top.talrator.ui.IScrollPager pager;

    @NonNull
    public final android.widget.ImageView share;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView viewCount;

    /**
     * Protected so the concrete binding can read it during its passes; null is allowed, and the
     * banner then shows no item-derived text.
     */
    @Bindable
    protected com.garnolia.lego.model.my_work.WorkDetailModel mItem;

    @Bindable
    protected com.garnolia.lego.ui.my_work.WorkDetailVm mViewModel;

    /**
     * The views are located by the subclass before this runs, and _localFieldCount tells
     * ViewDataBinding how many observables the subclass may register.
     */
    protected MyWorkDetailBannerView(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView like, android.widget.TextView likeCount,
        top.talrator.ui.IScrollPager pager, android.widget.ImageView share,
        android.widget.TextView title, android.widget.TextView viewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.like = like;
        this.likeCount = likeCount;
        this.pager = pager;
        this.share = share;
        this.title = title;
        this.viewCount = viewCount;
    }

    public abstract void setItem(@Nullable com.garnolia.lego.model.my_work.WorkDetailModel Item);

    public abstract void setViewModel(@Nullable com.garnolia.lego.ui.my_work.WorkDetailVm ViewModel);
}
