package billing.iap

class BillingSetupSuspend (
    private val service: Swapper
) {
    /**
     * Passes the held service to Swapper.handleBillingSetup; callable only from coroutines.
     */
    suspend fun run() {
        Swapper.handleBillingSetup(service)
    }
}
