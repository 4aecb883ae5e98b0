/*
 * Abstract binding base for the exchange-success dialog. It holds the LinearLayout dialog supplied
 * through the constructor and the ExchangeSuccessDialogVm that subclasses bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.dialog.ExchangeSuccessDialogVm;

public abstract class ExChangeSuccessDialogView extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialog;

  protected ExchangeSuccessDialogVm mViewModel;

  protected ExChangeSuccessDialogView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
  }
}
