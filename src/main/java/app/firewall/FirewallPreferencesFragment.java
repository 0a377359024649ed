/*
 * Shows the firewall settings by inflating the preferences_firewall XML into a PreferenceScreen,
 * narrowed to a nested screen when rootKey names one, and sets the activity title when the
 * fragment is created.
 */
package app.firewall;

import app.analytics.CommonUtils;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.fulldive.extension.tordnscrypt.R;

/**
 * Firewall preferences screen.
 * <p>
 * Loads settings from XML file
 */
public final class FirewallPreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // Inflation needs the manager that super.onCreate sets up, so without it the method fails
        // at once instead of inflating.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            PreferenceScreen preferenceScreen = preferenceManager.inflateFromResource(requireContext(), R.xml.preferences_firewall, null);
            Preference prefRoot;
            if (rootKey == null) {
                prefRoot = preferenceScreen;
            } else {
                // findPreference gives null for an unknown key, and null fails the instanceof
                // test, so a missing key and a key naming a non-screen preference both throw.
                prefRoot = preferenceScreen.findPreference(rootKey);
                if (!(prefRoot instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(CommonUtils.concat3("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            setPreferenceScreen((PreferenceScreen) prefRoot);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // getActivity() may return null when the fragment is not attached, so the title is set only when
        // there is an activity.
        if (activity != null) {
            activity.setTitle(R.string.pref_firewall_title);
        }
    }
}
