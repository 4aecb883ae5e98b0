/*
 * Shared ProgressListener that ignores each progress, completion and size report.
 */
package com.garnolia.lego.ui.work

import top.talrator.http.ProgressListener

object NoOpProgressListener : ProgressListener {

    override fun onProgress(progress: Int, done: Boolean, size: Long) {

    }
}
