package pan.alexander.tordnscrypt.itpd_fragment;

import androidx.fragment.app.Fragment;

import app.sort11.ItpdController;

/**
 * The I2PD screen; its controller is null until one is attached.
 */
public class ITPDRunFragment extends Fragment {
    public ItpdController controller;

    public ItpdController getController() {
        return controller;
    }
}
