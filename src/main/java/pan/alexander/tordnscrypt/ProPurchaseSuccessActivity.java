/*
 * Shows the subscription congratulations screen, with a colour-tinted title and the same checkmark
 * list as the tutorial, and then sets a flag in shared preferences. The flag is written on every
 * onCreate, including recreation after a configuration change. The up arrow is handled as a back
 * press, and the title is set again on each resume.
 */
package pan.alexander.tordnscrypt;

import app.analytics.MiscUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MenuItem;
import android.widget.TextView;

import com.fulldive.extension.tordnscrypt.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import app.bridges.ContextUtils;

import prefs.PreferenceHelper;

import text.TextHelper;

public final class ProPurchaseSuccessActivity extends AppCompatActivity {

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_purchase_success);

        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        final String title = this.getString(R.string.str_subscription_congrats_title);
        final Context baseContext = this.getBaseContext();
        // The title is built the same way as the tutorial title: the %tutorialTextColor%
        // placeholder gets the colorPrimary value from ContextUtils.colorHex.
        final Spanned titleFormatted = MiscUtils.fromHtmlText(
                TextHelper.replace(title, "%tutorialTextColor%",
                        ContextUtils.colorHex(baseContext, R.color.colorPrimary),
                        false, 4));
        final SpannableString tutorial = SpannableString.valueOf(this.getBaseContext().getString(R.string.str_subscription_tutorial_checkmarks));
        final Context baseContext2 = this.getBaseContext();
        ContextUtils.replaceCheckMarks(baseContext2, tutorial);

        final TextView title2 = (TextView) this.findViewById(R.id.titleTextView);
        title2.setText(titleFormatted);
        final TextView tutorial2 = (TextView) this.findViewById(R.id.tutorialTextView);
        tutorial2.setText(tutorial);

        {PreferenceHelper.putBoolean(PreferenceHelper.getPreferences(this.getBaseContext()), "KEY_IS_CONGRATS_SHOW", true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title in onResume rather than onCreate applies it again each time the
        // activity comes back to the foreground.
        this.setTitle(R.string.str_subscription_title);
    }
}
