/*
 * A process-wide holder for the third-party app ids, null until it is assigned.
 */
package com.talrelin.fastkotlin.user

object ThirdUserConfig {

    var appId: ThirdAppId? = null
}
