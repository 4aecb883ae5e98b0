/*
 * Declares the abstract binding for one reward pager item: it exposes the background image view
 * and holds the bindable RewardItemModel that a subclass reads when it updates the views.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.reward.RewardItemModel;

public abstract class MainRewardPagerItemView extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @Bindable
  protected RewardItemModel mItem;

  protected MainRewardPagerItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }
}
