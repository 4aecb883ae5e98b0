/*
 * Gives Robolectric tests a media store: a provider that answers the MediaStore authority from an
 * in-memory SQLite database with tables for images, videos and video thumbnails. A test calls
 * install, which closes any earlier store, may grant the storage permissions and registers a fresh
 * provider. add then writes a PNG file and inserts its row through insert. query builds one SQL
 * statement from the uri, selection, sort and limit, so the app's own MediaStore queries reach
 * these rows. Only one store is current at a time; the companion holds it so that close can
 * release its database.
 */
package com.garnolia.lego

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The device's media store, which belongs to the host and not to the app: under Robolectric no provider
 * answers content://media, so a test registers this one and puts its own pictures and videos into it.
 * Like the platform's provider it wraps the selection in "WHERE (...)" and reads paging from the "limit"
 * query parameter; rows live in an in-memory SQLite database with the MediaStore column names.
 */
class MediaStoreHost : ContentProvider() {
    /**
     * Set in onCreate, which Robolectric calls when setupContentProvider registers the provider;
     * reading it before then throws.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes SQLite open a database in memory, so every install starts with empty
        // tables and leaves nothing on disk.
        db = SQLiteDatabase.create(null)
        for (t in listOf("images", "video")) db.execSQL("CREATE TABLE $t (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "_data TEXT, bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER)")
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, video_id INTEGER, kind INTEGER)")
        return true
    }

    /**
     * The segment thumbnails in third place wins; otherwise the second segment names the table,
     * and a uri with fewer than two segments throws.
     */
    private fun table(uri: Uri) = if (uri.pathSegments.getOrNull(2) == "thumbnails") "thumbnails" else uri.pathSegments[1]

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val where = listOfNotNull(selection?.let { "($it)" }, uri.pathSegments.getOrNull(3)?.let { "_id = $it" })
        // Example: projection [_id, _data], selection bucket_id = ?, sort datetaken DESC and
        // limit=10 give SELECT _id, _data FROM images WHERE (bucket_id = ?) ORDER BY datetaken
        // DESC LIMIT 10.
        val sql = "SELECT ${projection?.joinToString() ?: "*"} FROM ${table(uri)}" +
                (if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")) +
                (sort?.let { " ORDER BY $it" } ?: "") + (uri.getQueryParameter("limit")?.let { " LIMIT $it" } ?: "")
        // SQLite binds only the selection arguments; everything else is spliced into the text. The
        // map turns the Array<out String> into the Array<String> that rawQuery takes.
        return db.rawQuery(sql, args?.map { it }?.toTypedArray())
    }

    /**
     * AUTOINCREMENT assigns the id, starting at 1 in each table, so images and videos have
     * separate id sequences; the id is appended to the uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    /**
     * Types, deletes and updates are not served; delete and update report zero rows touched.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /** Where the test's media files are written (the app's external DCIM folder). */
    fun file(name: String) = File(context!!.getExternalFilesDir("DCIM"), name)

    /**
     * Writes picture (a small red one by default) as a PNG file named [name] and adds it as a picture or a video
     * of the folder [bucket], taken at [taken]; returns its id.
     */
    fun add(name: String, bucket: String, taken: Long = 0, video: Boolean = false,
            picture: Bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFF0000.toInt()) }): Int {
        // The file is written before the row, so the _data path already points at a decodable PNG;
        // the PNG format is used even for .mp4 or .avi names.
        file(name).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, file(name).path)
        // The bucket id comes from the folder name's hashCode, so rows added with the same bucket
        // share one id and group as one folder.
        values.put(MediaStore.MediaColumns.BUCKET_ID, bucket.hashCode().toString())
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, taken)
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // parseId gives a Long, which is narrowed to the Int the tests compare against.
        return ContentUris.parseId(insert(uri, values)).toInt()
    }

    companion object {
        /**
         * The running test's store, kept so that install and close can release its database.
         */
        private var current: MediaStoreHost? = null

        /** A new, empty media store for the running test; [granted] is the user's answer to the app's storage prompt. */
        fun install(granted: Boolean = true): MediaStoreHost {
            // Releases the previous store first, so a test that never called close does not leave
            // a database open.
            close()
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // Without the grant the permissions are not held, so the app has to ask, and
            // AlbumTest's denial case relies on that.
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY).also { current = it }
        }

        /** Closes the store of the test that ends. */
        fun close() {
            // Does nothing when no store was installed.
            current?.db?.close()
            current = null
        }
    }
}
