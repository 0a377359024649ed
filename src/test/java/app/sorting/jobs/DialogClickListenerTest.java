package app.sorting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.bridges.ConfigChangesDialog;
import app.bridges.ModuleHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pan.alexander.tordnscrypt.MainActivity;
import pan.alexander.tordnscrypt.modules.ModulesService;
import registration.RegistrationHost;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    static {
        // ModeRunnable, loaded here first, reads its report address once: keep it on this machine.
        System.setProperty("report.url", "http://127.0.0.1:18391/rate-report");
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AppCompatActivity activity;
    private Application app;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        app = activity.getApplication();
    }

    private AlertDialog showConfigDialog(String path, String text, String module) {
        ConfigChangesDialog dialog = new ConfigChangesDialog();
        Bundle args = new Bundle();
        args.putString("filePath", path);
        args.putString("fileText", text);
        args.putString("moduleName", module);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "config");
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) dialog.getDialog();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test(timeout = 60000)
    public void saveWritesTheFileAndRestartsItsEnabledModule() throws Exception {
        app.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).edit()
                .putBoolean("Tor Running", true).putBoolean("DNSCrypt Running", true).commit();
        File file = new File(tmp.getRoot(), "conf/torrc");
        AlertDialog dialog = showConfigDialog(file.getPath(), "a = 1\nb = 2\n\n", "Tor");
        assertTrue(dialog.isShowing());

        click(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("a = 1\nb = 2\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ModulesService.class.getName(), service.getComponent().getClassName());
        assertEquals("pan.alexander.tordnscrypt.action.START_TOR", service.getAction());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("config"));
    }

    @Test(timeout = 60000)
    public void saveLeavesADisabledModuleAloneAndDiscardWritesNothing() throws Exception {
        File file = new File(tmp.getRoot(), "itpd.conf");
        click(showConfigDialog(file.getPath(), "x", "ITPD"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("x\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertNull(shadowOf(app).getNextStartedService());

        File other = new File(tmp.getRoot(), "other.conf");
        click(showConfigDialog(other.getPath(), "y", "ITPD"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(other.exists());

        // Without a text nothing is written.
        click(showConfigDialog(other.getPath(), null, "ITPD"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(other.exists());
    }

    @Test(timeout = 60000)
    public void registrationCodeIsSavedTrimmedUnlessTheActivityIsFinishing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        EditText login = new EditText(main);
        login.setText("  CODE-42 \n");
        RegistrationHost.registrationInProgress = true;
        new DialogClickListener(new RegistrationHost(main), login, 3).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("CODE-42", main.getSharedPreferences("TorPlusDNSCryptPref", 0).getString("registrationCode", null));
        assertFalse(RegistrationHost.registrationInProgress);

        login.setText("OTHER");
        RegistrationHost.registrationInProgress = true;
        main.finish();
        new DialogClickListener(new RegistrationHost(main), login, 3).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("CODE-42", main.getSharedPreferences("TorPlusDNSCryptPref", 0).getString("registrationCode", null));
        assertTrue(RegistrationHost.registrationInProgress);
    }

    @Test(timeout = 60000)
    public void cancelListenersCancelDismissOrOnlyClearThePendingValue() {
        AtomicInteger cancels = new AtomicInteger();
        Dialog dialog = new Dialog(activity);
        dialog.setOnCancelListener(d -> cancels.incrementAndGet());
        dialog.show();

        ModuleHolder.cValue = "pending";
        CancelListener.CLEAR_PENDING.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertNull(ModuleHolder.cValue);
        assertTrue(dialog.isShowing());

        CancelListener.CANCEL.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, cancels.get());

        dialog.show();
        CancelListener.DISMISS.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, cancels.get());
    }
}
