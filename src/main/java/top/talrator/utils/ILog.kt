/*
 * Both functions read showLog at every call, so switching it takes effect from the next message; a
 * null msg is printed as the text "null".
 */
package top.talrator.utils

import android.util.Log

/**
 * Logcat output behind one switch. Messages are printed with toString(), so numbers and null can
 * be passed as they are.
 */
object ILog {
    /**
     * Set from the build type at start-up (initHttp); nothing is printed while it is false.
     */
    var showLog: Boolean = true

    fun e(tag: String, msg: Any?) {
        if (showLog) {
            Log.e(tag, msg.toString())
        }
    }

    fun i(tag: String, msg: Any?) {
        if (showLog) {
            Log.i(tag, msg.toString())
        }
    }
}
