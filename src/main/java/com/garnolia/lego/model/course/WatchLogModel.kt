package com.garnolia.lego.model.course

/**
 * The last lesson a user watched in a classify: sent by addWatchLog, read back from getNewWatchLog.
 */
class WatchLogModel {
    var classifyCode: String? = null
    var courseCode: String? = null
    var lessonCode: String? = null
}
