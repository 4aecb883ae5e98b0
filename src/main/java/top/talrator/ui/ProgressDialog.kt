/*
 * Builds its content in code on a transparent dialog style: a vertical box holding a default
 * ProgressBar and a message TextView, sized by display density. The message comes from a string
 * resource at construction. setMsg can replace it while the dialog is shown and hides the text
 * view when there is no message.
 */
package top.talrator.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes

import top.talrator.ibase.R

/**
 * The loading dialog: a spinner over a message on a dark rounded box. Back closes it, a touch
 * outside does not.
 */
class ProgressDialog(activity: Activity, @StringRes msgId: Int) : Dialog(activity, R.style.dialogTransparent) {
    private val msgView: TextView

    init {
        val density = activity.resources.displayMetrics.density
        val padding = Math.round(20 * density)
        val box = LinearLayout(activity)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        box.setPadding(padding, padding, padding, padding)
        // 120 dp, which is 360 px at density 3, keeps the box at least that wide even with the
        // message hidden.
        box.minimumWidth = Math.round(120 * density)
        box.background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 8 * density
        }
        box.addView(ProgressBar(activity))
        msgView = TextView(activity)
        msgView.setTextColor(Color.WHITE)
        msgView.textSize = 14f
        msgView.gravity = Gravity.CENTER
        val msgParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        msgParams.topMargin = Math.round(12 * density)
        box.addView(msgView, msgParams)
        setContentView(box)
        setCanceledOnTouchOutside(false)
        setMsg(msgId)
    }

    /**
     * An id that names no string leaves the spinner alone.
     */
    fun setMsg(@StringRes msgId: Int) {
        val msg = try {
            // 0 is checked first because it never names a resource; any other id that names no
            // string lands in the catch.
            if (msgId == 0) null else context.getString(msgId)
        } catch (e: Resources.NotFoundException) {
            null
        }
        msgView.text = msg
        // An empty string is hidden as well.
        msgView.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
