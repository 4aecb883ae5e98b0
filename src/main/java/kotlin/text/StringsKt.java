/*
 * Exposes a fixed set of Kotlin text helpers as static methods of one class. Each method passes
 * its arguments unchanged to the part class that holds the code and returns that result. Methods
 * of StringsKt___StringsKt come through inheritance. The $default variants pass their mask and
 * marker through untouched, and the target uses them to decide which trailing parameters take
 * default values. The class holds no state.
 */
package kotlin.text;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Facade that delegates to the individual string helper part classes.
 */
public final class StringsKt extends StringsKt___StringsKt {
    public static <T> void appendElement(Appendable appendable, T element,
            Function1<? super T, ? extends CharSequence> transform) throws IOException {
        // Any IOException thrown by the Appendable propagates to the caller unchanged.
        StringsKt__StringBuilderKt.appendElement(appendable, element, transform);
    }

    /**
     * An empty other counts as contained in any receiver, the empty one included; ignoreCase
     * compares characters case-insensitively.
     */
    public static boolean contains(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return StringsKt__StringsKt.contains(receiver, other, ignoreCase);
    }

    public static boolean contains$default(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsKt.contains$default(receiver, other, ignoreCase, mask, marker);
    }

    public static boolean endsWith(String receiver, String suffix, boolean ignoreCase) {
        return StringsKt__StringsJVMKt.endsWith(receiver, suffix, ignoreCase);
    }

    public static boolean endsWith$default(String receiver, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsJVMKt.endsWith$default(receiver, suffix, ignoreCase, mask, marker);
    }

    /**
     * Follows Kotlin's nullable String.equals, so two null strings compare equal and a null never
     * equals a non-null string.
     */
    public static boolean equals(String receiver, String other, boolean ignoreCase) {
        return StringsKt__StringsJVMKt.equals(receiver, other, ignoreCase);
    }

    public static int indexOf$default(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsKt.indexOf$default(receiver, ch, startIndex, ignoreCase, mask, marker);
    }

    /**
     * True for empty text and for text made only of whitespace, so "" and " \t" both give true,
     * while " a" gives false.
     */
    public static boolean isBlank(CharSequence receiver) {
        return StringsKt__StringsJVMKt.isBlank(receiver);
    }

    public static int lastIndexOf$default(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsKt.lastIndexOf$default(receiver, string, startIndex, ignoreCase, mask, marker);
    }

    public static String replace$default(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsJVMKt.replace$default(receiver, oldValue, newValue, ignoreCase, mask, marker);
    }

    /**
     * The helper's List comes back as a raw type.
     */
    public static List split$default(CharSequence receiver, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt__StringsKt.split$default(receiver, delimiters, ignoreCase, limit, mask, marker);
    }

    public static boolean startsWith$default(String receiver, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsJVMKt.startsWith$default(receiver, prefix, ignoreCase, mask, marker);
    }

    /**
     * "key=value" with "=" gives "value"; when the delimiter is absent the result is
     * missingDelimiterValue.
     */
    public static String substringAfter$default(String receiver, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt__StringsKt.substringAfter$default(receiver, delimiter, missingDelimiterValue, mask, marker);
    }

    /**
     * This overload and the next differ only in taking a char or a String delimiter; "a.b" with
     * '.' gives "a".
     */
    public static String substringBefore$default(String receiver, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt__StringsKt.substringBefore$default(receiver, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String substringBefore$default(String receiver, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt__StringsKt.substringBefore$default(receiver, delimiter, missingDelimiterValue, mask, marker);
    }

    /**
     * Returns null instead of throwing for text that is not a number or does not fit, e.g.
     * "2147483648" gives null and "-12" gives -12.
     */
    public static Integer toIntOrNull(String receiver) {
        return StringsKt__StringNumberConversionsKt.toIntOrNull(receiver);
    }

    public static Long toLongOrNull(String receiver) {
        return StringsKt__StringNumberConversionsKt.toLongOrNull(receiver);
    }

    /**
     * Removes leading and trailing whitespace and returns a CharSequence rather than a String.
     */
    public static CharSequence trim(CharSequence receiver) {
        return StringsKt__StringsKt.trim(receiver);
    }
}
