package r5;

import java.nio.charset.Charset;

/** text.Charsets under its shrunk name: a is UTF-8. */
public final class a_2 {
    public static final Charset a = text.Charsets.UTF_8;

    private a_2() {
    }
}
