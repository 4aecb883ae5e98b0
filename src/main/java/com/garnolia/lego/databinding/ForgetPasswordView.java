/*
 * Abstract binding base for the forget-password screen. Its constructor receives ten views and
 * exposes them as final public fields, and mViewModel holds the ForgetPasswordVm for subclasses to
 * bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.forget_password.ForgetPasswordVm;

public abstract class ForgetPasswordView extends ViewDataBinding {
  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView showOrHidePassword;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final TextView verifyCodeLabel;

  /**
   * Nothing in this class reads or assigns it; subclasses set and use it.
   */
  protected ForgetPasswordVm mViewModel;

  /**
   * Passes the binding component, root and local observable count to ViewDataBinding, then stores
   * each view argument in the field of the same name without checking it for null.
   */
  protected ForgetPasswordView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getVerifyCode, ImageButton icon, Button loginBtn, EditText password,
      TextView passwordLabel, EditText phone, TextView phoneLabel, ImageView showOrHidePassword,
      EditText verifyCode, TextView verifyCodeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getVerifyCode = getVerifyCode;
    this.icon = icon;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.showOrHidePassword = showOrHidePassword;
    this.verifyCode = verifyCode;
    this.verifyCodeLabel = verifyCodeLabel;
  }
}
