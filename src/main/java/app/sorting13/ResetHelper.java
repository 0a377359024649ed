/*
 * Keeps weak references to an activity and a backup fragment and clears a SharedPreferences store
 * the caller supplies. It also reads a saved registration code from the TorPlusDNSCryptPref file
 * when the appVersion resource passes a StringSplitter check.
 */
package app.sorting13;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fulldive.extension.tordnscrypt.R;

import java.lang.ref.WeakReference;

import app.renrilin.BaseHelper;
import check.Assertions;
import pan.alexander.tordnscrypt.backup.BackupFragment;
import text.StringSplitter;

public final class ResetHelper extends BaseHelper {
    /**
     * Weak references let the activity and fragment be collected while this helper still exists,
     * so get() on either one can return null.
     */
    public WeakReference<Activity> activityRef;
    public final WeakReference<BackupFragment> fragmentRef;

    public ResetHelper(Activity activity, BackupFragment fragment) {
        super(activity);
        Assertions.requireParameter(activity, "activity");
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * apply() writes asynchronously. A null store or a null editor skips both the clear and the
     * log line.
     */
    public final void resetSharedPreferences(SharedPreferences sp) {
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                editor.clear();

                editor.apply();
                Log.i("app.example.TPDCLogs", "ResetHelper resetSharedPreferences OK");
            }
        }
    }

    public final String getRegistrationCode(Context context) {
        boolean containsText;
        String appVersion;
        if (context != null && (appVersion = context.getString(R.string.appVersion)) != null && StringSplitter.contains(appVersion, "o", false, 2)) {
            containsText = true;
        } else {
            containsText = false;
        }
        // containsText is true only with a non-null context, so getSharedPreferences always gets a
        // context. Mode 0 is MODE_PRIVATE, and a missing key yields an empty string.
        if (containsText) {
            SharedPreferences pref = context.getSharedPreferences("TorPlusDNSCryptPref", 0);
            return pref.getString("registrationCode", "");
        }
        return "";
    }

}
