package runtime;

/** A named marker, compared by identity. */
public final class MarkerValue {
    public final String name;

    public MarkerValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
