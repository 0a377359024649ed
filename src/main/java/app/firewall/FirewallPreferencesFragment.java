package app.firewall;

import app.analytics.CommonUtils;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.b_2;
import androidx.preference.e_2;

import com.fulldive.extension.tordnscrypt.R;

/**
 * Firewall preferences screen.
 * <p>
 * Loads settings from XML file
 */
public final class FirewallPreferencesFragment extends b_2 {

    /**
     * Builds the firewall preference screen from XML, optionally rooted at the nested screen named
     * by rootKey.
     */
    @Override
    public void g1(Bundle savedInstanceState, String rootKey) {
        e_2 preferenceManager = this.h0;
        // The preference manager is set only after the superclass onCreate, so an earlier call
        // throws.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            PreferenceScreen preferenceScreen = preferenceManager.e(this.P0(), R.xml.preferences_firewall, null);
            Preference prefRoot;
            if (rootKey == null) {
                prefRoot = preferenceScreen;
            } else {
                prefRoot = preferenceScreen.L(rootKey);
                // instanceof also fails on null, so a missing key gets the same error as a
                // non-screen preference.
                if (!(prefRoot instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(CommonUtils.concat3("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            h1((PreferenceScreen) prefRoot);
        }
    }

    @Override
    public void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        Activity activity = Q();
        // Q() may return null when the fragment is not attached, so the title is set only when
        // there is an activity.
        if (activity != null) {
            activity.setTitle(R.string.pref_firewall_title);
        }
    }
}
