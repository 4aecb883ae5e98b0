/*
 * Tracking log entry; equipment is fixed at 4, and version is read once at construction.
 */
package com.garnolia.lego.model.course

import top.talrator.utils.CommonTools

class BuryingPointLogModel {
    var name: String? = null//埋点命名

    private var equipment: Int? = 4//设备：安卓(4)

    private var version: String? = CommonTools.versionName() //版本号

    var userCode: String? = null//用户编号

    var contentMap: ContentMap? = null


}
