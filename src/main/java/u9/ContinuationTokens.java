package u9;

import x5.Symbol;

/** Token a waiting send or receive hands out when it agrees to be resumed. */
public final class ContinuationTokens {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
