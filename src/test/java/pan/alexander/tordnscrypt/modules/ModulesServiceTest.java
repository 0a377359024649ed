package pan.alexander.tordnscrypt.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModulesServiceTest {

    @Before
    public void clearModules() {
        ModulesService.runningModules.clear();
    }

    private ModulesService start(String action, Boolean showNotification) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModulesService.class).setAction(action);
        if (showNotification != null) {
            intent.putExtra("showNotification", showNotification);
        }
        return Robolectric.buildService(ModulesService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void startActionWithNotificationRunsTheModuleInTheForeground() {
        ModulesService service = start("pan.alexander.tordnscrypt.action.START_TOR", true);

        assertTrue(ModulesService.runningModules.contains("TOR"));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(ModulesService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void withoutNotificationOrWithAnotherActionNothingElseHappens() {
        ModulesService quiet = start("pan.alexander.tordnscrypt.action.START_DNSCRYPT", null);
        assertNull(shadowOf(quiet).getLastForegroundNotification());
        assertEquals(1, ModulesService.runningModules.size());

        start("pan.alexander.tordnscrypt.action.STOP_ITPD", false);
        assertFalse(ModulesService.runningModules.contains("ITPD"));
        assertEquals(1, ModulesService.runningModules.size());
    }
}
