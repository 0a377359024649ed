package billing.iap

import app.sorting.jobs.SubscriptionService

class BillingSetupSuspend (
    private val service: SubscriptionService
) {
    /**
     * Passes the held service to SubscriptionService.handleBillingSetup; callable only from coroutines.
     */
    suspend fun run() {
        SubscriptionService.handleBillingSetup(service)
    }
}
