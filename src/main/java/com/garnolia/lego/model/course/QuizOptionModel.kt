/*
 * One quiz option with a read-only name and a correctFlag that defaults to 0, plus an observable
 * background drawable that view code can swap.
 */
package com.garnolia.lego.model.course

import androidx.databinding.ObservableInt
import com.garnolia.lego.R

class QuizOptionModel {
    var name: String?=null
        private set
    //正确标志
    var correctFlag: Int = 0
        private set
    private var imageUrl: String?=null
    var _background = ObservableInt(R.drawable.bg_corner3_line_eeeeee)

    private var optionCode: String?=null
}
