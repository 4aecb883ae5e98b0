/*
 * Every field is an observable the layout binds to, so setting one after inflation, e.g.
 * title.set(...), updates the shown dialog at once. The defaults give black and dark grey text on
 * a white dialog with a divider and two buttons. All texts start empty. leftClick and rightClick
 * only hide the view through the inherited cancel().
 */
package top.talrator.viewModel

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * View model of the info dialog inflated from a ViewStub (bravibex_info_view_stub): a title, a
 * content line and two buttons. Sizes are in design units; colours are colour values; backgrounds
 * are resource ids or colour values. Both buttons close the dialog.
 */
open class InfoViewStubVm : ViewStubViewModel() {
    val title = ObservableField("")
    val titleColor = ObservableInt(Color.BLACK)
    val titleSize = ObservableInt(36)
    val content = ObservableField("")
    val contentColor = ObservableInt(Color.DKGRAY)
    val contentSize = ObservableInt(30)
    val contentMarginTop = ObservableInt(30)
    val background = ObservableInt(0x80000000.toInt())
    val dialogBackground = ObservableInt(Color.WHITE)
    val marginLeft = ObservableInt(60)
    val marginRight = ObservableInt(60)
    val paddingTop = ObservableInt(40)
    val lineVisible = ObservableInt(View.VISIBLE)
    val lineBackground = ObservableInt(Color.LTGRAY)
    val lineHeight = ObservableInt(1)
    val lineMarginTop = ObservableInt(40)
    /**
     * Only the left button has a visibility field; hiding it leaves the right button in place.
     */
    val leftBtnVisible = ObservableInt(View.VISIBLE)
    val leftBtnText = ObservableField("")
    val leftBtnTextColor = ObservableInt(Color.DKGRAY)
    val leftBtnTextSize = ObservableInt(32)
    val rightBtnText = ObservableField("")
    val rightBtnTextColor = ObservableInt(Color.BLUE)
    val rightBtnTextSize = ObservableInt(32)

    /**
     * Open so a subclass can act on a click; an override that calls neither super nor cancel()
     * leaves the dialog shown.
     */
    open fun leftClick() {
        cancel()
    }

    open fun rightClick() {
        cancel()
    }
}
