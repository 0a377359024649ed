package app.analytics;

public final class PolicyDispatchTask extends Task {
    public final PolicyModule policyModule;
    public final BlockEvent event;

    public PolicyDispatchTask(PolicyModule policyModule, BlockEvent event) {
        this.policyModule = policyModule;
        this.event = event;
        super();
    }

    @Override
    public final void run() {
        // Runs the policies only and emits nothing further.
        PolicyModule.dispatchPolicies(this.policyModule, this.event);
    }
}
