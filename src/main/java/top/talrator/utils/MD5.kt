/*
 * Hashes text with the platform's MessageDigest and writes the 16 digest bytes as hex, two digits
 * each.
 */
package top.talrator.utils

import java.security.MessageDigest

object MD5 {
    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex characters, e.g. "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e". Null is hashed as the empty string.
     */
    fun encrypt32byte(s: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((s ?: "").toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(32)
        for (b in digest) {
            // The mask turns a negative byte into its unsigned value, e.g. -1 into 255 and so
            // "ff"; without it toHexString(-1) would give "ffffffff".
            val v = b.toInt() and 0xff
            // Each byte is two hex digits, with a leading zero below 0x10.
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
