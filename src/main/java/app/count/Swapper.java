package app.count;

import android.content.Context;

/**
 * Helper a root controller keeps for its context.
 */
public final class Swapper {
    public final Context context;

    public Swapper(Context context) {
        this.context = context;
    }
}
