package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The end of the module chain: keeps every event that reaches it, in arrival order.
 */
public final class ActivityModule extends ModuleBase {
    public final List<BlockEvent> events = new CopyOnWriteArrayList<>();

    public ActivityModule() {
        super("ActivityModule", null);
    }

    @Override
    public void record(BlockEvent event) {
        this.events.add(event);
    }
}
