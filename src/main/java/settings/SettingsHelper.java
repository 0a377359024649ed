package settings;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SettingsHelper {
    private int steps;

    public void apply() {
        steps++;
    }

    public void applyDefaults() {
        apply();
    }

    public void runSetup() {
        apply();
    }

    public void runTeardown() {
        steps = 0;
    }
}
