package app.analytics;

/** CommonUtils under the name some callers use. */
public final class ListOps extends CommonUtils {
    private ListOps() {
    }
}
