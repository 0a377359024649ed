package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The UTF-8 charset, as Kotlin's Charsets.UTF_8, under each field name its callers read. */
public class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF8 = UTF_8;
    public static final Charset CHARSET = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset ENCODING = UTF_8;
    public static final Charset charset = UTF_8;
    public static final Charset defaultCharset = UTF_8;
    public static final Charset encoding = UTF_8;

    Charsets() {
    }
}
