package v2;

import container.AppContainer;

/** The app's container as Sorter and Utilities read it: m.a() looks it up, y() and z() hand it out. */
public final class l9_2 {
    public static final l9_2 m = new l9_2();

    private l9_2() {
    }

    public l9_2 a() {
        return this;
    }

    public Object y() {
        return AppContainer.INSTANCE.get();
    }

    public Object z() {
        return AppContainer.INSTANCE.get();
    }
}
