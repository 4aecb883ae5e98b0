/*
 * Carries one read-only title string that stays null until populated.
 */
package com.garnolia.lego.model.my_work

class TitleInfo {
    var title: String?=null
        private set
}
