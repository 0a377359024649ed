package app.sort27;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/** Asks the user for permissions on behalf of an activity. */
public final class ObjectPool {
    /** Requests the permissions; the activity's onRequestPermissionsResult gets requestCode. */
    public void handlePermissions(Activity activity, int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
