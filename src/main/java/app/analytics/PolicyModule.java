package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class PolicyModule extends ModuleBase {
    public List<Policy> policies;
    public PolicyListener policyListener = new PolicyListener() {
    };

    public PolicyModule(ModuleHost moduleHost) {
        super("PolicyModule", moduleHost);
        this.policies = new ArrayList<>();
        // Every module starts with one default policy bound to a no-op listener.
        this.policies.add(new DefaultPolicy(this.policyListener));
    }

    public static void dispatchPolicies(PolicyModule policyModule, BlockEvent event) {
        for (Policy policy: policyModule.policies) {
            policy.apply(event);
        }
    }

    @Override
    public final void record(BlockEvent event) {
        // The policies and then the emit run on the module's own task queue, keeping events in
        // order.
        this.post(new Task() {
            @Override
            public final void run() {
                dispatchPolicies(PolicyModule.this, event);
                PolicyModule.this.emit(event);
            }
        });
    }

    @Override
    public final int process(BlockEvent event) {
        // The policies run asynchronously while the event goes on to the next module right away;
        // with no next module the result is 2.
        this.post(new PolicyDispatchTask(this, event));
        ModuleHost next = this.next;
        if (next != null) {
            return next.process(event);
        }
        return 2;
    }
}
