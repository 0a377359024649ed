package services;

/** One service the hub hands out, with the value it provides. */
public final class ServiceEntry {
    private final Object value;

    public ServiceEntry(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
