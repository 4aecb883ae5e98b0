/*
 * Reads a chapter page model from the launching intent and stops the screen from being built when
 * the model is absent or lacks its node, course, project or lesson code. Otherwise it hands the
 * model to a ChapterDetailVm and passes the layout's list to that view model.
 */
package com.garnolia.lego.ui.course.detail

import com.garnolia.lego.R
import com.garnolia.lego.databinding.ChapterDetailView
import com.garnolia.lego.model.course.ChapterDetailPageModel
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

/**
 * 课程详情章节列表页
 */
class ChapterDetailActivity : IBaseActivity<ChapterDetailView>() {
  private lateinit var chapterDetailPageModel: ChapterDetailPageModel

  override fun cancelCreate(): Boolean {
    val chapterDetailPageModel: ChapterDetailPageModel = intent.getParcelableExtra("item") ?: return true

    if (chapterDetailPageModel.nodeCode == null || chapterDetailPageModel.courseCode == null ||
        chapterDetailPageModel.projectCode == null || chapterDetailPageModel.lessonCode == null) return true
    this.chapterDetailPageModel = chapterDetailPageModel
    return false
  }

  /**
   * This reads the lateinit field, so it may only run after cancelCreate has stored the model by
   * returning false.
   */
  override fun viewModel(): BaseViewModel = ChapterDetailVm(chapterDetailPageModel)

  override fun layoutId() = R.layout.activity_chapter_detail

  override fun afterCreate() {
    super.afterCreate()
    (viewModel as? ChapterDetailVm)?.setUpList(contentView?.list)
  }
}
