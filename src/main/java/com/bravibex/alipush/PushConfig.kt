/*
 * Optional OPPO and Xiaomi credentials read by AliMessageManager.
 */
package com.bravibex.alipush

class PushConfig {
    var oppoAppKey: String? = null
    var oppoAppSecret: String? = null
    var xiaomiAppId: String? = null
    var xiaomiAppKey: String? = null
}
