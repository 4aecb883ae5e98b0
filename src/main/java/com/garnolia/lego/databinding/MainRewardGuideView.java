/*
 * Abstract binding base that holds the RewardGuideVm reference and passes the binding component,
 * root view and observable count to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.main.RewardGuideVm;

public abstract class MainRewardGuideView extends ViewDataBinding {
  protected RewardGuideVm mViewModel;

  protected MainRewardGuideView(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
