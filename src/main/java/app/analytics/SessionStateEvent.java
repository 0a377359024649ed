package app.analytics;

/**
 * The network state of a SessionTracker when it changed, with the session it belongs to.
 */
public final class SessionStateEvent {
    public final int state;
    public final boolean active;
    public final String sessionId;
    public final long sessionStart;
    public final long sessionEnd;
    public final int sessionCount;
    public final boolean sessionFlag;
    public final int sessionPhase;
    public final int sessionMode;

    public SessionStateEvent(int state, boolean active, String sessionId, long sessionStart, long sessionEnd,
            int sessionCount, boolean sessionFlag, int sessionPhase, int sessionMode) {
        this.state = state;
        this.active = active;
        this.sessionId = sessionId;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.sessionCount = sessionCount;
        this.sessionFlag = sessionFlag;
        this.sessionPhase = sessionPhase;
        this.sessionMode = sessionMode;
    }
}
