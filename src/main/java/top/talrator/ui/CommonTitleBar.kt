/*
 * Inflates the title-bar layout into itself through data binding and fills a CommonTitleBarView's
 * title and right text from the tag's attributes. It binds that model at construction. Clicks go
 * to whichever TitleBarEvent is set later through setClickEvent. Every binding call is
 * null-checked, so with no binding those calls do nothing.
 */
package top.talrator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import top.talrator.ibase.R
import top.talrator.ibase.databinding.TitleBarView
import top.talrator.ibase.event.TitleBarEvent
import top.talrator.ibase.viewModel.CommonTitleBarView

/**
 * The common title bar: layout bravibex_common_title_bar bound to viewModel, with its clicks sent
 * to the TitleBarEvent given to setClickEvent. An android:text on the tag becomes the title, an
 * app:rightText the text on the right.
 */
class CommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val viewModel = CommonTitleBarView()
    private val binding: TitleBarView? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bravibex_common_title_bar, this, true)

    init {
        titleFrom(attrs)?.let { viewModel.titleText.set(it) }
        titleFrom(attrs, AUTO_NS, "rightText")?.let { viewModel.rightText.set(it) }
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
    }

    private fun titleFrom(attrs: AttributeSet?, ns: String = ANDROID_NS, name: String = "text"): String? {
        attrs ?: return null
        // A resource reference such as @string/... is resolved through getString. Otherwise the
        // literal value is returned, or null when the attribute is absent, which leaves the
        // model's current text in place.
        val resId = attrs.getAttributeResourceValue(ns, name, 0)
        if (resId != 0) {
            return context.getString(resId)
        }
        return attrs.getAttributeValue(ns, name)
    }

    fun setClickEvent(clickEvent: TitleBarEvent) {
        binding?.setClickEvent(clickEvent)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val AUTO_NS = "http://schemas.android.com/apk/res-auto"
    }
}
