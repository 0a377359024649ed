package app.analytics;

/** CommonUtils under the name some callers use. */
public final class ByteCollector extends CommonUtils {
    private ByteCollector() {
    }
}
