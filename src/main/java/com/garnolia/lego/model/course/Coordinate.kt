/*
 * Read-only nullable x and y that start as null.
 */
package com.garnolia.lego.model.course

class Coordinate {
    val x: Float? = null
    val y: Float? = null
}
