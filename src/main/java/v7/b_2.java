package v7;

import x5.q_2;

/** Results of offering an element to a channel: b taken, c nobody to take it. */
public final class b_2 {
    public static final q_2 b = new q_2("OFFER_SUCCESS");
    public static final q_2 c = new q_2("OFFER_FAILED");
}
