/*
 * Shows short, centered toasts that use a custom layout, for either a string resource or a plain
 * string. Both show paths filter the text through shouldShow, cancel the toast shown before, then
 * store the new one in lastToast, so each new toast replaces the previous one.
 */
package top.talrator.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import top.talrator.ibase.IApplication
import top.talrator.ibase.R

object ToastUtil {
    /**
     * Holds the most recent toast so hideToast and the next show call can cancel it.
     */
    private var lastToast: Toast? = null
    // Messages listed here are never shown as a toast
    private val notShowList = ArrayList<String>()

    /**
     * False for text that StringUtils.isEmpty rejects or that appears in notShowList.
     */
    private fun shouldShow(text: String?): Boolean {
        if (StringUtils.isEmpty(text)) return false
        return !notShowList.contains(text)
    }

    fun show(textResId: Int?) {
        try {
            if (textResId == null) return
            // Returns silently when no application is available.
            val text = IApplication.app?.resources?.getString(textResId) ?: return
            if (!shouldShow(text)) return
            val view: View = LayoutInflater.from(IApplication.app).inflate(R.layout.bravibex_toast, null)
            (view.findViewById<View>(R.id.message) as TextView).text = text
            val toast = Toast(IApplication.app)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = view
            // Cancelling before show keeps earlier toasts from queuing behind the new one.
            hideToast()
            toast.show()
            lastToast = toast
        } catch (e: Exception) {
            // Failures are only printed, never passed to the caller.
            e.printStackTrace()
        }
    }

    fun show(text: String?) {
        if (text == null) return
        if (!shouldShow(text)) return
        try {
            val view: View = LayoutInflater.from(IApplication.app).inflate(R.layout.bravibex_toast, null)
            (view.findViewById<View>(R.id.message) as TextView).text = text
            val toast = Toast(IApplication.app)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = view
            hideToast()
            toast.show()
            lastToast = toast
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideToast() {
        lastToast?.cancel()
    }
}
