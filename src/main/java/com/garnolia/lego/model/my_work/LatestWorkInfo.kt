/*
 * Exposes the lesson code of the latest work as a read-only value that stays null when absent.
 */
package com.garnolia.lego.model.my_work

class LatestWorkInfo {
    var lessonCode: String?=null
        private set
}
