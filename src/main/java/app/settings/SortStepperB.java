package app.settings;

import android.os.Handler;

/**
 * Steps through a settings flow; handler posts the steps on the UI thread once it is set, and step is
 * the step reached last.
 */
public class SortStepperB {
    public Handler handler;
    public int step;
}
