package text;

import kotlin.text.StringsKt;

/**
 * String helpers with Kotlin's defaults: the mask's bit 4 set means ignoreCase was left out.
 */
public final class TextHelper {
    private TextHelper() {}

    /** Replaces every occurrence of oldValue in text with newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
