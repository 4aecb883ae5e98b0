/*
 * Holds the views of a screen binding as final fields, each set once by the constructor: a back
 * image, a FrameLayout container, a label, left and right icons, a RecyclerView and a
 * LinearLayout. A MyWorkVm view model field is also kept for subclasses to store and bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.ui.my_work.MyWorkVm;

public abstract class MyWorkView extends ViewDataBinding {
  public final ImageView back;

  public final FrameLayout fragment;

  public final TextView label;

  public final ImageView leftIcon;

  public final RecyclerView list;

  public final ImageView rightIcon;

  public final LinearLayout workReport;

  protected MyWorkVm mViewModel;

  protected MyWorkView(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
      FrameLayout fragment, TextView label, ImageView leftIcon, RecyclerView list,
      ImageView rightIcon, LinearLayout workReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragment = fragment;
    this.label = label;
    this.leftIcon = leftIcon;
    this.list = list;
    this.rightIcon = rightIcon;
    this.workReport = workReport;
  }
}
