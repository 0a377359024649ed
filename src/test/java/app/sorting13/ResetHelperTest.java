package app.sorting13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pan.alexander.tordnscrypt.backup.BackupFragment;

@RunWith(RobolectricTestRunner.class)
public class ResetHelperTest {

    @Test
    public void resetClearsEveryKeyOfTheGivenFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences sp = activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
        sp.edit().putString("registrationCode", "abc").putBoolean("flag", true).commit();

        new ResetHelper(activity, new BackupFragment()).resetSharedPreferences(sp);

        assertTrue(sp.getAll().isEmpty());
    }

    @Test
    public void registrationCodeIsWithheldWhenTheBuildVersionHasNoO() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE)
                .edit().putString("registrationCode", "abc").commit();
        ResetHelper helper = new ResetHelper(activity, null);

        // This build's appVersion is "gp": the version check fails and no code is handed out.
        assertEquals("", helper.getRegistrationCode(activity));
        assertEquals("", helper.getRegistrationCode(null));
    }
}
