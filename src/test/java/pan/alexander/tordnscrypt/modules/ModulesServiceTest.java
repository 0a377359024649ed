package pan.alexander.tordnscrypt.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.commands.Config;
import app.commands.ModuleStates;
import app.ops.ServiceState;
import app.sorting.jobs.DnsStateUtils;

@RunWith(RobolectricTestRunner.class)
public class ModulesServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Config config = Config.getInstance();

    @Before
    public void stopModules() {
        ModuleStates.stopAllModules(app);
    }

    private ModulesService feed(Intent intent) {
        return Robolectric.buildService(ModulesService.class, intent).create().startCommand(0, 1).get();
    }

    @Test(timeout = 60000)
    public void toggleStartsTheModuleInTheForegroundAndASecondToggleStopsIt() {
        DnsStateUtils.INSTANCE.toggleService(app, config);
        ModulesService service = feed(shadowOf(app).getNextStartedService());

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("stop", DnsStateUtils.INSTANCE.resolveLabel(config));
        assertTrue(ModuleStates.isDnsCryptEnabled(app));

        DnsStateUtils.INSTANCE.toggleService(app, config);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(ModulesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("start", DnsStateUtils.INSTANCE.resolveLabel(config));
        assertFalse(ModuleStates.isDnsCryptEnabled(app));
    }

    @Test(timeout = 60000)
    public void withoutNotificationOrWithAnotherActionNothingElseHappens() {
        Intent intent = new Intent(app, ModulesService.class);
        ModulesService quiet = feed(intent.setAction("pan.alexander.tordnscrypt.action.START_ITPD"));
        assertNull(shadowOf(quiet).getLastForegroundNotification());
        assertEquals(ServiceState.RUNNING, config.itpdState);
        assertTrue(ModuleStates.isItpdEnabled(app));

        feed(intent.setAction("pan.alexander.tordnscrypt.action.STOP_TOR"));
        assertEquals(ServiceState.STOPPED, config.torState);
        assertFalse(ModuleStates.isTorEnabled(app));
    }
}
