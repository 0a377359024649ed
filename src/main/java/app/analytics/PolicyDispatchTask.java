package app.analytics;

public final class PolicyDispatchTask extends Task {
    public final PolicyModule policyModule;
    public final BlockEvent event;

    public PolicyDispatchTask(PolicyModule policyModule, BlockEvent event) {
        super();
        this.policyModule = policyModule;
        this.event = event;
    }

    @Override
    public final void run() {
        // Runs the policies only and emits nothing further.
        PolicyModule.dispatchPolicies(this.policyModule, this.event);
    }
}
