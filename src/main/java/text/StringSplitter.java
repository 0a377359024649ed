package text;

import java.util.ArrayList;
import java.util.List;

/**
 * String searching and splitting as Kotlin's CharSequence.split, contains and indexOf. The last
 * int is Kotlin's default-argument mask: bit 1, 2, 4 stand for the parameters after the text in
 * order, and a set bit takes that parameter's default (false, 0) instead of the value passed.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    /**
     * Splits around any of the delimiters, earliest match first and the first listed delimiter on a
     * tie. Empty pieces are kept, trailing ones too; a limit above 0 caps the number of pieces.
     */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
        String input = text.toString();
        List<String> result = new ArrayList<>(limit > 0 ? Math.min(limit, 10) : 10);
        int start = 0;
        int searchFrom = 0;
        while (searchFrom <= input.length() && (limit == 0 || result.size() < limit - 1)) {
            int matchIndex = -1;
            int matchLength = 0;
            for (int i = searchFrom; i <= input.length() && matchIndex < 0; i++) {
                for (String delimiter : delimiters) {
                    if (input.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                        matchIndex = i;
                        matchLength = delimiter.length();
                        break;
                    }
                }
            }
            if (matchIndex < 0) {
                break;
            }
            result.add(input.substring(start, matchIndex));
            start = matchIndex + matchLength;
            searchFrom = start + (matchLength == 0 ? 1 : 0);
        }
        result.add(input.substring(start));
        return result;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        String input = text.toString();
        String part = other.toString();
        for (int i = 0; i + part.length() <= input.length(); i++) {
            if (input.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char at = text.charAt(i);
            if (at == c || ignoreCase && (Character.toUpperCase(at) == Character.toUpperCase(c)
                    || Character.toLowerCase(at) == Character.toLowerCase(c))) {
                return i;
            }
        }
        return -1;
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) { return split(text, delimiters, ignoreCase, limit, mask); }
    public static List<String> splitBy(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) { return split(text, delimiters, ignoreCase, limit, mask); }
    public static List<String> splitParts(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) { return split(text, delimiters, ignoreCase, limit, mask); }
}
