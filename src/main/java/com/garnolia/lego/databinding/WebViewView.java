/*
 * Holds the title bar and progress web view of a web page layout as public final fields, set once
 * through the protected constructor, which passes the local observable count on to
 * ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import top.talrator.ui.CommonTitleBar;
import top.talrator.ui.ProgressWebView;

public abstract class WebViewView extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar title;

    @NonNull
    public final ProgressWebView webView;


    protected WebViewView(Object _bindingComponent, View _root, int _localFieldCount,
                          CommonTitleBar title, ProgressWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.webView = webView;
    }
}
