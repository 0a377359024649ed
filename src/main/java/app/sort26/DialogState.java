package app.sort26;

import androidx.fragment.app.DialogFragment;

/**
 * State of the open transport dialog: the dialog itself and the callback that gets the user's
 * choice. The dialog clears both when it goes away.
 */
public final class DialogState {
    public static DialogFragment instance;
    public static Callback callback;

    public interface Callback {
        void onResult(String value);
    }
}
