/*
 * Response wrapper that exposes one read-only WorkDetailModel and is built through an explicit
 * empty constructor.
 */
package com.garnolia.lego.model.my_work

class WorkDetailModelWrapper {
    var work: WorkDetailModel?=null
        private set
    constructor()
}
