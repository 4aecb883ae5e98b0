/*
 * Abstract binding base for a reward course list item. It holds six views: two icons, a nested
 * RecyclerView, a name label, a top line and a top layout. It also holds the CourseListModel item
 * and the RewardVm view model that an implementing subclass binds into those views.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.model.work_report.CourseListModel;
import com.garnolia.lego.ui.main.RewardVm;

public abstract class RewardCourseListItemView extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout topView;

  /**
   * The item and view model are protected so the implementing subclass can read them while
   * binding; both stay null until set.
   */
  protected CourseListModel mItem;

  protected RewardVm mViewModel;

  protected RewardCourseListItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, RecyclerView list, TextView name, ImageView rightIcon, View topLine,
      RelativeLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.list = list;
    this.name = name;
    this.rightIcon = rightIcon;
    this.topLine = topLine;
    this.topView = topView;
  }
}
