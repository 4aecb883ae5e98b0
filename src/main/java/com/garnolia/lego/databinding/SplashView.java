/*
 * Base binding for the splash screen with no bound views, only a bindable SplashVm field; the
 * constructor forwards its arguments to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SplashView extends ViewDataBinding {
        @Bindable
    protected com.garnolia.lego.ui.splash.SplashVm mViewModel;
    protected SplashView(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
