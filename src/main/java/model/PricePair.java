package model;

/**
 * Two values read together, such as a product's price text and its currency.
 */
public final class PricePair<A, B> {
    public final A first;
    public final B second;

    public PricePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
