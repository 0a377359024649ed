package v2;

import container.AppContainer;

/** The app's container as SortingProvider reads it: m.a() looks it up, b() hands it out. */
public final class lb_2 {
    public static final lb_2 m = new lb_2();

    private lb_2() {
    }

    public lb_2 a() {
        return this;
    }

    public Object b() {
        return AppContainer.INSTANCE.get();
    }
}
