package tasks;

/** Counts the refreshes made since the last reset. */
public final class SecretKeyHelper {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }

    public void reset() {
        refreshes = 0;
    }
}
