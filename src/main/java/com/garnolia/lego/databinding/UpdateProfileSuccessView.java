/*
 * Base binding type for a profile update success layout, holding a bindable MainVm. The abstract
 * setViewModel leaves storing the model and rebinding to a subclass.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.main.MainVm;

public abstract class UpdateProfileSuccessView extends ViewDataBinding {

    @Bindable
    protected MainVm mViewModel;

    protected UpdateProfileSuccessView(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainVm viewModel);
}
