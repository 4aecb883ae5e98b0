package com.garnolia.lego

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media store, which belongs to the host and not to the app: under Robolectric no provider
 * answers content://media, so a test registers this one and puts its own pictures and videos into it.
 * Like the platform's provider it wraps the selection in "WHERE (...)" and reads paging from the "limit"
 * query parameter; rows live in an in-memory SQLite database with the MediaStore column names.
 */
class MediaStoreHost : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        for (t in listOf("images", "video")) db.execSQL("CREATE TABLE $t (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "_data TEXT, bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER)")
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, video_id INTEGER, kind INTEGER)")
        return true
    }

    private fun table(uri: Uri) = when (uri.pathSegments.getOrNull(2)) {
        "thumbnails" -> "thumbnails"
        else -> uri.pathSegments[1]
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val where = listOfNotNull(selection?.let { "($it)" }, uri.pathSegments.getOrNull(3)?.let { "_id = $it" })
        val sql = "SELECT ${projection?.joinToString() ?: "*"} FROM ${table(uri)}" +
                (if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")) +
                (sort?.let { " ORDER BY $it" } ?: "") + (uri.getQueryParameter("limit")?.let { " LIMIT $it" } ?: "")
        return db.rawQuery(sql, args?.map { it }?.toTypedArray())
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /** Adds a picture (images) or video file the test wrote, in a folder named [bucket]; returns its id. */
    fun add(video: Boolean, file: File, bucket: String, taken: Long = file.lastModified()): Int {
        val values = ContentValues()
        values.put("_data", file.absolutePath)
        values.put("bucket_id", bucket.hashCode().toString())
        values.put("bucket_display_name", bucket)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, taken)
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return ContentUris.parseId(insert(uri, values)).toInt()
    }

    companion object {
        /** A new, empty media store for the running test. */
        fun install(): MediaStoreHost = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
    }
}
