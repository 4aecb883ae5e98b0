/*
 * Reward item fields with two helpers that build display text: condition() chooses a localized
 * label from finishCondition, and prizeList() joins the prize names into one string.
 */
package com.garnolia.lego.model.reward

import com.garnolia.lego.R
import top.talrator.ibase.IApplication
import top.talrator.utils.CommonTools
import top.talrator.utils.StringUtils

/**
 *@Class RewardItemModel.kt
 *@Description 奖励类别项目
 *
 */
class RewardItemModel {

    //达成完成条件的图片
    val finishImageUrl: String? = null
    //达成条件1 无；2 完成次数
    private val finishCondition: Int? = null
    //达成次数（仅限完成条件为2 时有返回值）
    private val finishNum: Int? = null
    //奖励是否收集完成的图片
    val imageUrl: String? = null
    //奖励名称
    private val name: String? = null
    //图片显示名称
    private val nameImageUrl: String? = null
    //获得的奖励的列表
    private val prizeList: ArrayList<String>? = null
    //奖励CODE
    private val rewardCode: String? = null
    //未达成完成条件的图片
    val unfinishedImageUrl: String? = null

    //获取奖励条件
    fun condition():String? {
        // Null and every value other than exactly 1 take the count branch. For example,
        // finishCondition 2 with finishNum 3 formats Achieved_temp with
        // StringUtils.arabicNumberToChinese(3), and a null finishNum is passed as 0.
        if (finishCondition == null || finishCondition != 1)
        {
            // If getString returns null, let is skipped and the method returns null.
            return CommonTools.getString(IApplication.app, R.string.Achieved_temp)?.let { String.format(it, StringUtils.arabicNumberToChinese(finishNum?:0)) }
        }

        return CommonTools.getString(IApplication.app, R.string.Collect)
    }

    //奖励列表转换成字符串
    fun prizeList():String? {
        val size = prizeList?.size?:0
        if (size == 0) {
            return ""
        }
        else if (size == 1) {
            return prizeList?.get(0)
        }
        else {
            // Only entries after the first are checked for blank or null. For example, ["A", "",
            // "B"] gives "A+B" but ["", "B"] gives "+B".
            val builder = StringBuilder()
            val first = prizeList?.get(0)?:""
            //首项 直接填上
            builder.append(first)
            //首项 以外的项目 不为空的先加连接符 后添加文本
            for (i in 1..(size - 1)) {
                val text = prizeList?.get(i)
                if(!text.isNullOrBlank()) {
                    builder.append("+")
                    builder.append(text)
                }
            }

            return builder.toString()
        }

    }

}
