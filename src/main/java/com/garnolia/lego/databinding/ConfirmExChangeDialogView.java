/*
 * Declares the base binding for the exchange-confirmation dialog. It holds the bindable
 * ConfirmExchangeDialogVm field and the dialog container view, and leaves the binding work to a
 * subclass.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm;

public abstract class ConfirmExChangeDialogView extends ViewDataBinding {

    @Bindable
    protected ConfirmExchangeDialogVm mViewModel;
    // views
    @NonNull
    public final android.widget.LinearLayout dialog;

    protected ConfirmExChangeDialogView(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout dialog
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dialog = dialog;
    }
}
