package pan.alexander.tordnscrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProPurchaseSuccessActivityTest {

    @Test(timeout = 60000)
    public void showsCongratulationsWithCheckmarksAndStoresThatItWasShown() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertFalse(prefs.getBoolean("KEY_IS_CONGRATS_SHOW", false));

        ProPurchaseSuccessActivity activity = Robolectric.buildActivity(ProPurchaseSuccessActivity.class).setup().get();

        assertEquals("Congratulations! You are Pro now",
                ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        Spanned tutorial = (Spanned) ((TextView) activity.findViewById(R.id.tutorialTextView)).getText();
        assertEquals(3, tutorial.getSpans(0, tutorial.length(), ImageSpan.class).length);
        assertEquals("Pro", activity.getTitle().toString());
        assertTrue(prefs.getBoolean("KEY_IS_CONGRATS_SHOW", false));
    }
}
