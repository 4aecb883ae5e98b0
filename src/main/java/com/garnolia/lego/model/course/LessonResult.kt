/*
 * Response wrapper that exposes one read-only Lesson and is built through an explicit empty
 * constructor.
 */
package com.garnolia.lego.model.course

class LessonResult {
    constructor()
    var lesson: Lesson?=null
        private set
}
