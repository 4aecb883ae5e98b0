/*
 * Converts between JSON and objects with one shared Gson; fromJson logs a parse failure and
 * returns null instead of throwing, so callers need only a null check.
 */
package top.talrator.utils

import com.google.gson.Gson

object IJson {
    private val gson = Gson()

    /**
     * Null or empty text and text that doesn't parse as the class give null.
     */
    fun <T> fromJson(json: String?, c: Class<T>): T? {
        if (StringUtils.isEmpty(json)) return null
        return try {
            gson.fromJson(json, c)
        } catch (e: Exception) {
            ILog.e("===IJson===", "fromJson failed: ${e.message}")
            null
        }
    }

    /**
     * Null gives "null".
     */
    fun toJson(o: Any?, c: Class<*>): String {
        return gson.toJson(o, c)
    }
}
