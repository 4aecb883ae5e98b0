/*
 * Abstract binding base for the new-version dialog; it exposes the update button and version text
 * views and holds the NewVersionVm that NewVersionDialogViewImpl binds into them.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.version.NewVersionVm;

public abstract class NewVersionDialogView extends ViewDataBinding {
  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView version;

  /**
   * Set by the subclass's setViewModel; stays null until then.
   */
  protected NewVersionVm mViewModel;

  protected NewVersionDialogView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView updateBtn, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateBtn = updateBtn;
    this.version = version;
  }
}
