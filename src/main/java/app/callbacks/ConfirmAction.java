package app.callbacks;

/**
 * What a dialog's confirming button does.
 */
public interface ConfirmAction {
    void perform();
}
