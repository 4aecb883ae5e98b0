/*
 * List item for one lesson in a course list, combining server fields with view helpers that data
 * binding can call. Some fields are publicly writable and others are read-only, while lastItem and
 * _lastViewVisible are client-side state. The helpers derive drawables, visibility and padding
 * from the inherited position and from the nodeStatus and type values.
 */
package com.garnolia.lego.model.course

import android.view.View
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import top.talrator.ibase.base.BaseListItem

class LessonList:BaseListItem() {
    var backGroundImageUrl: String?=null
    var description: String?=null
    var difficulty: String?=null
    var disableImageUrl: String?=null
    var duration: Int?=null
    var enableImageUrl: String?=null
    var finishFlagDependsOn: Int?=null
    var knowledgeDescription: String?=null
    var lectureNotes: String?=null
    var lectureNotesCode: String?=null
    var lessonCode: String?=null
        private set
    var lessonSort: Int?=null
    var name: String?=null
        private set
    var node:LessonNode?=null
        private set
    var preLockLessonCode: String?=null
    var preLockLessonName: String?=null
        private set
    var taskDescription: String?=null
    var thumbImageUrl: String?=null
        private set
    var type: Int?=null
        private set

    var lastItem: Boolean=false
    var _lastViewVisible: ObservableInt = ObservableInt(View.GONE)

    /**
     * Cycles three tab backgrounds by position: 0 gives bg_tab1, 1 gives bg_tab2, 2 gives bg_tab3,
     * and 3 gives bg_tab1 again.
     */
    fun topImg(): Int {
        return if (position % 3 == 0) {
            R.drawable.bg_tab1
        } else if (position % 3 == 1) {
            R.drawable.bg_tab2
        } else {
            R.drawable.bg_tab3
        }
    }

    /**
     * INVISIBLE keeps the layout space. The date/time shows only when a node is attached and type
     * is not 2, so a null type also shows it.
     */
    fun dateTimeVisible(): Int {
        return if (node == null){
            View.INVISIBLE
        }else{
            if (type!=2){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }
        }
    }

    /**
     * Any nodeStatus other than 2 counts as locked, including a missing node or a null status.
     * lockVisible applies the same test.
     */
    fun locked(): Boolean {
        return node?.nodeStatus != 2
    }

    fun lockVisible(): Int {
        return if (node?.nodeStatus==2)
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Only the item at position 0 gets a left padding of 50; every other position gets 0.
     */
    fun paddingLeft(): Int {
        return if (position == 0){
            50
        }else{
            0
        }
    }
}
