/*
 * On recycling, clears the pending or shown image on a small thumbnail row so the reused holder
 * starts empty.
 */
package com.garnolia.lego.ui.course.have_course

import com.garnolia.lego.databinding.CourseImageSmallView

import top.talrator.glide.ImageLoader
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IBindingHolder

internal class SmallContentListRecycledListener : BindingInfo.OnViewRecycled {
    override fun onRecycled(holder: IBindingHolder) {
        // Holders bound to any other layout give null through the safe cast.
        ImageLoader.clear((holder.binding as? CourseImageSmallView)?.image)
    }
}
