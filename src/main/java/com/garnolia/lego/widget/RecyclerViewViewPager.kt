package com.garnolia.lego.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The class page list: a RecyclerView whose pages are snapped one at a time by the
 * GravityPagerSnapHelper its view model attaches.
 */
class RecyclerViewViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
