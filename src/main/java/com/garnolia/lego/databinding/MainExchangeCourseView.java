/*
 * Abstract binding base for a layout with a dialog RelativeLayout and an input EditText, exposed
 * as public fields, and a protected ExchangeCourseVm for a subclass to assign and bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.main.ExchangeCourseVm;

public abstract class MainExchangeCourseView extends ViewDataBinding {

    public final RelativeLayout dialog;
    public final EditText input;
    protected ExchangeCourseVm mViewModel;

    protected MainExchangeCourseView(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout dialog, EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialog = dialog;
        this.input = input;

    }
}
