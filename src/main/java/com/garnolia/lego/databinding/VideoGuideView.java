/*
 * Abstract binding with no view fields; it holds only a HaveCourseVm, which subclasses set through
 * setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.course.have_course.HaveCourseVm;

public abstract class VideoGuideView extends ViewDataBinding {
  protected HaveCourseVm mViewModel;
  protected VideoGuideView(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable HaveCourseVm viewModel);
}
