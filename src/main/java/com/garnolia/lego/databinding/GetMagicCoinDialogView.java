/*
 * Abstract binding base for a dialog layout that holds its ScrollView `dialog` and a bindable
 * GetMagicCoinVm; GetMagicCoinDialogViewImpl supplies the view and does the binding work.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GetMagicCoinDialogView extends ViewDataBinding {
    @NonNull
    public final android.widget.ScrollView dialog;
    // variables
    @Bindable
    protected com.garnolia.lego.ui.dialog.GetMagicCoinVm mViewModel;

    /**
     * _localFieldCount is passed on unchanged; the Impl passes 0.
     */
    protected GetMagicCoinDialogView(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ScrollView dialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialog = dialog;
    }

}
