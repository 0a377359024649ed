/*
 * Shows the pro subscription tutorial screen. It fills a layout with a colour-tinted title, a
 * checkmark list, the full and discounted prices of two in-app products, and a subscribe button.
 * Prices are read from SubscriptionService.INSTANCE only during onCreate, so they do not change
 * while the screen stays open. A tap on the button goes to SubscribeClickListener, and opening the
 * screen reports a pro_tutorial_opened event when a tracker is registered.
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

import purchase.SubscribeClickListener;

import app.bridges.ContextUtils;

import app.sorting.jobs.SubscriptionService;

import app.sorting13.StringSorter;

import app.analytics2.ActionTracker;

import model.PricePair;

import text.TextHelper;

public final class ProPurchaseActivity extends AppCompatActivity {
    /**
     * Holds 0, the same value that onCreate passes to SubscribeClickListener.
     */
    public static final int clickIndex = 0;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_purchase_tutorial);

        // The action bar is null when the theme has none, so the up arrow is enabled only when one
        // exists; onOptionsItemSelected treats it as a back press.
        if (getSupportActionBar() != null) {
            final ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        final String title = this.getString(R.string.str_subscription_tutorial_title);
        final Context baseContext = this.getBaseContext();
        // The %tutorialTextColor% placeholder in the title string is replaced with what
        // ContextUtils.colorHex returns for colorPrimary before the text becomes a Spanned.
        final Spanned titleFormatted = MiscUtils.fromHtmlText(
                TextHelper.replace(title, "%tutorialTextColor%",
                        ContextUtils.colorHex(baseContext, R.color.colorPrimary),
                        false, 4));
        final SpannableString tutorial = SpannableString.valueOf(this.getBaseContext().getString(R.string.str_subscription_tutorial_checkmarks));
        final Context baseContext2 = this.getBaseContext();
        // The returned value is ignored, so any check mark replacement has to happen inside the
        // SpannableString that is shown below.
        ContextUtils.replaceCheckMarks(baseContext2, tutorial);

        final TextView title2 = (TextView) this.findViewById(R.id.titleTextView);
        title2.setText(titleFormatted);
        final TextView tutorial2 = (TextView) this.findViewById(R.id.tutorialTextView);
        tutorial2.setText(tutorial);

        final TextView discountCurrency = (TextView) this.findViewById(R.id.discountCurrencyTextView);

        final TextView fullPriceCurrency = (TextView) this.findViewById(R.id.fullPriceCurrencyTextView);

        final TextView discount = (TextView) this.findViewById(R.id.discountTextView);

        final TextView fullPrice = (TextView) this.findViewById(R.id.fullPriceTextView);

        final TextView subscribeButton = (TextView) this.findViewById(R.id.subscribeButton);


        final PricePair iapPrice = SubscriptionService.INSTANCE
                .getIapPrice("full_tor_pro_purchase");

        // The casts assume both members of the pair are strings; any other type throws
        // ClassCastException here.
        final String price = (String) iapPrice.first;
        final String currency = (String) iapPrice.second;
        // Only the amount of the discount product is read, and both currency labels show the
        // currency of the full-price product.
        String salePrice = (String) SubscriptionService.INSTANCE
                .getIapPrice("full_tor_pro_purchase_discount").first;

        discountCurrency.setText(currency);
        fullPriceCurrency.setText(currency);
        discount.setText(salePrice);
        fullPrice.setText(price);

        subscribeButton.setOnClickListener(new SubscribeClickListener(this, 0));

        // sharedRegistry may be null, and then the opening event is skipped without an error.
        final ActionTracker actionTracker = StringSorter.sharedRegistry;
        if (actionTracker != null) {
            actionTracker.track("pro_tutorial_opened", new Bundle(), null);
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
        this.setTitle(R.string.str_subscription_title);
    }
}
