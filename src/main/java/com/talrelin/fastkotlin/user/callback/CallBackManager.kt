/*
 * Holds one shared, replaceable LoginStartCall listener.
 */
package com.talrelin.fastkotlin.user.callback

object CallBackManager {

    var loginStartCall: LoginStartCall? = null
}
