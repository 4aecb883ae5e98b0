/*
 * Reads the device media store for images and videos and returns bucket summaries, pages of media
 * in a bucket, and media rows for given ids. Each public function starts a GlobalScope coroutine
 * on Dispatchers.IO around a private function that queries synchronously. A bucket page is read in
 * two steps: one query fetches a page of _ID values, and a second fetches path and id for exactly
 * those ids. For videos, a third query adds the mini-thumbnail path to each row. If
 * IApplication.app is null, the safe calls yield a null cursor and every list function returns an
 * empty list.
 */
package top.talrator.igallery.utils

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Video
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import top.talrator.ibase.IApplication
import top.talrator.igallery.model.BucketModel
import top.talrator.igallery.model.MediaModel

/**
 * The only state is the two constant content URIs; coroutines started in GlobalScope outlive any
 * screen, so callers must cancel the returned Deferred or Job themselves if needed.
 */
object MediaUtils {
    private val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * The Deferred's type is nullable, but listMediaBucket always returns a list, empty when
     * nothing is found.
     */
    fun listImageBucketAsync(): Deferred<ArrayList<BucketModel>?> {
        return GlobalScope.async(Dispatchers.IO) {
            return@async listMediaBucket(imageUri)
        }
    }

    fun listVideoBucketAsync(): Deferred<ArrayList<BucketModel>?> {
        return GlobalScope.async(Dispatchers.IO) {
            return@async listMediaBucket(videoUri)
        }
    }

