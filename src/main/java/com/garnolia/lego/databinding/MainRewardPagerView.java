/*
 * Declares the abstract binding for a reward pager screen. It exposes four views: a course-name
 * row, a line, an IScrollPager and a RelativeLayout field named viewPager. It also holds the
 * bindable RewardVm that a subclass binds them to; the constructor takes the view references and
 * passes the observer slot count to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.main.RewardVm;

import top.talrator.ui.IScrollPager;

public abstract class MainRewardPagerView extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseName;

  @NonNull
  public final View line;

  @NonNull
  public final IScrollPager scrollPager;

  @NonNull
  public final RelativeLayout viewPager;

  @Bindable
  protected RewardVm mViewModel;

  protected MainRewardPagerView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseName, View line, IScrollPager scrollPager, RelativeLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.line = line;
    this.scrollPager = scrollPager;
    this.viewPager = viewPager;
  }
}
