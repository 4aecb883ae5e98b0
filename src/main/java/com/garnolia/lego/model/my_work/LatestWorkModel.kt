/*
 * Response wrapper holding one read-only LatestWorkInfo, created through an explicit empty
 * constructor.
 */
package com.garnolia.lego.model.my_work

class LatestWorkModel {
    var work: LatestWorkInfo?=null
        private set
    constructor()
}
