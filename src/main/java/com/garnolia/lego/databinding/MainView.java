/*
 * Abstract binding base for the main screen. It keeps a MainVm for a subclass to bind and exposes
 * the views that the subclass maps from the layout. Five of those views are sections held as
 * ViewStubProxy, which exist only once inflated. The constructor hands the component, root and
 * observable-slot count to ViewDataBinding, then stores the views.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.garnolia.lego.ui.main.MainVm;

public abstract class MainView extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MainVm mViewModel;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView courseList;

  /**
   * A ViewStubProxy wraps a ViewStub: its layout and binding exist only after inflation, so
   * getBinding returns null until then. The same holds for rewardGuideView, rewardView,
   * studentDetail and updateSuccess.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy exchangeView;

  @NonNull
  public final android.widget.ImageView myWork;

  @NonNull
  public final android.widget.ImageView notifyUpdateImageView;

  @NonNull
  public final top.talrator.ui.CircleImageView profileImage;

  /**
   * Holds the refresh layout that wraps the screen's content; the value is assigned only once, in
   * the constructor.
   */
  @NonNull
  public final top.talrator.ui.OnlyVerticalSwipeRefreshLayout refreshView;

  @NonNull
  public final androidx.databinding.ViewStubProxy rewardGuideView;

  @NonNull
  public final androidx.databinding.ViewStubProxy rewardView;

  @NonNull
  public final android.widget.TextView robotPark;

  @NonNull
  public final androidx.databinding.ViewStubProxy studentDetail;

  @NonNull
  public final androidx.databinding.ViewStubProxy updateSuccess;

  @NonNull
  public final android.widget.LinearLayout userInfoLayout;

  protected MainView(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout actionbarLayout,
      androidx.recyclerview.widget.RecyclerView courseList,
      androidx.databinding.ViewStubProxy exchangeView, android.widget.ImageView myWork,
      android.widget.ImageView notifyUpdateImageView, top.talrator.ui.CircleImageView profileImage,
      top.talrator.ui.OnlyVerticalSwipeRefreshLayout refreshView,
      androidx.databinding.ViewStubProxy rewardGuideView,
      androidx.databinding.ViewStubProxy rewardView, android.widget.TextView robotPark,
      androidx.databinding.ViewStubProxy studentDetail, androidx.databinding.ViewStubProxy updateSuccess,
      android.widget.LinearLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseList = courseList;
    this.exchangeView = exchangeView;
    this.myWork = myWork;
    this.notifyUpdateImageView = notifyUpdateImageView;
    this.profileImage = profileImage;
    this.refreshView = refreshView;
    this.rewardGuideView = rewardGuideView;
    this.rewardView = rewardView;
    this.robotPark = robotPark;
    this.studentDetail = studentDetail;
    this.updateSuccess = updateSuccess;
    this.userInfoLayout = userInfoLayout;
  }
}
