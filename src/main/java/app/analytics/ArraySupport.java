package app.analytics;

/** CommonUtils under the name some callers use. */
public final class ArraySupport extends CommonUtils {
    private ArraySupport() {
    }
}
