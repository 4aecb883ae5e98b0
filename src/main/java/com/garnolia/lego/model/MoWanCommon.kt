/*
 * Base response where success() checks retCode 1 and needLogin() checks 915; retCode starts at 1,
 * so success() holds until parsing replaces it.
 */
package com.garnolia.lego.model

import top.talrator.model.DefaultHttpResultModel

open class MoWanCommon : DefaultHttpResultModel {
    var retMsg: String? = null
        private set
    private val retCode: Int = 1

    /**
     * @return true-成功
     * */
    fun success(): Boolean {
        return retCode == 1
    }

    fun needLogin(): Boolean {
        return retCode == 915
    }


}
