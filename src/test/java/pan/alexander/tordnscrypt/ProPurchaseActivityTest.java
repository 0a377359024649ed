package pan.alexander.tordnscrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import app.sorting.jobs.SubscriptionService;
import purchase.SubscribeClickListener;

@RunWith(RobolectricTestRunner.class)
public class ProPurchaseActivityTest {

    @After
    public void unpay() {
        SubscriptionService.INSTANCE.setPurchasedForTest(SubscribeClickListener.PRODUCT_ID, false);
    }

    private static String text(ProPurchaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test(timeout = 60000)
    public void pitchShowsServicePricesAndSubscribeOpensSuccessOnlyOncePaid() {
        ProPurchaseActivity activity = Robolectric.buildActivity(ProPurchaseActivity.class).setup().get();

        assertEquals("Get Pro", text(activity, R.id.titleTextView));
        assertEquals("Pro", activity.getTitle().toString());
        Spanned tutorial = (Spanned) ((TextView) activity.findViewById(R.id.tutorialTextView)).getText();
        assertEquals(3, tutorial.getSpans(0, tutorial.length(), ImageSpan.class).length);

        assertEquals(SubscriptionService.INSTANCE.getIapPrice("full_tor_pro_purchase").first, text(activity, R.id.fullPriceTextView));
        assertEquals(SubscriptionService.INSTANCE.getIapPrice("full_tor_pro_purchase_discount").first, text(activity, R.id.discountTextView));
        String currency = (String) SubscriptionService.INSTANCE.getIapPrice("full_tor_pro_purchase").second;
        assertEquals(currency, text(activity, R.id.fullPriceCurrencyTextView));
        assertEquals(currency, text(activity, R.id.discountCurrencyTextView));

        // Unpaid: the button leads nowhere.
        activity.findViewById(R.id.subscribeButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        SubscriptionService.INSTANCE.setPurchasedForTest(SubscribeClickListener.PRODUCT_ID, true);
        activity.findViewById(R.id.subscribeButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProPurchaseSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test(timeout = 60000)
    public void openingTracksProTutorialThroughTheAppStartsTracker() {
        Robolectric.buildActivity(ProPurchaseActivity.class).setup();

        // ApplicationBase set a FirebaseActionTracker, which logs each event before sending it on.
        boolean tracked = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NimbusActionTracker")) {
            tracked |= item.msg.startsWith("event: pro_tutorial_opened => ");
        }
        assertTrue(tracked);
    }

    @Test(timeout = 60000)
    public void upArrowIsConsumedAndLeavesTheScreen() {
        ProPurchaseActivity activity = Robolectric.buildActivity(ProPurchaseActivity.class).setup().get();

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
