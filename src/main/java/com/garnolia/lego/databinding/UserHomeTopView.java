/*
 * Abstract binding for the user home header. It holds the age-and-city row, the nickname text, the
 * profile image view and a UserHomeVm, and subclasses supply setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.user_home.UserHomeVm;

import top.talrator.ui.CircleImageView;

public abstract class UserHomeTopView extends ViewDataBinding {
  public final LinearLayout ageAndCity;
  public final TextView nickname;
  public final CircleImageView userProfileImage;
  /**
   * Protected so the subclass's setViewModel and executeBindings read it directly.
   */
  protected UserHomeVm mViewModel;
  protected UserHomeTopView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageAndCity, TextView nickname, CircleImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageAndCity = ageAndCity;
    this.nickname = nickname;
    this.userProfileImage = userProfileImage;
  }
  public abstract void setViewModel(@Nullable UserHomeVm viewModel);
}
