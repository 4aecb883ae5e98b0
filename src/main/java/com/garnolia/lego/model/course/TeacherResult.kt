/*
 * Response wrapper holding one TeacherListModel in a private field, with an explicit empty
 * constructor.
 */
package com.garnolia.lego.model.course

class TeacherResult {
    private var user: TeacherListModel?=null
    constructor()
}
