package purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.sorting.jobs.SubscriptionService;

/**
 * Subscribe button of the Pro screen: asks the billing stand-in whether the discounted Pro product
 * is paid and, only if it is, shows the success screen in place of the pitch. The index names the
 * click handler the screen asks for; 0, the only one, is the subscribe click.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public static final String PRODUCT_ID = "full_tor_pro_purchase_discount";
    public static final String SUCCESS_SCREEN = "pan.alexander.tordnscrypt.ProPurchaseSuccessActivity";

    private final Activity activity;
    private final int index;

    public SubscribeClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0 && SubscriptionService.INSTANCE.isPurchased(PRODUCT_ID)) {
            activity.startActivity(new Intent().setClassName(activity, SUCCESS_SCREEN));
            activity.finish();
        }
    }
}
