/*
 * Declares a binding for an empty-state layout that has no variables and no observables.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyWorkEmptyView extends ViewDataBinding {

    protected MyWorkEmptyView(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
