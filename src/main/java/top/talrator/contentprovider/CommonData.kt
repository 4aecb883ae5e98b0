package top.talrator.contentprovider

import android.content.Context
import android.content.SharedPreferences

import top.talrator.ibase.IApplication

/**
 * The app's key/value store, kept in the application's shared preferences file "common_data" so
 * that it outlives a restart. Values are stored as text (toString()). Before the application
 * exists, reads give null and writes are dropped.
 */
object CommonData {
    private const val NAME = "common_data"

    private fun preferences(): SharedPreferences? {
        return IApplication.app?.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun get(key: String): String? {
        return preferences()?.getString(key, null)
    }

    /**
     * Null removes the key. Written at once (commit), so the value is on disk when this returns.
     */
    fun put(key: String, value: Any?) {
        if (value == null) {
            remove(key)
            return
        }
        preferences()?.edit()?.putString(key, value.toString())?.commit()
    }

    fun remove(key: String) {
        preferences()?.edit()?.remove(key)?.commit()
    }

    fun deleteAll() {
        preferences()?.edit()?.clear()?.commit()
    }
}
