package pan.alexander.tordnscrypt.backup;

import androidx.fragment.app.Fragment;

/**
 * The backup and reset screen whose helper (app.sorting13.ResetHelper) clears the settings.
 */
public class BackupFragment extends Fragment {
}
