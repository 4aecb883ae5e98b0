/*
 * Declares a binding base for a dialog layout that exposes its LinearLayout named dialog and holds
 * a ConfirmExchangeDialogErrorVm for concrete subclasses to bind against.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.dialog.ConfirmExchangeDialogErrorVm;

public abstract class ExChangeErrorDialogView extends ViewDataBinding {

    public final LinearLayout dialog;
    protected ConfirmExchangeDialogErrorVm mViewModel;

    protected ExChangeErrorDialogView(Object _bindingComponent, View _root, int _localFieldCount
     ,LinearLayout dialog
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialog = dialog;
    }
}
