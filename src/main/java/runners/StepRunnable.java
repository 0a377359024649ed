package runners;

import android.app.Activity;
import android.content.Context;

import app.settings.SortStepperB;

/**
 * Moves the stepper to the given step, unless its activity is already finishing.
 */
public final class StepRunnable implements Runnable {
    public final SortStepperB outer;
    public final Activity activity;
    public final Context context;
    public final int step;

    public StepRunnable(SortStepperB outer, Activity activity, Context context, int step) {
        this.outer = outer;
        this.activity = activity;
        this.context = context;
        this.step = step;
    }

    @Override
    public void run() {
        if (activity != null && !activity.isFinishing()) {
            outer.step = step;
        }
    }
}
