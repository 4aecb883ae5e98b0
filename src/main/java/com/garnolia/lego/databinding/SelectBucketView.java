/*
 * Base binding for the album bucket picker overlay. It exposes the list RecyclerView and the
 * bindable SelectAlbumVm, and requires subclasses to provide setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectBucketView extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @Bindable
    protected com.garnolia.lego.ui.album.SelectAlbumVm mViewModel;
    protected SelectBucketView(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    /**
     * Callers set the view model through this so the subclass can mark it dirty and rebind.
     */
    public abstract void setViewModel(@Nullable com.garnolia.lego.ui.album.SelectAlbumVm viewModel);
}