    /**
     * Returns one BucketModel per bucket because of the GROUP BY; count gives the bucket size, and
     * the bare _ID column comes from one row of the group and is used as the cover id.
     */
    private fun listMediaBucket(uri: Uri): ArrayList<BucketModel> {
        val projects = arrayOf(
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns._ID,
                "count (${MediaStore.MediaColumns.BUCKET_ID}) as mediaCount")
        // the selection closes the WHERE clause early so that a GROUP BY can be appended
        val cursor = IApplication.app?.contentResolver?.query(
                uri,
                projects,
                "0=0) group by (${MediaStore.MediaColumns.BUCKET_ID}", null,
                MediaStore.MediaColumns.DATE_TAKEN + " desc")
        // The cursor is null when there is no application or resolver, and the result then stays
        // empty.
        val list = ArrayList<BucketModel>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val model = BucketModel()
                model.displayName = cursor.getString(cursor.getColumnIndex(
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
                ))
                model.bucketId = cursor.getString(cursor.getColumnIndex(
                        MediaStore.MediaColumns.BUCKET_ID
                ))
                model.coverMediaId = cursor.getInt(cursor.getColumnIndex(
                        MediaStore.MediaColumns._ID
                ))
                // "mediaCount" is the alias given to the count expression in the projection, so
                // the two names must stay the same.
                model.mediaCount = cursor.getInt(cursor.getColumnIndex(
                        "mediaCount"
                ))
                list.add(model)
            }
            cursor.close()
        }
        return list
    }

    /**
     * A null bucketId drops both the selection and its argument and pages over every item at uri.
     * from is a row offset and size a row count; from=40, size=20 gives "limit=40,20", which is
     * rows 41 to 60 in _ID-descending order.
     */
    private fun listMediaIdInBucket(bucketId: String?, uri: Uri, from: Int, size: Int): ArrayList<Int> {
        val projects = arrayOf(MediaStore.MediaColumns._ID)
        var selectClause: String? = null
        // The selection and its argument are set under the same condition, so the one placeholder
        // always has one value.
        if (bucketId != null) {
            selectClause = MediaStore.MediaColumns.BUCKET_ID + " = ?"
        }
        var selectArgs: Array<String>? = null
        if (bucketId != null) {
            selectArgs = arrayOf(bucketId)
        }
        // paging is passed to the provider through the "limit" query parameter
        val _uri = uri.buildUpon().encodedQuery("limit=$from,$size").build()
        val cursor = IApplication.app?.contentResolver?.query(
                _uri, projects, selectClause, selectArgs, MediaStore.MediaColumns._ID + " desc")
        val list = ArrayList<Int>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(cursor.getColumnIndex(
                        MediaStore.MediaColumns._ID
                )))
            }
            cursor.close()
        }
        return list
    }

    fun listImageInBucketAsync(bucketId: String?, from: Int, size: Int): Deferred<ArrayList<MediaModel>?> {
        return GlobalScope.async(Dispatchers.IO) {
            return@async listImageInBucket(bucketId, imageUri, from, size)
        }
    }

    /**
     * This passes videoUri into listImageInBucket, which checks the uri and takes the video
     * branch.
     */
    fun listVideoInBucketAsync(bucketId: String?, from: Int, size: Int): Deferred<ArrayList<MediaModel>?> {
        return GlobalScope.async(Dispatchers.IO) {
            return@async listImageInBucket(bucketId, videoUri, from, size)
        }
    }

    /**
     * The result is sorted by date taken, not in the order of ids, and ids the provider does not
     * return are dropped.
     */
    fun listImageByIdsAsync(ids: ArrayList<Int>): Deferred<ArrayList<MediaModel>?> {
        return GlobalScope.async(Dispatchers.IO) {
            return@async listMediaByIds(ids, imageUri)
        }
    }

    fun listVideoByIdsAsync(ids: ArrayList<Int>): Deferred<ArrayList<MediaModel>?> {
        return GlobalScope.async(Dispatchers.IO) {
            return@async listMediaByIds(ids, videoUri)
        }
    }

    /**
     * The uri is compared with videoUri by equality; any other uri, including imageUri, returns
     * plain rows without covers.
     */
    private fun listImageInBucket(bucketId: String?, uri:Uri, from: Int, size: Int): ArrayList<MediaModel> {
        val list = listMediaIdInBucket(
            bucketId,
                uri,
                from,
                size)
        return when (uri) {
            videoUri -> {
                mergeVideoWithCover(list)
            }
            else -> {
                listMediaByIds(list, uri)
            }
        }
    }

    /**
     * Linear scan that returns the first entry whose imageId matches, or null if none does.
     */
    private fun findVideoCover(imageId: Int?, list: ArrayList<MediaModel>): MediaModel? {
        for (i in list) {
            if (i.imageId == imageId) {
                return i
            }
        }
        return null
    }

    /**
     * Fire-and-forget form of cacheVideoCoverAsync; the Job completes when every page has been
     * processed.
     */
    fun cacheVideoCover(): Job = GlobalScope.launch (Dispatchers.IO) {
        cacheVideoCoverAsync().await()
    }

    fun cacheVideoCoverAsync() = GlobalScope.async(Dispatchers.IO) {
        cacheVideoCoverInternal()
    }

    /**
     * Recurses one page at a time and stops at the first empty page. With 450 videos and pageSize
     * 200, pages 1 to 3 hold 200, 200 and 50 items, and page 4 is empty and ends the recursion.
     */
    private fun cacheVideoCoverInternal(page: Int = 1, pageSize: Int = 200) {
        // The offset is (page - 1) * pageSize, so page 3 starts at row 400.
        val list = mergeVideoWithCover(listMediaIdInBucket(null, videoUri, (page - 1) * pageSize, pageSize))
        createVideoCover(list)
        if (list.isNotEmpty()) {
            cacheVideoCoverInternal(page + 1, pageSize)
        }
    }

    /**
     * The bitmap returned by getThumbnail is discarded; the call is made only so the provider
     * produces a MINI_KIND thumbnail. Entries whose imageId is null are skipped.
     */
    private fun createVideoCover(list: ArrayList<MediaModel>) {
        for (one in list) {
            one.imageId?.toLong()?.let {
                val options = BitmapFactory.Options()
                options.inSampleSize = 1
                Video.Thumbnails.getThumbnail(IApplication.app?.contentResolver, it, Video.Thumbnails.MINI_KIND, options)
            }
        }
    }

    /**
     * Fetches the video rows and their thumbnail rows with two queries for the same ids, then
     * copies each thumbnail path onto the matching video by id.
     */
    private fun mergeVideoWithCover(list: ArrayList<Int>): ArrayList<MediaModel> {
        val mediaList = listMediaByIds(list, videoUri)
        val videoCover = listVideoCoverByIds(list)
        for (one in mediaList) {
            // When no thumbnail matches, this is null and videoCover is set to null.
            findVideoCover(one.imageId, videoCover).apply {
                one.videoCover = this?.videoCover
            }
        }
        return mediaList
    }

    /**
     * Builds one placeholder per id, so [5, 9, 12] gives "_id in (?,?,?)". A null or empty list
     * returns null, which makes both callers skip their query and return an empty list.
     */
    private fun buildSelection(column: String, list: ArrayList<Int>?): String? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val size = list.size
        var result = "$column in (?"
        for (i in 1 until size) {
            result += ",?"
        }
        result += ")"
        return result
    }

    /**
     * Gives values in the same order and count as the placeholders from buildSelection, so [5, 9,
     * 12] becomes ["5", "9", "12"].
     */
    private fun buildSelectArgs(list: ArrayList<Int>?): Array<String>? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val size = list.size
        val result = Array(size) { "" }
        for (i in 0 until size) {
            result[i] = list[i].toString()
        }
        return result
    }

    /**
     * Each returned model carries a video id in imageId and the thumbnail file path in videoCover;
     * only mini thumbnails are matched.
     */
    private fun listVideoCoverByIds(list: ArrayList<Int>): ArrayList<MediaModel> {
        val result = ArrayList<MediaModel>()
        val selection = buildSelection(Video.Thumbnails.VIDEO_ID, list)
        if (selection != null) {
            val selectionArgs = buildSelectArgs(list)
            if (selectionArgs != null) {
                // The KIND filter is written into the text as a number, so only the id list goes
                // through selection arguments.
                val cursor = IApplication.app?.contentResolver?.query(Video.Thumbnails.EXTERNAL_CONTENT_URI, arrayOf(
                        Video.Thumbnails.DATA,
                        Video.Thumbnails.VIDEO_ID
                ), "$selection and ${Video.Thumbnails.KIND} = ${Video.Thumbnails.MINI_KIND}", selectionArgs, null)
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val model = MediaModel()
                        model.videoCover = cursor.getString(cursor.getColumnIndex(Video.Thumbnails.DATA))
                        model.imageId = cursor.getInt(cursor.getColumnIndex(Video.Thumbnails.VIDEO_ID))
                        result.add(model)
                    }
                    cursor.close()
                }
            }
        }
        return result
    }

    /**
     * Reads the file path into imageUri and the row id into imageId for each requested id, newest
     * date taken first.
     */
    private fun listMediaByIds(list: ArrayList<Int>, uri: Uri) : ArrayList<MediaModel>{
        val result = ArrayList<MediaModel>()
        val selection = buildSelection(MediaStore.MediaColumns._ID, list)
        if (selection != null) {
            val selectionArgs = buildSelectArgs(list)
            if (selectionArgs != null) {
                val cursor = IApplication.app?.contentResolver?.query(
                    uri,
                    arrayOf(
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns._ID
                    ), selection, selectionArgs, MediaStore.MediaColumns.DATE_TAKEN + " desc")
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val model = MediaModel()
                        model.imageUri = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                        model.imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                        result.add(model)
                    }
                    cursor.close()
                }
            }
        }
        return result
    }

}
