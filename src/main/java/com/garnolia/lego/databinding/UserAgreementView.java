/*
 * Base binding for a layout with a CheckBox, a continue TextView, two LinearLayouts and a
 * ProgressWebView, plus the UserAgreementVm field that a subclass sets. The constructor passes
 * root and local field count to ViewDataBinding and keeps each view in a public final field, so
 * callers reach the views directly without looking them up.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.agreement.UserAgreementVm;

import top.talrator.ui.ProgressWebView;

public abstract class UserAgreementView extends ViewDataBinding {
    public final CheckBox activityUserAgreementCb;
    public final TextView btnContinue;
    public final LinearLayout checkbox;
    public final LinearLayout line;
    public final ProgressWebView webView;
    protected UserAgreementVm mViewModel;

    protected UserAgreementView(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox activityUserAgreementCb, TextView btnContinue, LinearLayout checkbox,
        LinearLayout line, ProgressWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityUserAgreementCb = activityUserAgreementCb;
        this.btnContinue = btnContinue;
        this.checkbox = checkbox;
        this.line = line;
        this.webView = webView;
    }
}
