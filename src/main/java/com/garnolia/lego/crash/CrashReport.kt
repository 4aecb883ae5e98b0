/*
 * Forwards exceptions and other throwables to Sentry's capture.
 */
package com.garnolia.lego.crash

import io.sentry.Sentry

object CrashReport{

    fun reportException(e:Exception){
        Sentry.capture(e)
    }

    fun reportException(e:Throwable){
        Sentry.capture(e)
    }
}
