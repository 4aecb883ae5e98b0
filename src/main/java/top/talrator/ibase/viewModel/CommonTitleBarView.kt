/*
 * A set of observable fields with defaults. A fresh instance shows an empty bold title, a back
 * icon, no right icon, a hidden close icon and a visible divider line. Changing a field through
 * its set method notifies the binding, which then updates the views without any rebind call.
 */
package top.talrator.ibase.viewModel

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import top.talrator.ibase.R

/**
 * What the common title bar shows. The binding reads the fields directly. An icon of -100 hides
 * leftIcon or rightIcon; showLine and closeIconVisible are View visibilities; colors are color
 * values, titleBg a drawable or color resource (0 for none); rightTxtClickInternal is the least
 * time in ms between two right-text clicks.
 */
class CommonTitleBarView {
    @JvmField val titleText = ObservableField<String>("")
    @JvmField val titleTextColor = ObservableInt(Color.parseColor("#333333"))
    @JvmField val isBold = ObservableBoolean(true)
    @JvmField val titleBg = ObservableInt(0)
    @JvmField val leftIcon = ObservableInt(R.drawable.ic_back)
    @JvmField val leftText = ObservableField<String>("")
    @JvmField val leftTextColor = ObservableInt(Color.parseColor("#333333"))
    @JvmField val closeIcon = ObservableInt(R.drawable.ic_close)
    @JvmField val closeIconVisible = ObservableInt(View.GONE)
    @JvmField val rightIcon = ObservableInt(-100)
    @JvmField val rightText = ObservableField<String>("")
    @JvmField val rightTextColor = ObservableInt(Color.parseColor("#333333"))
    @JvmField val rightTxtClickInternal = ObservableInt(500)
    @JvmField val showLine = ObservableInt(View.VISIBLE)
}
