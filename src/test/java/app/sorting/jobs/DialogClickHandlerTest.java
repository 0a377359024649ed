package app.sorting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bridges.ForceCloseDialog;
import app.commands.Config;
import app.commands.ModuleStates;
import app.ops.ServiceState;

@RunWith(RobolectricTestRunner.class)
public class DialogClickHandlerTest {

    @Test
    public void forceCloseWithoutRootStopsEveryModuleOnceThenClosesTheActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ModuleStates.setDnsCryptRunning(activity, true);
        ModuleStates.setTorRunning(activity, true);
        Config config = Config.getInstance();
        config.rootMode = false;
        config.stopRequested = false;
        config.torState = ServiceState.RUNNING;

        ForceCloseDialog dialog = new ForceCloseDialog();
        dialog.show(activity.getSupportFragmentManager(), "ForceCloseDialog");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ModuleStates.isDnsCryptEnabled(activity));
        assertFalse(ModuleStates.isTorEnabled(activity));
        assertEquals(ServiceState.STOPPED, config.torState);
        assertTrue(config.stopRequested);

        // A second force close while the stop is pending changes nothing.
        ModuleStates.setTorRunning(activity, true);
        ForceCloseDialog again = new ForceCloseDialog();
        again.show(activity.getSupportFragmentManager(), "ForceCloseDialog");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) again.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ModuleStates.isTorEnabled(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertFalse(config.stopRequested);
    }

    @Test
    public void dontShowButtonRemembersTheChoice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new DialogClickHandler(activity, 6).onClick(null, 0);
        SharedPreferences prefs = activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("doNotShowNewDefaultBridgesDialog", false));
    }
}
