/*
 * Holds the views of a dialog layout as public final fields, plus a MapDialogVm in mViewModel, for
 * a concrete subclass to bind. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then stores each view reference once.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.dialog.MapDialogVm;

public abstract class MapDialogView extends ViewDataBinding {
  public final Button btnLesson;

  public final ImageView ivClosePopWindow;

  public final ImageView ivLesson;

  public final TextView tvKnowledge;

  public final TextView tvKnowledgeTitle;

  public final TextView tvLessonDescription;

  public final TextView tvLessonName;

  public final TextView tvPreKnowledge;

  public final TextView tvPreKnowledgeTitle;

  public final View viewKnowledge;

  public final View viewPreKnowledge;

  /**
   * Starts null; nothing in this class assigns it, so it is set through a subclass.
   */
  protected MapDialogVm mViewModel;

  protected MapDialogView(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLesson, RelativeLayout layoutBox, ImageView ivClosePopWindow, ImageView ivLesson,
      TextView tvKnowledge, TextView tvKnowledgeTitle, TextView tvLessonDescription,
      TextView tvLessonName, TextView tvPreKnowledge, TextView tvPreKnowledgeTitle,
      View viewKnowledge, View viewPreKnowledge) {
    // _localFieldCount tells ViewDataBinding how many observables the subclass may register. The
    // super call must come first, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLesson = btnLesson;
    this.ivClosePopWindow = ivClosePopWindow;
    this.ivLesson = ivLesson;
    this.tvKnowledge = tvKnowledge;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonName = tvLessonName;
    this.tvPreKnowledge = tvPreKnowledge;
    this.tvPreKnowledgeTitle = tvPreKnowledgeTitle;
    this.viewKnowledge = viewKnowledge;
    this.viewPreKnowledge = viewPreKnowledge;
  }
}
