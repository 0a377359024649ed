package pan.alexander.tordnscrypt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * The settings screen; dialogFragment is the progress dialog open over it, if any.
 */
public class SettingsActivity extends AppCompatActivity {
    public DialogFragment dialogFragment;
}
