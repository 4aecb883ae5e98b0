/*
 * Fills a lesson detail dialog from a Lesson. It sets the name and description text, the thumbnail
 * URL, whether the prerequisite and knowledge sections show, two top margins, and the study
 * button's enabled state and background image. All of these values are set in initView from the
 * single lesson passed in.
 */
package com.garnolia.lego.ui.dialog

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import com.garnolia.lego.model.course.Lesson
import top.talrator.ibase.base.BaseDialogVm

class MapDialogVm(private val lesson: Lesson): BaseDialogVm() {
    val tvLessonName = ObservableField<String>("")
    val tvLessonDescription = ObservableField<String>("")
    val tvPreKnowledge = ObservableField<String>("")
    val tvKnowledge = ObservableField<String>("")
    val thumbImageUrl = ObservableField<String>("")
    var preKnowledgeVisible = ObservableInt(View.GONE)
        private set
    var knowledgeVisible = ObservableInt(View.GONE)
        private set
    var enabled = ObservableBoolean(false)
        private set
    val btnBackground = ObservableInt(R.mipmap.ic_no_study)
    var marginTop = ObservableInt()
        private set
    var viewMarginTop = ObservableInt()
        private set

    override fun layoutId(): Int {
        return R.layout.dialog_map;
    }

    override fun initView(activity: Activity) {
        tvLessonName.set(lesson.name)
        tvLessonDescription.set(lesson.description)
        // A null or empty prerequisite hides its section and keeps the smaller margins. Otherwise
        // both margins grow by 41 (72 to 113 and 65 to 106) to make room for the section.
        preKnowledgeVisible = if (lesson.preKnowledge.isNullOrEmpty()) {
            viewMarginTop.set(72)
            marginTop.set(65)
            ObservableInt(View.GONE)
        } else {
            viewMarginTop.set(113)
            marginTop.set(106)
            ObservableInt(View.VISIBLE)
        }
        tvPreKnowledge.set(lesson.preKnowledge)
        // Knowledge visibility follows the same null-or-empty rule but leaves the margins
        // unchanged.
        knowledgeVisible = if (lesson.knowledge.isNullOrEmpty()) {
            ObservableInt(View.GONE)
        } else {
            ObservableInt(View.VISIBLE)
        }
        tvKnowledge.set(lesson.knowledge)
        thumbImageUrl.set(lesson.thumbImageUrl)

        //0未学习  1已学习  2开始学习(还没进行学习记录)
        when (lesson.status) {
            // Status 0 keeps the button disabled. A status outside 0, 1 and 2 matches no branch,
            // so the button keeps its initial disabled state and not-studied background.
            0->{
                enabled.set(false)
                btnBackground.set(R.mipmap.ic_no_study)
            }
            1->{
                enabled.set(true)
                btnBackground.set(R.mipmap.ic_study)
            }
            // Status 2 enables the button like status 1 but shows the begin-study background.
            2->{
                enabled.set(true)
                btnBackground.set(R.mipmap.ic_begin_study)
            }
        }
    }
}
