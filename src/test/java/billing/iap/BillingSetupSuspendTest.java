package billing.iap;

import static org.junit.Assert.assertFalse;

import app.sorting.jobs.SubscriptionService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class BillingSetupSuspendTest {
    @Test
    public void setupInACoroutineLeavesTheServiceUnpaid() throws Exception {
        SubscriptionService service = SubscriptionService.INSTANCE;
        service.setPurchasedForTest("pro", true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new BillingSetupSuspend(service).run(continuation));
        assertFalse(service.isPurchased("pro"));
    }
}
