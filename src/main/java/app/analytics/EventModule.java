package app.analytics;

public final class EventModule extends ModuleBase {
    public EventModule(ModuleHost next) {
        super("EventModule", next);
    }
}
