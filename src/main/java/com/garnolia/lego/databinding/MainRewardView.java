/*
 * Abstract binding base that keeps a RewardVm for a subclass such as MainRewardViewImpl to bind,
 * and holds four views that the subclass casts from its mapped bindings. The constructor passes
 * the component, root and observable-slot count to ViewDataBinding, then stores the views.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.garnolia.lego.ui.main.RewardVm;

public abstract class MainRewardView extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected RewardVm mViewModel;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ImageView rewardName;

  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.view.View topTitleView;

  protected MainRewardView(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list, android.widget.ImageView rewardName,
      android.widget.RelativeLayout rootView, android.view.View topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rewardName = rewardName;
    this.rootView = rootView;
    this.topTitleView = topTitleView;
  }
}
