package app.analytics;

public final class SessionModule extends ModuleBase {
    public SessionModule(ModuleHost next) {
        super("SessionModule", next);
    }
}
