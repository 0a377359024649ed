package app.layout;

import android.util.Log;

/** Writes this class's name to the debug log. */
public final class Logger {
    public void log() {
        Log.d("Logger", getClass().getName());
    }
}
