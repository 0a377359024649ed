package u9;

import x5.q_2;

/** Token a waiting send or receive hands out when it agrees to be resumed. */
public final class b_2 {
    public static final q_2 a = new q_2("RESUME_TOKEN");
}
