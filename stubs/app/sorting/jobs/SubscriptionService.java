package app.sorting.jobs;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import model.PricePair;

/**
 * STAND-IN for the app store's billing service, which can't be had here. There is no store, so it
 * knows no prices and answers unpaid for every product; only a test's own call to
 * {@link #setPurchasedForTest} may change that.
 */
public final class SubscriptionService {
    public static final SubscriptionService INSTANCE = new SubscriptionService();

    private final Set<String> purchased = ConcurrentHashMap.newKeySet();

    /** The product's price text and its currency; both empty, since no store reports them. */
    public PricePair<String, String> getIapPrice(String productId) {
        return new PricePair<>("", "");
    }

    /** Whether the product is paid for. */
    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /**
     * Sets up the billing connection (billing.iap.BillingSetupSuspend runs it): with no store, the
     * purchases it reports are none, so the service is left with every product unpaid.
     */
    public static void handleBillingSetup(SubscriptionService service) {
        service.purchased.clear();
    }

    /** Tests only: marks the product paid or unpaid. */
    public void setPurchasedForTest(String productId, boolean paid) {
        if (paid) {
            purchased.add(productId);
        } else {
            purchased.remove(productId);
        }
    }
}
