/*
 * Generic page of works: a list of T plus totals for thumbs-up, items and visitor views, all kept
 * as strings. commentTotal is private.
 */
package com.garnolia.lego.model.my_work

class MyWorkData<T> {
    var list: ArrayList<T>?=null
        private set
    private var commentTotal: String?=null
    var thumbUpTotal: String?=null
        private set
    var total: String?=null
        private set
    var visitorBrowseTotal: String?=null
        private set
}
