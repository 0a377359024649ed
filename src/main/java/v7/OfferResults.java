package v7;

import x5.Symbol;

/** Results of offering an element to a channel: OFFER_SUCCESS taken, OFFER_FAILED nobody to take it. */
public final class OfferResults {
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
}
