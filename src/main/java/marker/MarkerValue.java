package marker;

/** A named marker object that stands for a state, compared by identity. */
public final class MarkerValue {
    public final String symbol;

    public MarkerValue(String symbol) {
        this.symbol = symbol;
    }
}
