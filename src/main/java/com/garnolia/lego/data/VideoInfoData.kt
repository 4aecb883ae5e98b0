/*
 * Caches a width and height pair per video URL in two levels: an in-memory LRU map and a disk LRU
 * cache opened by a background IO coroutine. URLs become keys by stripping two host prefixes and
 * MD5-hashing the rest. Writes go to memory, then disk. Reads check memory first, fall back to
 * disk, and copy disk hits into memory. Disk reads block until the startup coroutine signals,
 * while disk writes are skipped if the disk cache is not open.
 */
package com.garnolia.lego.data

import androidx.collection.LruCache

import com.jakewharton.disklrucache.DiskLruCache

import java.io.File
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.text.Charsets

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.MD5
import top.talrator.utils.StringUtils

object VideoInfoData {
    private var diskLruCache: DiskLruCache? = null
    /**
     * Capacity 4096 counts entries, since sizeOf is not overridden; each value is a two-element
     * array of width then height.
     */
    private val memoryCache = object : LruCache<String, IntArray>(4096) { }
    /**
     * Becomes false once the startup coroutine finishes, whether or not opening succeeded;
     * awaitForLock loops on it.
     */
    private var diskCacheStarting = true

    private val diskCacheLock = ReentrantLock()
    private val diskCacheLockCondition = diskCacheLock.newCondition()
    init {
        // the disk cache is opened in the background; readers wait on the condition until it is ready
        GlobalScope.launch(Dispatchers.IO) {
            diskCacheLock.withLock {
                val directory: File = File(FileUtils.cacheDir(), "videoInfo")
                if (!directory.exists()) {
                    directory.mkdir()
                }
                try {
                    // App version 1, one value per entry, at most 10 * 1024 * 1024 = 10,485,760
                    // bytes; if opening throws, diskLruCache stays null and later disk reads and
                    // writes do nothing.
                    diskLruCache = DiskLruCache.open(directory, 1, 1, 10 * 1024 * 1024L);
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                diskCacheStarting = false
                // Wakes every reader blocked in awaitForLock; this runs while the lock is held, as
                // Condition requires.
                diskCacheLockCondition.signalAll()
            }
        }
    }

    /**
     * Null input yields null; the prefixes are removed before hashing, so the same path under
     * either host maps to one key.
     */
    fun shortUrl(url: String?) : String? {
        return url?.replace("https://cdn.example/", "")?.replace("https://bucket.storage.example/", "")?.let {
            return@let MD5.encrypt32byte(it)
        }
    }

    fun putAsync(url: String?, width: Int, height: Int) {
        shortUrl(url)?.let {
            GlobalScope.launch(Dispatchers.IO) {
                put(it, width, height)
            }
        }
    }

    /**
     * The key is used exactly as given, so callers pass an already shortened key, as putAsync and
     * get do.
     */
    fun put(url: String?, width: Int, height: Int) {
        putToMemory(url, width, height)
        putToDiskCache(url, width, height)
    }

    private fun putToMemory(url: String?, width: Int, height: Int) {
        memoryCache.put(url!!, intArrayOf(width, height))
    }

    private fun putToDiskCache(url: String?, width: Int, height: Int) {
        synchronized(diskCacheLock) {
            if (diskLruCache == null) {
                return
            }
            diskLruCache?.edit(url)?.let { editor ->
                try {
                    val os = editor.newOutputStream(0)
                    // Stored as text such as "1920,1080", which getFromDiskCache splits on the
                    // comma.
                    val str = "${width},${height}"
                    os?.use { it.write(str.toByteArray()) }
                    editor.commit()
                } catch (e: Exception) {
                    // Discards the partial entry before the exception propagates.
                    editor.abort()
                    throw e
                }
            }
            diskLruCache?.flush()
        }
    }

    private fun awaitForLock() {
        // The loop re-checks the flag after spurious wakeups and swallowed interrupts; the caller
        // must hold diskCacheLock.
        while (diskCacheStarting) {
            try {
                diskCacheLockCondition.await()
            } catch (ignored: InterruptedException) {
            }
        }
    }

    private fun  getFromDiskCache(url: String?) : IntArray? {
        var content: String? = null
        diskCacheLock.withLock {
            awaitForLock()
            try {
                diskLruCache?.get(url)?.use { jakewhartonSnapshot ->
                    content = jakewhartonSnapshot.getInputStream(0)?.readBytes()?.toString(Charsets.UTF_8)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // "1920,1080" gives [1920, 1080]; "1,1080" or text without exactly one comma gives null,
        // and an unparsable part becomes -1, which also fails the check that both values exceed 1.
        content?.let {
            val list = it.split(",")
            if (list.size != 2) {
                return null
            }
            val width = StringUtils.getInt(list[0], -1)
            val height = StringUtils.getInt(list[1], -1)
            if (width > 1 && height > 1) {
                ILog.e("===VideoInfoData===", "width is $width and height is $height")
                return intArrayOf(width, height)
            }
        }
        return null
    }

    /**
     * Runs the blocking get on the IO dispatcher, so awaiting callers do not block their own
     * thread while disk startup finishes.
     */
    fun getAsync(url: String?) : Deferred<IntArray?> {
        return GlobalScope.async(Dispatchers.IO) {
            get(url)
        }
    }

    fun get(url: String?) : IntArray? {
        var shortUrl = shortUrl(url) ?: return null
        memoryCache.get(shortUrl)?.let {
            return it
        }
        // A disk hit is copied into memory so the next lookup for this key skips the disk.
        val diskCache = getFromDiskCache(shortUrl)
        diskCache?.let {
            ILog.e("===VideoInfoData===", "put to memory cache")
            putToMemory(shortUrl, diskCache[0], diskCache[1])
        }
        return diskCache
    }
}
