/*
 * Read-only sub-order record that exposes only suborderCode; projectCode is private and has no
 * accessor.
 */
package com.garnolia.lego.model.course

class LessonSubOrder {
    constructor()

    private var projectCode: String?=null
    var suborderCode: String?=null
        private set
}
