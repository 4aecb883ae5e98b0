/*
 * Holds one compile-time constant, type_have_course, whose value is 1.
 */
package com.garnolia.lego.model

class AnalyticsModel {
    companion object {
        const val type_have_course = 1
    }
}
