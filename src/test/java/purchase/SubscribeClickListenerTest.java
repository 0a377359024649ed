package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.sorting.jobs.SubscriptionService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscribeClickListenerTest {

    @After
    public void unpaid() {
        SubscriptionService.INSTANCE.setPurchasedForTest(SubscribeClickListener.PRODUCT_ID, false);
    }

    @Test
    public void subscribeOpensTheSuccessScreenOnlyOnceTheProductIsPaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View button = new View(activity);
        button.setOnClickListener(new SubscribeClickListener(activity, 0));

        button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        SubscriptionService.INSTANCE.setPurchasedForTest(SubscribeClickListener.PRODUCT_ID, true);
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("pan.alexander.tordnscrypt.ProPurchaseSuccessActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
