/*
 * Handles uncaught exceptions by reporting any non-null throwable through CrashReport, then
 * blocking the crashing thread for five seconds.
 */
package com.garnolia.lego.crash

import android.app.Application

class CrashHandler:Thread.UncaughtExceptionHandler {

    constructor(application: Application){
    }

    override fun uncaughtException(t: Thread, e: Throwable?) {
        e?.let {
            CrashReport.reportException(it)
            try {
                 Thread.sleep(5000)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
}
