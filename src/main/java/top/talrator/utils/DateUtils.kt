/*
 * Converts between Date, formatted text and Unix timestamps using SimpleDateFormat with the
 * default locale unless told otherwise, creating a new formatter on each call. getDate formats the
 * current time and parses it back, which truncates "now" to the pattern's precision. The timestamp
 * helpers return 0 on failure, and readableDate uses these pieces to prefix a formatted date with
 * a day offset from today's midnight.
 */
package top.talrator.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * 按指定格式获取当前时间
     */
    fun getDate(pattern: String?): Date? {
        if (StringUtils.isEmpty(pattern)) return null
        // Formatting and then re-parsing drops every field the pattern leaves out; for example
        // "yyyy-MM-dd" yields today's local midnight.
        val dateString: String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
        val date: Date? = DateUtils.stringToDate(dateString, pattern)

        return date
    }

    fun stringToDate(timeStr: String?, pattern: String?): Date? {
        if (StringUtils.isEmpty(pattern) || StringUtils.isEmpty(timeStr)) return null
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        try {
            // A ParseException is caught and null is returned instead.
            val date: Date? = format.parse(timeStr)
            return date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取当前日期的时间戳
     */
    fun getTimesTamp(pattern: String? = "yyyy/MM/dd HH:mm:ss"): Long =
            dateToTimesTamp(getDate(pattern))

    /**
     * 获取当前日期的时间戳(精确到毫秒)
     */
    fun getTimesTampInMS(): Long =
            dateToTimesTampInMS(getDate("yyyy/MM/dd HH:mm:ss:SSS"))


    /**
     * 日期转换为时间戳
     */
    fun dateToTimesTamp(date: Date?): Long {
        if (date == null) return 0
        // Converts milliseconds to whole seconds, dropping the remainder.
        return date.time / 1000
    }

    /**
     * 日期转换为时间戳
     */
    fun dateToTimesTampInMS(date: Date?): Long {
        if (date == null) return 0
        return date.time
    }

    /**
     * 时间戳转换为日期
     *
     * @param pattern  展示格式
     * @param timeStr  时间戳
     * @param isMilli  是否按毫秒读取时间戳
     */
    fun timesTampToDate(timeStr: String?, pattern: String?, locale: Locale = Locale.getDefault(), isMilli: Boolean = false): String? {
        if (pattern == null || timeStr == null) return null
        val format = SimpleDateFormat(pattern, locale)
        val timeTamp = StringUtils.getLong(timeStr)
        //兼容时间戳为13位数的读取方式
        val milliTimesTamp: Long = if (timeStr.length >= 13 && isMilli) timeTamp else timeTamp * 1000
        // A timestamp that parses to 0 gives null rather than the epoch date.
        if (timeTamp != 0L) return format.format(Date(milliTimesTamp))
        return null
    }


    /**
     * 日期转字符串
     * @param date 时间
     * @param format 展示格式
     */
    fun dateToString(date: Date?, format: String?): String? {
        if (format != null && date != null) {
            val format = SimpleDateFormat(format, Locale.getDefault())
            return format.format(date)
        }
        return null
    }

    fun readableDate(date: Date?, pattern: String?): String? {
        date ?: return null
        return readableDate(date.time / 1000, pattern)
    }

    fun readableDate(timeStamp: Long, pattern: String?): String? {
        val today = getDate("yyyy-MM-dd")
        today?.let { t ->
            val days: Long = timeStamp - t.time / 1000
            val fixCount: Long = if (days % (24 * 60 * 60) == 0L) 0 else 1
            var count: Long = days / (24 * 60 * 60)
            // Division truncates toward zero. For a negative offset, count is made positive and
            // one is added when the offset is not a whole number of days.
            if (days < 0) count = fixCount - count
            val humanDate = timesTampToDate(            //日期转换
                    timeStamp.toString(), pattern)
            when {
                days > 0 -> return "$count\u3000天后\u3000$humanDate"
                days < 0 -> return "$count\u3000天前\u3000$humanDate"
                else -> return humanDate
            }
        }
        return null
    }

}
