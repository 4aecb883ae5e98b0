/*
 * Drives a ViewPager and a row of dot views, held in one FrameLayout, from the same items list.
 * showItems refills the list, rebuilds the pages and dots, and reschedules auto scroll. The
 * page-change listener recolors the dots, forwards the position and pauses the auto-scroll
 * Runnable during a drag. The Runnable reposts itself after each step. Every path that can change
 * whether scrolling is allowed goes through scheduleAutoScroll, which first removes any pending
 * post, so at most one is queued. Setters return this for chaining.
 */
package top.talrator.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import top.talrator.ibase.base.BaseListItem
import top.talrator.irecyclerview.BindingInfo
import top.talrator.utils.loadImage
import top.talrator.utils.setMarginBottom

/**
 * A banner pager: one page per item, bound through a BindingInfo (without one, an item that is a
 * String is loaded as an image URL), with a row of points under it. With at least minScrollNum
 * pages (2 by default) it turns to the next page every 3 seconds while shown and not touched,
 * going from the last page back to the first.
 */
class IScrollPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context)
    private val points = LinearLayout(context)
    /**
     * Shared by the adapter, the dots and the scroll math, and refilled in place so the adapter's
     * count always follows it.
     */
    private val items = ArrayList<Any?>()
    private val density = context.resources.displayMetrics.density
    private var bindingInfo: BindingInfo? = null
    private var pageSelectedListener: OnPageSelectedListener? = null
    private var minScrollNum = 2
    private var showPoints = true
    private var selectedColor = Color.WHITE
    private var normalColor = Color.parseColor("#80FFFFFF")
    /**
     * Each run advances one page and queues the next, looping until it is removed on drag, detach,
     * init or a reschedule.
     */
    private val autoScroll = Runnable {
        scrollToNext()
        scheduleAutoScroll()
    }

    init {
        pager.adapter = PageAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updatePoints()
                pageSelectedListener?.onSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A finger on the pager holds the auto scroll until the pager settles.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(autoScroll)
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Reaching idle, after a drag or an automatic turn alike, restarts the
                    // 3-second wait from that moment.
                    scheduleAutoScroll()
                }
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        points.orientation = LinearLayout.HORIZONTAL
        val pointsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        pointsParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // 8 dp from the bottom, converted with the display density; at density 3 that is 24 px.
        pointsParams.bottomMargin = Math.round(8 * density)
        addView(points, pointsParams)
    }

    /**
     * Back to the defaults: no binding info, no listener, points shown, auto scroll from 2 pages.
     */
    fun init(): IScrollPager {
        // Items and point colors are kept. No new scroll is queued until the next showItems,
        // setMinScrollNum, attach or idle state.
        removeCallbacks(autoScroll)
        bindingInfo = null
        pageSelectedListener = null
        minScrollNum = 2
        showPoints = true
        points.visibility = View.VISIBLE
        return this
    }

    fun setBindingInfo(bindingInfo: BindingInfo): IScrollPager {
        this.bindingInfo = bindingInfo
        return this
    }

    fun hidePoint(): IScrollPager {
        showPoints = false
        points.visibility = View.GONE
        return this
    }

    /**
     * Shows list from its first page.
     */
    fun setUrl(list: List<*>?): IScrollPager {
        showItems(list)
        // updatePoints is called here too, because staying on page 0 raises no selection event to
        // recolor the dots.
        pager.setCurrentItem(0, false)
        updatePoints()
        return this
    }

    /**
     * Shows list, staying on the current page when it still exists.
     */
    fun updateUrl(list: List<*>?): IScrollPager {
        showItems(list)
        updatePoints()
        return this
    }

    /**
     * Dots are rebuilt to the new count but not colored here, so both callers follow with
     * updatePoints.
     */
    private fun showItems(list: List<*>?) {
        items.clear()
        list?.let { items.addAll(it) }
        pager.adapter?.notifyDataSetChanged()
        buildPoints()
        scheduleAutoScroll()
    }

    fun setOnPageSelectedListener(listener: OnPageSelectedListener): IScrollPager {
        pageSelectedListener = listener
        return this
    }

    fun setMinScrollNum(num: Int): IScrollPager {
        // Checked against the item count in scheduleAutoScroll; a value of 0 or 1 still needs two
        // pages, because that check also requires at least 2.
        minScrollNum = num
        scheduleAutoScroll()
        return this
    }

    /**
     * Margin under the points, in design pixels like the layouts' sizes.
     */
    fun setPointMarginBottom(margin: Int): IScrollPager {
        // Scaled as design units by setMarginBottom, replacing the 8 dp margin set at
        // construction.
        setMarginBottom(points, margin)
        return this
    }

    /**
     * Color resources of the current point and of the others.
     */
    fun setPointsColor(selectedColorRes: Int, normalColorRes: Int): IScrollPager {
        selectedColor = ContextCompat.getColor(context, selectedColorRes)
        normalColor = ContextCompat.getColor(context, normalColorRes)
        updatePoints()
        return this
    }

    fun viewPager(): ViewPager? = pager

    fun scrollToNext() {
        val count = items.size
        if (count < 2) return
        // Wraps around: with 4 items, page 3 goes to (3 + 1) % 4 = 0.
        pager.currentItem = (pager.currentItem + 1) % count
    }

    fun scrollToPrevious() {
        val count = items.size
        if (count < 2) return
        // Adding count before the modulo keeps the result from going negative: (0 - 1 + 4) % 4 =
        // 3.
        pager.currentItem = (pager.currentItem - 1 + count) % count
    }

    private fun scheduleAutoScroll() {
        removeCallbacks(autoScroll)
        // Requiring attachment leaves a detached view with nothing queued. For example, with
        // minScrollNum 5, four items never auto scroll.
        if (isAttachedToWindow && items.size >= 2 && items.size >= minScrollNum) {
            postDelayed(autoScroll, AUTO_SCROLL_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleAutoScroll()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    private fun buildPoints() {
        points.removeAllViews()
        // A single page needs no points.
        if (items.size < 2) return
        // 6 dp dots with 3 dp on each side, so neighbouring dots sit 6 dp apart.
        val size = Math.round(6 * density)
        val gap = Math.round(3 * density)
        for (i in items.indices) {
            val point = View(context)
            // Each dot gets its own oval drawable so updatePoints can color them one by one.
            point.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            val params = LinearLayout.LayoutParams(size, size)
            params.leftMargin = gap
            params.rightMargin = gap
            points.addView(point, params)
        }
    }

    private fun updatePoints() {
        // Dots match items by index, so only the dot at the current page's index gets the selected
        // color.
        points.visibility = if (showPoints) View.VISIBLE else View.GONE
        val current = pager.currentItem
        for (i in 0 until points.childCount) {
            (points.getChildAt(i).background as? GradientDrawable)?.setColor(
                if (i == current) selectedColor else normalColor
            )
        }
    }

    /**
     * Without binding info, every page is a center-cropped ImageView, left empty when the item is
     * not a String. With binding info, the item's view type picks the layout. The binding then
     * gets the shared variables first and the item last under brId, with afterViewHolderCreate
     * called before that and itemCreate after, as for a list row.
     */
    private fun pageView(container: ViewGroup, position: Int): View {
        val item = items[position]
        val info = bindingInfo
        if (info == null) {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            if (item is String) {
                loadImage(image, item)
            }
            return image
        }
        if (item is BaseListItem) {
            // The page index is written into the item, as a list adapter does for a row.
            item.position = position
        }
        val inflater = LayoutInflater.from(container.context)
        val layoutId = info.layoutFor(info.viewHolderCallBack?.getViewType(item) ?: 0)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
                ?: return inflater.inflate(layoutId, container, false)
        info.afterViewHolderCreate?.onCreate(binding)
        for ((id, value) in info.variables) {
            binding.setVariable(id, value)
        }
        binding.setVariable(info.brId, item)
        binding.executePendingBindings()
        info.itemCreate?.onCreated(item, position, binding)
        return binding.root
    }

    private inner class PageAdapter : PagerAdapter() {
        override fun getCount(): Int = items.size

        /**
         * Each page is keyed by its own view, which is why instantiateItem returns the view it
         * added.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pageView(container, position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        // Pages are built again after every change of the items.
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }

    interface OnPageSelectedListener {
        fun onSelected(index: Int)
    }

    private companion object {
        const val AUTO_SCROLL_MS = 3000L
    }
}
