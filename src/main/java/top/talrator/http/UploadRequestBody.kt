package top.talrator.http

import java.io.File
import java.net.URLConnection

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio

/**
 * A file sent as a request body that reports how much of it has been written: the listener gets
 * each new whole percent, and done with 100 at the end. The type comes from the file name
 * (e.g. image/jpeg), else application/octet-stream.
 */
class UploadRequestBody(private val file: File, private val listener: ProgressListener) : RequestBody() {

    /**
     * For a listener that only wants the percent.
     */
    constructor(file: File, onProgress: (Int) -> Unit) : this(file, ProgressListener { progress, _, _ -> onProgress(progress) })

    override fun contentType(): MediaType? {
        return MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
    }

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastPercent = -1
        Okio.source(file).use { source ->
            while (true) {
                val read = source.read(sink.buffer(), 8192)
                if (read == -1L) break
                written += read
                sink.flush()
                val percent = if (total > 0) (written * 100 / total).toInt() else 0
                if (percent != lastPercent && written < total) {
                    lastPercent = percent
                    listener.onProgress(percent, false, total)
                }
            }
        }
        listener.onProgress(100, true, total)
    }
}
