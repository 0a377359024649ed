package app.renrilin;

import android.app.Activity;

/**
 * Base of the helpers that work for a screen; a helper keeps its activity itself (weakly), so
 * this base holds no reference to it.
 */
public abstract class BaseHelper {
    protected BaseHelper(Activity activity) {
    }
}
