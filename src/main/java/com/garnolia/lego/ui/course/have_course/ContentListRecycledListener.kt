/*
 * When a list holder is recycled, clears the image load on its image view so a reused row does not
 * keep the old picture.
 */
package com.garnolia.lego.ui.course.have_course

import com.garnolia.lego.databinding.HaveCourseImageItemView

import top.talrator.glide.ImageLoader
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IBindingHolder

internal class ContentListRecycledListener : BindingInfo.OnViewRecycled {
    override fun onRecycled(holder: IBindingHolder) {
        // A binding of another type becomes null through the safe cast, and that null is what
        // clear receives.
        ImageLoader.clear((holder.binding as? HaveCourseImageItemView)?.image)
    }
}
