package text;

import kotlin.text.StringsKt;

/**
 * Prefix and suffix checks with Kotlin's defaults: a set mask bit for ignoreCase means it was left
 * out (false).
 */
public final class StringRegionUtils {
    private StringRegionUtils() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** Whether text holds prefix at startIndex. */
    public static boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
