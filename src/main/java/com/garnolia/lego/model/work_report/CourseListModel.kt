/*
 * Backs one course row in a work report list. The row has a collapsible lesson list and reward
 * icons chosen by completion. Three ObservableInt fields carry visibility to the layout.
 * extendView and unextendView flip them together: the list and the expanded view share one state,
 * and the collapsed view always takes the other. title and rewardIcon derive display text and
 * image URLs from the list position and the reward list.
 */
package com.garnolia.lego.model.work_report

import android.view.View
import androidx.databinding.ObservableInt

import com.garnolia.lego.R

import top.talrator.ibase.IApplication
import top.talrator.ibase.base.BaseListItem
import top.talrator.utils.CommonTools
import top.talrator.utils.StringUtils

class CourseListModel : BaseListItem() {

    var lessonList: ArrayList<LessonStatusModel>? = null
    private var name: String? = null
    private var attendClassRewardList: ArrayList<AttendRewardList>? = null
    var _listVisible: ObservableInt = ObservableInt(View.GONE)
    var _extendVisible: ObservableInt = ObservableInt(View.GONE)
    var _unextendVisible: ObservableInt = ObservableInt(View.VISIBLE)

    /**
     * Replaces the three observables with new instances in the collapsed state. Anything still
     * observing the previous instances is not told of the change.
     */
    fun init() {
        _listVisible = ObservableInt(View.GONE)
        _extendVisible = ObservableInt(View.GONE)
        _unextendVisible = ObservableInt(View.VISIBLE)
    }

    fun extendView() {
        _listVisible.set(View.VISIBLE)
        _extendVisible.set(View.VISIBLE)
        _unextendVisible.set(View.GONE)
    }

    fun unextendView() {
        _listVisible.set(View.GONE)
        _extendVisible.set(View.GONE)
        _unextendVisible.set(View.VISIBLE)
    }

    /**
     * Returns null when the reward list is null or empty, or when the index is past the end. For
     * example, with three rewards, index 3 returns null.
     */
    fun rewardIcon(index: Int): String? {
        val data = attendClassRewardList
        if (data == null || data.isEmpty()) {
            return null
        }
        if (data.size <= index) {
            return null
        }
        val _data = data[index]
        // a positive receive flag means the reward has been collected
        val finished = _data.receiveFlag ?: 0 > 0
        return if (finished) _data.finishImageUrl else _data.unfinishedImageUrl
    }

    /**
     * The number shown is position plus one, so position 2 is converted as 3 and then placed into
     * the mission_number format. If the resource string is null, the title is null.
     */
    fun title(): String? {
        val _postion = StringUtils.arabicNumberToChinese(
                position + 1
        )
        val str = CommonTools.getString(IApplication.app, R.string.mission_number)
        return if (str != null) String.format(str, _postion) else null
    }

}
