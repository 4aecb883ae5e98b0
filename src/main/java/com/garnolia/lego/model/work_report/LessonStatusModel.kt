/*
 * Describes one lesson's work item in a report and maps its numeric status and latestWork flag to
 * display text, icon, background and a featured badge. Most decisions test status against 1, 2 and
 * 4; latestWork overrides the icon and background.
 */
package com.garnolia.lego.model.work_report

import android.view.View

import com.garnolia.lego.R

import top.talrator.ibase.IApplication
import top.talrator.ibase.base.BaseListItem
import top.talrator.utils.CommonTools

class LessonStatusModel : BaseListItem() {
    var lessonCode: String? = null
    private var status: Int? = null
    private var name: String? = null

    var latestWork: Boolean = false

    /**
     * The number is one-based, so position 0 formats as 1.
     */
    fun workTitle(): String? {
        val str = CommonTools.getString(
                IApplication.app,
                R.string.course_number
        )
        return if (str != null) String.format(str, this.position + 1) else null
    }

    /**
     * Status 2 shows not finished and 1 shows waiting for correction. Any other value, including
     * null and 4, falls through to finished.
     */
    fun workStatus(): String? {

        return CommonTools.getString(
                IApplication.app, when {
            status == 2 -> {
                R.string.not_finished_yet
            }
            status == 1 -> {
                R.string.work_item_wait_correct
            }
            else -> {
                R.string.finished
            }
        }
        )
    }

    fun background(): Int {
        if (latestWork) {
            return R.drawable.shape_r_5_fff1a5;
        }
        return R.drawable.shape_r_5_fff2b4

    }

    /**
     * latestWork is checked first, so the latest item shows the not-finished icon whatever its
     * status.
     */
    fun statusIcon(): Int? {
        return when {
            latestWork -> {
                R.drawable.ic_no_finished
            }
            status == 1 -> {
                R.drawable.ic_wait_for_evaluation
            }
            status == 2 -> {
                R.drawable.ic_wait_for_work
            }
            else -> {
                R.drawable.ic_finished
            }
        }
    }

    /**
     * Only status 4 shows the featured marker. In workStatus and statusIcon that same item reads
     * as finished.
     */
    fun featuredVisible(): Int {
        return if (status == 4) View.VISIBLE else View.GONE
    }

}
