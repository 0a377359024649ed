package app.bridges;

/**
 * Holds the value that a pending module dialog is waiting on; CancelListener clears it.
 */
public final class ModuleHolder {
    public static volatile Object cValue;

    private ModuleHolder() {
    }
}
