package registration;

import android.app.Activity;

/**
 * The activity that asks for the registration code, and whether a registration is under way.
 */
public final class RegistrationHost {
    public static volatile boolean registrationInProgress;

    public final Activity activity;

    public RegistrationHost(Activity activity) {
        this.activity = activity;
    }
}
