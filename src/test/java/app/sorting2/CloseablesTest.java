package app.sorting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import pan.alexander.tordnscrypt.modules.ModulesService;

@RunWith(RobolectricTestRunner.class)
public class CloseablesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private void handle(String scheme) {
        ComponentName component = new ComponentName("store.app", "store.app.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test(timeout = 60000)
    public void openPlayStoreOpensTheStoreAppWhenOneHandlesIt() {
        shadowApp.checkActivities(true);
        handle("market");
        Closeables.openPlayStore(app, "com.example.app");
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.app"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test(timeout = 60000)
    public void openPlayStoreFallsBackToTheWebPageWithoutAStoreApp() {
        shadowApp.checkActivities(true);
        handle("https");
        Closeables.openPlayStore(app, "com.example.app");
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test(timeout = 60000, expected = ActivityNotFoundException.class)
    public void openPlayStoreFailsWhenNeitherPageCanBeOpened() {
        shadowApp.checkActivities(true);
        Closeables.openPlayStore(app, "com.example.app");
    }

    @Test(timeout = 60000)
    public void startActionsSendTheirActionToTheModulesService() {
        Closeables.startDnsCrypt(app);
        Closeables.startTor(app);
        Closeables.startItpd(app);
        String[] actions = {
                "pan.alexander.tordnscrypt.action.START_DNSCRYPT",
                "pan.alexander.tordnscrypt.action.START_TOR",
                "pan.alexander.tordnscrypt.action.START_ITPD"};
        for (String action : actions) {
            Intent intent = shadowApp.getNextStartedService();
            assertEquals(action, intent.getAction());
            assertEquals(ModulesService.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra("showNotification", false));
        }
    }
}
