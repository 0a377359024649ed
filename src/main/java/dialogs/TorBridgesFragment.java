package dialogs;

import androidx.fragment.app.Fragment;

/**
 * The Tor bridges screen that offers new default bridges; DIALOG_CODE tags that dialog.
 */
public class TorBridgesFragment extends Fragment {
    public static final int DIALOG_CODE = 0;
}
