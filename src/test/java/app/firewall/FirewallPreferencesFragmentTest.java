package app.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pan.alexander.tordnscrypt.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class FirewallPreferencesFragmentTest {
    private static void show(SettingsActivity activity, FirewallPreferencesFragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void showsTheFirewallScreenAndTitlesTheActivity() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        FirewallPreferencesFragment fragment = new FirewallPreferencesFragment();
        show(activity, fragment);
        assertEquals("pref_firewall", fragment.getPreferenceScreen().getKey());
        assertEquals(activity.getString(R.string.pref_firewall_title), activity.getTitle().toString());
    }

    @Test
    public void aRootKeyThatNamesNoScreenIsRejected() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        FirewallPreferencesFragment fragment = new FirewallPreferencesFragment();
        Bundle args = new Bundle();
        args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, "no_such_screen");
        fragment.setArguments(args);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> show(activity, fragment));
        assertEquals("Preference object with key no_such_screen is not a PreferenceScreen", e.getMessage());
    }
}
