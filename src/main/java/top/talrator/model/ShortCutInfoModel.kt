/*
 * Holds data for one app shortcut; longLabel defaults to label when not given.
 */
package top.talrator.model

import android.content.Intent

class ShortCutInfoModel(
    val id: String?,
    val icon: Int,
    val intent: Intent?,
    val label: String?,
    /**
     * 快捷方式功能名称
     */
    val longLabel: String? = label,
    /**
     * 快捷方式不可用的说明
     */
    val disableMessage: String? = null,
)
