package pan.alexander.tordnscrypt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The launcher: hosts TopFragment under the tag "topFragmentTAG".
 */
public class MainActivity extends AppCompatActivity {

    public Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment topFragment = fragmentManager.findFragmentByTag("topFragmentTAG");
        if (topFragment == null) {
            topFragment = new TopFragment();
            fragmentManager.beginTransaction()
                    .add(android.R.id.content, topFragment, "topFragmentTAG")
                    .commitNow();
        }
        currentFragment = topFragment;
    }
}
