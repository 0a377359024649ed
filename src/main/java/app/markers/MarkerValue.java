package app.markers;

/** A named marker object; markers are told apart by identity, the name only shows what it is. */
public final class MarkerValue {
    public final String name;

    public MarkerValue(String name) {
        this.name = name;
    }
}
