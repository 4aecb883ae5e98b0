/*
 * Response wrapper that exposes one read-only WatchLogModel, which stays null when none is set.
 */
package com.garnolia.lego.model.course

class WatchLogResult {
    var watchLog: WatchLogModel?=null
        private set
}
