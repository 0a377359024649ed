package app.renrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.sort11.ItpdController;

import dialogs.TorBridgesFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pan.alexander.tordnscrypt.itpd_fragment.ITPDRunFragment;

@RunWith(RobolectricTestRunner.class)
public class TorBridgesDialogTaskTest {
    private AppCompatActivity activity;
    private TorBridgesFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new TorBridgesFragment();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
    }

    @Test(timeout = 60000)
    public void showsNewDefaultBridgesDialogWhoseButtonsStoreTheChoice() {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "bridges").commitNow();

        new TorBridgesDialogTask(fragment, true, 1).run();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New default Tor bridges are available. Update them?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("useDefaultBridges", false));
    }

    @Test(timeout = 60000)
    public void dontShowButtonRemembersTheRefusal() {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "bridges").commitNow();
        new TorBridgesDialogTask(fragment, false, 1).run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("doNotShowNewDefaultBridgesDialog", false));
        assertFalse(prefs().contains("useDefaultBridges"));
    }

    @Test(timeout = 60000)
    public void noDialogForDetachedFragment() {
        new TorBridgesDialogTask(fragment, true, 5).run();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test(timeout = 60000)
    public void kindZeroForwardsFlagOnlyToActiveController() {
        List<Boolean> states = new ArrayList<>();
        ItpdRunHolder holder = new ItpdRunHolder();
        new TorBridgesDialogTask(holder, true, 0).run();

        holder.fragment = new ITPDRunFragment();
        new TorBridgesDialogTask(holder, true, 0).run();

        ItpdController controller = new ItpdController();
        controller.listener = states::add;
        holder.fragment.controller = controller;
        new TorBridgesDialogTask(holder, true, 0).run();
        assertTrue(states.isEmpty());

        controller.active = true;
        new TorBridgesDialogTask(holder, false, 0).run();
        assertEquals(List.of(false), states);
    }
}
