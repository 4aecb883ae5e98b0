/*
 * Base binding for the share panel of a work detail. It exposes the shareView container and the
 * bindable WorkDetailVm, and requires subclasses to provide setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShareWorkView extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout shareView;
    @Bindable
    protected com.garnolia.lego.ui.my_work.WorkDetailVm mViewModel;
    protected ShareWorkView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout shareView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareView = shareView;
    }
    /**
     * Subclasses mark the view model dirty here so the panel's visibility is re-read.
     */
    public abstract void setViewModel(@Nullable com.garnolia.lego.ui.my_work.WorkDetailVm viewModel);
}
