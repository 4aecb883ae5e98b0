/*
 * Holds the ten views of a login layout as public final fields, along with a LoginVm in mViewModel
 * for subclasses. The constructor stores each view once ViewDataBinding is set up.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginView extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView login;
    @NonNull
    public final android.widget.Button loginBtn;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.RelativeLayout password;
    @NonNull
    public final android.widget.EditText passwordField;
    @NonNull
    public final android.widget.TextView passwordLabel;
    @NonNull
    public final android.widget.RelativeLayout phone;
    @NonNull
    public final android.widget.EditText phoneField;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    public final android.widget.ImageView showOrHidePassword;
    // variables
    protected com.garnolia.lego.ui.login.LoginVm mViewModel;

    /**
     * Views arrive in alphabetical order of their field names. Several share a type: three
     * TextViews, two EditTexts, two RelativeLayouts and two ImageViews. A caller that swaps two of
     * the same type still compiles but wires the wrong view.
     */
    protected LoginView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView login, android.widget.Button loginBtn, android.widget.ImageView logo, android.widget.RelativeLayout password, android.widget.EditText passwordField, android.widget.TextView passwordLabel, android.widget.RelativeLayout phone, android.widget.EditText phoneField, android.widget.TextView phoneLabel, android.widget.ImageView showOrHidePassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.login = login;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.password = password;
        this.passwordField = passwordField;
        this.passwordLabel = passwordLabel;
        this.phone = phone;
        this.phoneField = phoneField;
        this.phoneLabel = phoneLabel;
        this.showOrHidePassword = showOrHidePassword;
    }
}
