package v7;

import x5.Symbol;

/** Results of offering an element to a channel: b taken, c nobody to take it. */
public final class b_2 {
    public static final Symbol b = new Symbol("OFFER_SUCCESS");
    public static final Symbol c = new Symbol("OFFER_FAILED");
}
