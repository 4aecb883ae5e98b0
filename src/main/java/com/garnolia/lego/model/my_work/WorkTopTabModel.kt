/*
 * Holds one top tab's look as observable values. reset() restores the unselected look (238 by 56,
 * text 22, alpha 0.4) and selected() sets the selected look (272 by 62, text 26, alpha 1.0), both
 * through set() so observers are notified. init() instead swaps in fresh objects holding the
 * unselected values.
 */
package com.garnolia.lego.model.my_work

import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import top.talrator.ibase.base.BaseListItem

/**
 *@Class WorkTopTabModel.kt
 *@Description 我的作品 Top Tab数据
 *
 */
class WorkTopTabModel: BaseListItem() {
    var classifyCode: String? = null
    private var contentType:String? = null
    var name:String? = null
    var _width = ObservableInt(238)
    var _height = ObservableInt(56)
    var _background = ObservableInt(R.drawable.rec_bg_fe6132_16_top_radius)
    var _textSize = ObservableInt(22)
    var _alpha = ObservableFloat(0.4f)

    //重新创建状态
    fun init() {
        // New objects replace the old ones, so observers still attached to the previous objects
        // see no change and bindings must read these fields again.
        _width = ObservableInt(238)
        _height = ObservableInt(56)
        _background = ObservableInt(R.drawable.rec_bg_fe6132_16_top_radius)
        _textSize = ObservableInt(22)
        _alpha = ObservableFloat(0.4f)
    }

    //还原状态
    fun reset() {
        _width.set(238)
        _height.set(56)
        _background.set(R.drawable.rec_bg_fe6132_16_top_radius)
        _textSize.set(22)
        _alpha.set(0.4f)
    }

    //选中状态
    fun selected() {
        _width.set(272)
        _height.set(62)
        _background.set(R.drawable.rec_bg_fe6132_16_top_radius_selected)
        _textSize.set(26)
        _alpha.set(1.0f)
    }

}
