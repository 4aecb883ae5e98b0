/*
 * Shared view model for bucket screens. It computes a grid cell width once and caches it: a third
 * of CommonTools.minTargetSize(), so 1080 gives 360.
 */
package top.talrator.igallery.ui.bucket

import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools

open class BucketBaseVm : BaseViewModel() {
    private var width:Int? =null

    fun mediaWidth():Int{
        if (width!=null){
            return width!!
        }
        width = CommonTools.minTargetSize() / 3
        return width!!
    }
}
