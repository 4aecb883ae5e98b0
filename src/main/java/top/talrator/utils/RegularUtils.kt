/*
 * Three patterns, each compiled once when the object is first used, with one checker for each.
 * matches() needs the whole string to fit, so any leading or trailing text fails, even a space.
 * Null always gives false.
 */
package top.talrator.utils

import java.util.regex.Pattern

object RegularUtils {
    /**
     * Mainland China mobile numbers: 11 digits, "1" then 3 to 9, e.g. 13800138000. No spaces,
     * dashes or "+86" prefix.
     */
    private val mobilePhone = Pattern.compile("^1[3-9]\\d{9}$")

    /**
     * An http or https address with a host (a name, dotted name or IPv4 address), an optional port
     * and an optional path, query or fragment, e.g. "https://a.b.com/x.mp4?t=1".
     */
    private val url = Pattern.compile(
        "^https?://[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*(:\\d{1,5})?([/?#]\\S*)?$",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * Any "scheme://rest" address without spaces, e.g. http, https, ftp or file:///android_asset/a.html.
     */
    private val commonUrl = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://\\S+$")

    fun isMobilePhone(s: String?): Boolean {
        if (s == null) return false
        return mobilePhone.matcher(s).matches()
    }

    fun isUrl(s: String?): Boolean {
        if (s == null) return false
        return url.matcher(s).matches()
    }

    fun isCommonUrl(s: String?): Boolean {
        if (s == null) return false
        return commonUrl.matcher(s).matches()
    }
}
