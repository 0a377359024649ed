/*
 * Sends each tracked event to Firebase Analytics after running the event name and the screen key
 * through the supplied Decryptor. It also writes a debug log line and, when ReportingState is
 * enabled, passes the same event and a string map of its parameters to the shared EventReporter.
 * The caller's bundle is changed in place, because the decrypted screen key is added to it before
 * either sink sees it.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.analytics.EventReporter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import check.Assertions;

import reporting.ReportingState;

import text.StringOps;

public final class FirebaseActionTracker implements ActionTracker {
    public final Decryptor decryptor;
    public FirebaseAnalytics firebaseAnalytics;

    public FirebaseActionTracker(Context context, Decryptor decryptor) {
        this.decryptor = decryptor;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Assertions.checkNotNullValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override // app.analytics2.ActionTracker
    public void track(String event, Bundle bundle, String screenKey) {
        Assertions.checkNotNullParameter(event, "event");
        Assertions.checkNotNullParameter(bundle, "bundle");
        // The name is decrypted before logging, so the log, Firebase and EventReporter all receive
        // the same decrypted name.
        event = this.decryptor.decrypt(event);
        if (screenKey != null) {
            // Writes into the caller's bundle and replaces any screen_key entry it already held.
            bundle.putString("screen_key", this.decryptor.decrypt(screenKey));
        }
        String message = "event: " + event + " => " + bundle + " => " + bundleToMap(bundle);
        Assertions.checkNotNullParameter(message, "message");
        Log.d("NimbusActionTracker", message);
        // Firebase gets at most the first 40 characters of the name, so a 55-character name
        // arrives as its first 40, while EventReporter below gets the whole name.
        this.firebaseAnalytics.logEvent(StringOps.take(event, 40), bundle);
        // The map is built after screen_key is added, so it includes that entry.
        Map changedBundle = bundleToMap(bundle);
        // The flag is read on every event, so reporting can be turned on or off between calls.
        if (ReportingState.isEnabled()) {
            EventReporter.getInstance().logEvent(event, 2, changedBundle, false, false);
        }

    }

    /**
     * Copies each bundle entry with a non-null value as its toString() form, in the key set's
     * iteration order, which the LinkedHashMap keeps; entries with null values are left out.
     */
    public final Map<String, String> bundleToMap(Bundle bundle) {
        String key;
        Map<String, String> hashMap = new LinkedHashMap<>();
        Iterable iterable = bundle.keySet();
        Assertions.checkNotNullValue(iterable, "this.keySet()");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            key = (String) iterator.next();
            Object obj = bundle.get(key);
            if (obj != null) {
                Assertions.checkNotNullValue(key, "key");
                hashMap.put(key, obj.toString());
            }
        }
        return hashMap;
    }
}
