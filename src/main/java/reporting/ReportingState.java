package reporting;

/**
 * Whether events are also handed to the app's own event reporter; off until the app turns it on.
 */
public final class ReportingState {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
