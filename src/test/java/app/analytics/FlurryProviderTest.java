package app.analytics;

import static app.analytics.AnalyticsModulesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.core.IdentityProvider;
import app.sort.SortTaskRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlurryProviderTest {
    private Context context;

    @Before
    public void contexts() {
        context = RuntimeEnvironment.getApplication();
        SortTaskRunner.context = context;
        FileUtils.context = context;
    }

    @Test(timeout = 60000)
    public void storeDataReachesSubscribersAsAStatusReport() throws Exception {
        SessionStore store = new SessionStore();
        UpdateSource source = new UpdateSource();
        FlurryProvider provider = new FlurryProvider(store, source);
        List<ProviderResult> results = new CopyOnWriteArrayList<>();
        provider.subscribe(results::add);
        provider.apiKey = "key-1";
        provider.playServicesFlag = true;
        PropertyData data = new PropertyData(true);
        store.dispatch(data);
        await(() -> results.size() == 1);
        ProviderResult result = results.get(0);
        assertSame(data, result.providerData);
        assertSame(data, provider.currentProviderData);
        assertEquals(IdentityProvider.getInstance().getId(), result.apiKey);
        assertTrue(result.enabled);
        // GoogleApiAvailability is not on this class path: the failed lookup reports 1
        assertEquals(1, result.playServicesStatus);
        // an update from the source reports again
        source.dispatch(new SessionData());
        assertEquals(2, results.size());
    }

    @Test(timeout = 60000)
    public void nothingIsReportedWithoutKeyOrData() throws Exception {
        FlurryProvider provider = new FlurryProvider(new SessionStore(), new UpdateSource());
        List<ProviderResult> results = new CopyOnWriteArrayList<>();
        provider.subscribe(results::add);
        provider.apiKey = "key";
        FlurryProvider.reportPlayServicesStatus(provider);
        assertTrue(results.isEmpty());
        provider.apiKey = "";
        provider.currentProviderData = new PropertyData(false);
        FlurryProvider.reportPlayServicesStatus(provider);
        assertTrue(results.isEmpty());
    }

    @Test(timeout = 60000)
    public void providerUpdateTaskStoresDataReportsAndResubscribes() throws Exception {
        SessionStore store = new SessionStore();
        FlurryProvider provider = new FlurryProvider(store, new UpdateSource());
        store.listeners.clear();
        List<ProviderResult> results = new CopyOnWriteArrayList<>();
        provider.subscribe(results::add);
        provider.apiKey = "key";
        PropertyData data = new PropertyData(false);
        new ProviderUpdateTask((SessionCallback) provider.sessionCallback, data).run();
        assertSame(data, provider.currentProviderData);
        assertEquals(1, results.size());
        await(() -> store.listeners.contains(provider.sessionCallback));
    }

    @Test(timeout = 60000)
    public void apiKeyCheckTaskPostsAChangeOnlyForANewKey() throws Exception {
        FlurryProvider provider = new FlurryProvider(new SessionStore(), new UpdateSource());
        List<ProviderResult> results = new CopyOnWriteArrayList<>();
        provider.subscribe(results::add);
        provider.currentProviderData = new PropertyData(true);
        StreamingReporter reporter = Components.get().streamingReporter;
        reporter.pendingFrames.add("old frame");
        provider.apiKey = "new-key";
        new ApiKeyCheckTask(provider).run();
        assertEquals("new-key".hashCode(), PrefsUtil.getInt("prev_streaming_api_key", 0));
        await(reporter.pendingFrames::isEmpty);
        assertEquals(1, results.size());
        // the same key again is no change
        reporter.pendingFrames.add("kept frame");
        new ApiKeyCheckTask(provider).run();
        Thread.sleep(200);
        assertEquals(List.of("kept frame"), reporter.pendingFrames);
        // a key equal to the stored api_key is no change either
        context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit().putString("api_key", "stored").commit();
        provider.apiKey = "stored";
        new ApiKeyCheckTask(provider).run();
        Thread.sleep(200);
        assertEquals(List.of("kept frame"), reporter.pendingFrames);
        assertEquals("new-key".hashCode(), PrefsUtil.getInt("prev_streaming_api_key", 0));
        // the status is reported each time
        assertEquals(3, results.size());
        reporter.pendingFrames.clear();
    }

    @Test(timeout = 60000)
    public void phoneStateTaskListensForSignalStrengthOnItsOwnLooper() throws Exception {
        SessionTracker tracker = new SessionTracker(context);
        Thread thread = new Thread(new PhoneStateTask(tracker));
        thread.start();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        await(() -> shadowOf(manager).getListener() != null);
        assertSame(tracker.phoneStateListener, shadowOf(manager).getListener());
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread() == thread) {
                looper.quit();
            }
        }
        thread.join(10000);
        assertFalse(thread.isAlive());
    }

    @Test(timeout = 60000)
    public void installReceiverFileLiesInPrivateFilesAndIsNotCreated() {
        InstallReceiverFile receiver = new InstallReceiverFile();
        File file = receiver.installReceiverFile;
        assertNotNull(file);
        assertEquals(new File(context.getFilesDir(), ".flurryinstallreceiver."), file);
        assertFalse(file.exists());
    }
}
