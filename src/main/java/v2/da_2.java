package v2;

import container.AppContainer;

/** The app's container as Closeables reads it: m.a() looks it up, c() hands it out. */
public final class da_2 {
    public static final da_2 m = new da_2();

    private da_2() {
    }

    public da_2 a() {
        return this;
    }

    public Object c() {
        return AppContainer.INSTANCE.get();
    }
}
