/*
 * Contract for recording a named event with a parameter bundle and an optional screen key.
 */
package app.analytics2;

import android.os.Bundle;

public interface ActionTracker {
    void track(String event, Bundle bundle, String screenKey);
}
