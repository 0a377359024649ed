package eb;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The bytes that the sorts of this package start from. */
public final class CommonUtilsBridge {
    private CommonUtilsBridge() {
    }

    /** The UTF-8 bytes of a random UUID's text. */
    public static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }
}
