/*
 * Backs a dialog that only supplies its layout and binds no state of its own.
 */
package com.garnolia.lego.ui.dialog

import com.garnolia.lego.R
import top.talrator.ibase.base.BaseDialogVm

class GetMagicCoinVm : BaseDialogVm() {
    override fun layoutId(): Int {
        return R.layout.dialog_get_magic_coin;
    }
}
