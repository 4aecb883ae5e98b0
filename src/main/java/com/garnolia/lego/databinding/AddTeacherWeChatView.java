/*
 * Declares the binding for a teacher-WeChat panel. It holds three views: the add-teacher text, the
 * teacher info block and the QR-code image. It also has a bindable view model slot. Subclasses set
 * the views once in the constructor and must implement setViewModel, which is the only way the
 * view model reaches the binding.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.course.base.AddTeacherWeChatVm;

public abstract class AddTeacherWeChatView extends ViewDataBinding {
  @NonNull
  public final TextView addTeacherWeChat;

  @NonNull
  public final RelativeLayout teacherInfo;

  @NonNull
  public final ImageView teacherWeChat;

  @Bindable
  protected AddTeacherWeChatVm mViewModel;

  protected AddTeacherWeChatView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTeacherWeChat, RelativeLayout teacherInfo, ImageView teacherWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTeacherWeChat = addTeacherWeChat;
    this.teacherInfo = teacherInfo;
    this.teacherWeChat = teacherWeChat;
  }

  public abstract void setViewModel(@Nullable AddTeacherWeChatVm viewModel);
}
