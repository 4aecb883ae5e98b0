package top.talrator.http

/**
 * Progress of an upload or a download: progress in percent (0 to 100), done once everything is
 * through, size the total number of bytes (-1 when unknown).
 */
fun interface ProgressListener {
    fun onProgress(progress: Int, done: Boolean, size: Long)
}
