/*
 * Helpers for files the app writes and reads. cacheDir picks the storage folder, and
 * getUnExistsCacheFile uses getFileExtraName to build a free name in it. getDirSize and deleteFile
 * measure and clear folders. Bitmaps are saved as JPEG either on the calling thread or on the IO
 * dispatcher, and both report failure as false. selectedFilePath turns the Intent a picker returns
 * into a path.
 */
package top.talrator.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import top.talrator.ibase.IApplication

object FileUtils {

    /**
     * The app's external cache folder, or the internal one when there is no external storage.
     */
    fun cacheDir(): File {
        // IApplication.app must be set before the first call, or every helper that needs the cache
        // folder throws.
        val app = IApplication.app ?: throw IllegalStateException("IApplication.app is not set")
        return app.externalCacheDir ?: app.cacheDir
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns false if anything is left.
     */
    fun deleteFile(path: String): Boolean {
        return File(path).deleteRecursively()
    }

    /**
     * Size in bytes of a file, or of every file under a folder. A missing path gives 0.
     */
    fun getDirSize(f: File): Long {
        if (!f.exists()) return 0L
        if (f.isFile) return f.length()
        // Recurses into each sub-folder; listFiles gives null for a folder it cannot read, which
        // then counts as 0.
        return f.listFiles()?.sumOf { getDirSize(it) } ?: 0L
    }

    /**
     * The extension of the last path segment with its dot, e.g. "a/b.c/d.jpg" gives ".jpg"; ""
     * when there is none.
     */
    fun getFileExtraName(name: String): String {
        val fileName = name.substringAfterLast('/')
        val dot = fileName.lastIndexOf('.')
        if (dot < 0) return ""
        return fileName.substring(dot)
    }

    /**
     * A file in [cacheDir] that doesn't exist yet: the name as given, or "name(1).ext", "name(2).ext"
     * ... when it is taken. The file itself is not created.
     */
    fun getUnExistsCacheFile(name: String): File {
        val dir = cacheDir()
        if (!dir.exists()) dir.mkdirs()
        var file = File(dir, name)
        val ext = getFileExtraName(name)
        // For "a.jpg" the base is "a" and the extension ".jpg", so taken names become "a(1).jpg",
        // "a(2).jpg"; a name without a dot gives "a(1)", "a(2)".
        val base = name.substring(0, name.length - ext.length)
        var i = 1
        while (file.exists()) {
            file = File(dir, "$base($i)$ext")
            i++
        }
        return file
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, creating missing parent folders. A null bitmap
     * or a write error gives false.
     */
    fun savBitmapToJpg(bmp: Bitmap?, path: String): Boolean {
        bmp ?: return false
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use {
                // The result of compress, true when the bitmap was written, becomes the result of
                // use and of the try; use closes the stream even when compress throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        } catch (e: Exception) {
            ILog.e("===FileUtils===", "savBitmapToJpg failed: ${e.message}")
            false
        }
    }

    /**
     * [savBitmapToJpg] on the IO dispatcher.
     */
    fun saveBitmapToJpgAsync(bmp: Bitmap?, path: String): Deferred<Boolean> = GlobalScope.async(Dispatchers.IO) {
        savBitmapToJpg(bmp, path)
    }

    /**
     * The file path behind a picked item (the Intent's data): a file:// uri gives its path, a
     * content:// uri the MediaStore DATA column. Anything else, or nothing picked, gives null.
     */
    fun selectedFilePath(data: Intent?, activity: Activity?): String? {
        val uri = data?.data ?: return null
        // A file uri needs no resolver, so it is answered even without an activity.
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        val resolver = activity?.contentResolver ?: return null
        try {
            // Only the DATA column is asked for and only the first row is read; a null cursor or
            // an empty one falls through to null.
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // getColumnIndex gives -1 when the provider has no such column, which also
                    // ends in null.
                    if (index >= 0) return cursor.getString(index)
                }
            }
        } catch (e: Exception) {
            ILog.e("===FileUtils===", "selectedFilePath failed: ${e.message}")
        }
        return null
    }
}
