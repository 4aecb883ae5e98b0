package com.talrelin.fastkotlin.user.login

import android.app.Activity

/**
 * A third-party login, made ready for the given activity.
 */
interface LoginHandler {

    fun init(activity: Activity): LoginHandler
}
