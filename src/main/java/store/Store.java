package store;

/** The one shared store that getInstance hands to every caller. */
public final class Store {
    private static final Store INSTANCE = new Store();

    private Store() {
    }

    public static Store getInstance() {
        return INSTANCE;
    }
}
