package app.bridges;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Accepts the new default Tor bridges: stores the choice in the app's preferences.
 */
public final class BridgesDefaultListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean useDefaultBridges;

    public BridgesDefaultListener(Activity activity, boolean useDefaultBridges) {
        this.activity = activity;
        this.useDefaultBridges = useDefaultBridges;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("TorPlusDNSCryptPref", Activity.MODE_PRIVATE).edit()
                .putBoolean("useDefaultBridges", useDefaultBridges).apply();
    }
}
