/*
 * Text and number helpers: parsing that falls back to a default, phone spacing and Chinese
 * numerals. arabicNumberToChinese splits the number into four-digit groups and has
 * sectionToChinese write each group with its 千/百/十 units. It then adds the 万 or 亿 section unit and
 * the zeros between groups itself.
 */
package top.talrator.utils

object StringUtils {
    private val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val chineseUnits = arrayOf("", "十", "百", "千")
    private val chineseSections = arrayOf("", "万", "亿")

    fun isEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }

    /**
     * Text that is not a whole number, such as null, "" or "12a", gives the default.
     */
    fun getInt(s: String?, default: Int = 0): Int {
        // Spaces around the number are trimmed first, so " 12 " gives 12; a value beyond the Int
        // range, such as "3000000000", also gives the default.
        return s?.trim()?.toIntOrNull() ?: default
    }

    fun getLong(s: String?): Long {
        return s?.trim()?.toLongOrNull() ?: 0L
    }

    /**
     * An 11-digit number is split 3-4-4 with spaces, e.g. "13800138000" becomes "138 0013 8000".
     * Anything else is returned unchanged.
     */
    fun formatPhone(s: String?): String? {
        if (s == null || s.length != 11 || !s.all { it.isDigit() }) return s
        return s.substring(0, 3) + " " + s.substring(3, 7) + " " + s.substring(7)
    }

    /**
     * Writes a number in Chinese numerals: 1 gives "一", 10 "十", 15 "十五", 21 "二十一", 105 "一百零五",
     * 10005 "一万零五". Negative numbers get a leading "负".
     */
    fun arabicNumberToChinese(n: Int): String {
        if (n == 0) return chineseDigits[0]
        // Widening before negation keeps Int.MIN_VALUE exact: it becomes 2147483648, written in
        // three groups.
        val value = if (n < 0) -n.toLong() else n.toLong()
        // Groups of four digits, highest first; each is written on its own, then its section unit.
        val groups = ArrayList<Int>()
        var rest = value
        while (rest > 0) {
            groups.add(0, (rest % 10000).toInt())
            rest /= 10000
        }
        val sb = StringBuilder()
        var pendingZero = false
        for (i in groups.indices) {
            val part = groups[i]
            if (part == 0) {
                // A zero group only marks a gap, e.g. the middle group of 100000005, which gives
                // "一亿零五"; a zero group at the end, as in 10000 giving "一万", writes nothing.
                pendingZero = sb.isNotEmpty()
                continue
            }
            // A gap of zeros between two written groups is read as a single "零".
            if (sb.isNotEmpty() && (pendingZero || part < 1000)) sb.append(chineseDigits[0])
            sb.append(sectionToChinese(part)).append(chineseSections[groups.size - 1 - i])
            pendingZero = false
        }
        // "一十" at the start is read as "十" (10 to 19, 100000 ...).
        if (sb.startsWith("一十")) sb.deleteCharAt(0)
        return if (n < 0) "负$sb" else sb.toString()
    }

    private fun sectionToChinese(part: Int): String {
        val sb = StringBuilder()
        var zero = false
        var divisor = 1000
        for (unit in 3 downTo 0) {
            // Digits are read from the thousands down, e.g. 1050 gives 1, 0, 5, 0 and is written
            // "一千零五十": the zero before 5 is written, the trailing one is not.
            val digit = part / divisor % 10
            divisor /= 10
            if (digit == 0) {
                // Zeros after a written digit become one "零", and only if another digit follows.
                if (sb.isNotEmpty()) zero = true
            } else {
                if (zero) sb.append(chineseDigits[0])
                zero = false
                sb.append(chineseDigits[digit]).append(chineseUnits[unit])
            }
        }
        return sb.toString()
    }
}
