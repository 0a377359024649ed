package r5;

import java.util.List;

import text.StringSplitter;

/** StringSplitter under its shrunk name: L is split, u is contains. */
public final class l_2 {
    private l_2() {
    }

    public static List<String> L(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) { return StringSplitter.split(text, delimiters, ignoreCase, limit, mask); }
    public static boolean u(CharSequence text, CharSequence other, boolean ignoreCase, int mask) { return StringSplitter.contains(text, other, ignoreCase, mask); }
}
