/*
 * Abstract binding for the create-account form that exposes its ten views as public final fields
 * (three EditTexts, four TextViews, one Button, one ImageButton and one ImageView) and keeps the
 * view model for its subclass.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.create_account.CreateAccountVm;

public abstract class CreateAccountView extends ViewDataBinding {
    public final TextView getVerifyCode;
    public final ImageButton icon;
    public final Button loginBtn;
    public final EditText password;
    public final TextView passwordLabel;
    public final EditText phone;
    public final TextView phoneLabel;
    public final ImageView showOrHidePassword;
    public final EditText verifyCode;
    public final TextView verifyCodeLabel;
    // variables
    protected CreateAccountVm mViewModel;

    /**
     * The subclass locates each view and passes it in this exact parameter order, and
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected CreateAccountView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView getVerifyCode
        , android.widget.ImageButton icon
        , android.widget.Button loginBtn
        , android.widget.EditText password
        , android.widget.TextView passwordLabel
        , android.widget.EditText phone
        , android.widget.TextView phoneLabel
        , android.widget.ImageView showOrHidePassword
        , android.widget.EditText verifyCode
        , android.widget.TextView verifyCodeLabel
        ) {
        // The base constructor runs first; the view references are stored only afterwards, and
        // being final they stay fixed for the binding's lifetime.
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
