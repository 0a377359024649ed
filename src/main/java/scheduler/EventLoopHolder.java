package scheduler;

/** Hands each thread its own event loop, created on first use. */
public final class EventLoopHolder {
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    private static final ThreadLocal<EventLoop> LOOPS = ThreadLocal.withInitial(EventLoop::new);

    private EventLoopHolder() {
    }

    public static EventLoop getEventLoop() {
        return LOOPS.get();
    }
}
