/*
 * Routes a dialog button click to one of four actions chosen by the mode given at construction,
 * with the two untyped fields carrying what that action needs. Mode 0 hands an EditText's text to
 * a callback, mode 1 hands a held rating to a callback, mode 2 writes an edited config file and
 * starts the matching module, and any other mode stores a registration code and reloads a
 * fragment. The casts in each branch succeed only when the creator pairs the mode with the
 * matching object types.
 */
package app.sorting.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import app.analytics.ConfigFiles;
import app.bridges.ConfigChangesDialog;
import app.commands.Config;
import app.commands.ModuleStates;
import app.sorting2.Closeables;
import billing.iap.ModeRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import registration.RegistrationHost;
import pan.alexander.tordnscrypt.MainActivity;
import pan.alexander.tordnscrypt.TopFragment;
import android.preference.PreferenceManager;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * A callback for modes 0 and 1, a ConfigChangesDialog for mode 2, and a RegistrationHost for
     * any other mode.
     */
    public final Object first;
    /**
     * An EditText for mode 0 and the default branch, a Ref.IntRef rating holder for mode 1, and an
     * Activity for mode 2.
     */
    public final Object second;

    /**
     * The mode is the last argument here, even though it is the first field set.
     */
    public DialogClickListener(Object firstObject, Object secondObject, int mode_) {
        this.mode = mode_;
        this.first = firstObject;
        this.second = secondObject;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.mode) {
            case 0: {
                Function1 onPositiveClicked = (Function1) this.first;
                EditText messageEditText = (EditText) this.second;
                Intrinsics.checkNotNullParameter(onPositiveClicked, "$onPositiveClicked");
                // The text is read when the button is clicked, so whatever the user typed while
                // the dialog was open is passed on.
                onPositiveClicked.invoke(messageEditText.getText().toString());
                return;
            }
            case 1: {
                Function1 onPositiveClicked = (Function1) this.first;
                Ref.IntRef ratingValue = (Ref.IntRef) this.second;
                Intrinsics.checkNotNullParameter(onPositiveClicked, "$onPositiveClicked");
                Intrinsics.checkNotNullParameter(ratingValue, "$ratingValue");
                // The holder is read at click time, so the callback gets the last value stored
                // into it; the int is boxed to Integer for the call.
                onPositiveClicked.invoke(ratingValue.element);
                return;
            }
            case 2: {
                ConfigChangesDialog ccDialog = (ConfigChangesDialog) this.first;
                Activity self = (Activity) this.second;
                // Nothing is written or started unless both the file path and the file text are
                // set.
                if (ccDialog.filePath != null) {
                    String fileText = ccDialog.fileText;
                    if (fileText != null) {
                        // String.split drops trailing empty strings, so "a\nb\n\n" becomes [a, b]
                        // and trailing blank lines are not written back.
                        List<String> lines = Arrays.asList(fileText.split("\n"));

                        ConfigFiles.writeLines(self, ccDialog.filePath, lines, "ignored");

                        // If getContext returns null, no module is started, but the delayed task
                        // below is still posted.
                        Context context = ccDialog.getContext();

                        if (context != null) {
                            boolean isDnsCryptEnabled = ModuleStates.isDnsCryptEnabled(context);
                            boolean isTorEnabled = ModuleStates.isTorEnabled(context);
                            boolean isITPDEnabled = ModuleStates.isItpdEnabled(context);

                            // Only the module named by moduleName is started, and only when it is
                            // enabled; the match is case-sensitive, so "dnscrypt" matches none of
                            // the three.
                            if (isDnsCryptEnabled && "DNSCrypt".equals(ccDialog.moduleName)) {
                                Closeables.startDnsCrypt(context);
                            } else if (isTorEnabled && "Tor".equals(ccDialog.moduleName)) {
                                Closeables.startTor(context);
                            } else if (isITPDEnabled && "ITPD".equals(ccDialog.moduleName)) {
                                Closeables.startItpd(context);

                                String name = PreferenceManager.getDefaultSharedPreferencesName(context);
                                SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);

                                // For ITPD, tethering is reapplied only when Tor tethering (with
                                // Tor enabled), ITPD tethering and route-all are all on; if any
                                // one is off, nothing changes.
                                boolean torTethering = prefs.getBoolean("pref_common_tor_tethering", false) && isTorEnabled;
                                boolean itpdTethering = prefs.getBoolean("pref_common_itpd_tethering", false);
                                boolean routeAll = prefs.getBoolean("pref_common_tor_route_all", false);

                                if (torTethering && routeAll && itpdTethering) {
                                    Config.getInstance().applyTethering(context, true);
                                }
                            }
                        }

                        // A mode-4 ModeRunnable is posted on the main thread 300 ms later; if
                        // getMainLooper returned null, it is not posted.
                        Handler mainHandler = null;
                        Looper looper = Looper.getMainLooper();
                        if (looper != null) {
                            mainHandler = new Handler(looper);
                        }
                        if (mainHandler != null) {
                            mainHandler.postDelayed(new ModeRunnable(ccDialog, self, 4), 300L);
                        }
                    }
                }
                return;
            }
            default: {
                RegistrationHost registrationHost = (RegistrationHost) this.first;
                EditText editTextRegistrationLogin = (EditText) this.second;
                // When the activity is finishing, nothing is saved and the in-progress flag is
                // left as it is.
                if (!registrationHost.activity.isFinishing()) {
                    SharedPreferences prefs = registrationHost.activity.getSharedPreferences("TorPlusDNSCryptPref", 0);

                    // Surrounding whitespace is trimmed, so "  ABC " is stored as "ABC"; apply
                    // writes it to disk in the background.
                    String registrationCode = editTextRegistrationLogin.getText().toString().trim();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("registrationCode", registrationCode);
                    editor.apply();

                    RegistrationHost.registrationInProgress = false;

                    // The activity must be a MainActivity for this cast to succeed; the reload
                    // runs only if a fragment with that tag is found.
                    TopFragment topFragment = (TopFragment) ((MainActivity) registrationHost.activity).getSupportFragmentManager().findFragmentByTag("topFragmentTAG");
                    if (topFragment != null) {
                        topFragment.reload(registrationHost.activity.getApplicationContext(), true);
                    }
                }
                return;
            }
        }
    }
}
