package app.analytics;

public final class ModuleRegistry {
    /**
     * Field initializers run before the constructor body, so the chain is built in order:
     * activity, sticky, session, policy, event, each wrapping the one before.
     */
    public ActivityModule activityModule = new ActivityModule();
    public StickyModule stickyModule = new StickyModule(this.activityModule);
    public SessionModule sessionModule;
    public PolicyModule policyModule;
    public EventModule eventModule;

    public ModuleRegistry() {
        this.sessionModule = new SessionModule(this.stickyModule);
        this.policyModule = new PolicyModule(this.sessionModule);
        this.eventModule = new EventModule(this.policyModule);
    }
}
