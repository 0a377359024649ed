package u9;

import x5.Symbol;

/** Token a waiting send or receive hands out when it agrees to be resumed. */
public final class b_2 {
    public static final Symbol a = new Symbol("RESUME_TOKEN");
}
