/*
 * One process-wide map from string keys to Long play-history values.
 */
package com.garnolia.lego.data

class Config {

    companion object {

        val playHistory = HashMap<String, Long>()
    }
}
