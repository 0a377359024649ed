package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.commands.ModuleStates;
import pan.alexander.tordnscrypt.ApplicationBase;
import pan.alexander.tordnscrypt.modules.ModulesService;

@RunWith(RobolectricTestRunner.class)
public class ServiceStarterTest {

    /** Records which of the two start calls the starter chose. */
    private static final class RecordingContext extends ContextWrapper {
        final List<String> calls = new ArrayList<>();

        RecordingContext() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public ComponentName startService(Intent service) {
            calls.add("startService");
            return super.startService(service);
        }

        @Override
        public ComponentName startForegroundService(Intent service) {
            calls.add("startForegroundService");
            return super.startForegroundService(service);
        }
    }

    @Test(timeout = 60000)
    public void actionStartsModulesServiceWhichRunsTheModuleWithItsNotification() {
        ApplicationBase app = (ApplicationBase) RuntimeEnvironment.getApplication();
        ServiceStarter.sendServiceAction(app, "pan.alexander.tordnscrypt.action.START_TOR");

        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(ModulesService.class.getName(), sent.getComponent().getClassName());
        assertEquals("pan.alexander.tordnscrypt.action.START_TOR", sent.getAction());
        assertTrue(sent.getBooleanExtra("showNotification", false));

        ModulesService service = Robolectric.buildService(ModulesService.class, sent).create().startCommand(0, 1).get();
        assertTrue(ModuleStates.isTorEnabled(app));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test(timeout = 60000)
    public void foregroundStartUnlessALiveActivityIsInFront() {
        RecordingContext background = new RecordingContext();
        ServiceStarter.sendServiceAction(background, "pan.alexander.tordnscrypt.action.START_ITPD");
        assertEquals(List.of("startForegroundService"), background.calls);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        RecordingContext inFront = new RecordingContext();
        ServiceStarter.sendServiceAction(inFront, "pan.alexander.tordnscrypt.action.START_ITPD");
        assertEquals(List.of("startService"), inFront.calls);

        // A finishing activity no longer counts as live.
        controller.get().finish();
        RecordingContext finishing = new RecordingContext();
        ServiceStarter.sendServiceAction(finishing, "pan.alexander.tordnscrypt.action.START_ITPD");
        assertEquals(List.of("startForegroundService"), finishing.calls);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().get(2);
        assertTrue(sent.getBooleanExtra("showNotification", false));
    }
}
