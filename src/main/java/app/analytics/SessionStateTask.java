package app.analytics;

public final class SessionStateTask extends Task {
    public final SessionTracker sessionRef;

    public SessionStateTask(SessionTracker tracker) {
        super();
        this.sessionRef = tracker;
    }

    @Override
    public final void run() {
        boolean isActive = this.sessionRef.isActive();
        int state = this.sessionRef.getState();
        SessionTracker lifecycleTracker = this.sessionRef;
        // Dispatches only on a change in active flag or state, or when dirty is set, and then
        // clears dirty.
        if(lifecycleTracker.active != isActive || lifecycleTracker.state != state || lifecycleTracker.dirty) {
            lifecycleTracker.active = isActive;
            lifecycleTracker.state = state;
            lifecycleTracker.dirty = false;
            lifecycleTracker.dispatch(new SessionStateEvent(lifecycleTracker.getState(), lifecycleTracker.active, lifecycleTracker.sessionId, lifecycleTracker.sessionStart, lifecycleTracker.sessionEnd, lifecycleTracker.sessionCount, lifecycleTracker.sessionFlag, lifecycleTracker.sessionPhase, lifecycleTracker.sessionMode));
        }
    }
}
