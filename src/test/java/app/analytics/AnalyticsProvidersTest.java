package app.analytics;

import static app.analytics.AnalyticsModulesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsProvidersTest {

    @Test
    public void notificationProviderAnswersSubscribersAndUpdates() throws Exception {
        UpdateSource source = new UpdateSource();
        NotificationProvider provider = new NotificationProvider(source);
        List<NotificationData> received = new CopyOnWriteArrayList<>();
        provider.subscribe(received::add);
        // a new subscriber gets the current data once, from the provider's queue
        await(() -> received.size() == 1);
        source.dispatch(new SessionData());
        assertEquals(2, received.size());
        assertFalse(received.get(1).notificationsEnabled);
    }

    @Test
    public void sessionPropertyProviderPublishesTheLatestProperties() throws Exception {
        SessionEventBus sessions = new SessionEventBus();
        PropertyEventBus properties = new PropertyEventBus();
        SessionPropertyProvider provider = new SessionPropertyProvider(sessions, properties);
        List<SessionState> states = new CopyOnWriteArrayList<>();
        provider.subscribe(states::add);
        sessions.dispatch(new SessionEvent(2));
        await(() -> states.size() == 1);
        assertFalse(states.get(0).active);
        PropertyData data = new PropertyData(true);
        properties.dispatch(data);
        sessions.dispatch(new SessionEvent(1));
        await(() -> states.size() == 2);
        assertTrue(states.get(1).active);
        assertSame(data, states.get(1).properties);
    }

    @Test
    public void uncaughtErrorProviderReportsOnlyWhenEnabled() {
        UncaughtErrorProvider provider = new UncaughtErrorProvider();
        assertTrue(ErrorHandlerRegistry.instance.handlers.containsKey(provider));
        List<ThreadHelper> reports = new CopyOnWriteArrayList<>();
        provider.subscribe(reports::add);
        provider.uncaughtException(Thread.currentThread(), new IllegalStateException("off"));
        assertTrue(reports.isEmpty());
        provider.uncaughtEnabled = true;
        provider.store.breadcrumbs.add("opened settings");
        IllegalStateException error = new IllegalStateException("boom");
        provider.uncaughtException(Thread.currentThread(), error);
        ThreadHelper report = reports.get(0);
        assertEquals("uncaught", report.errorId);
        assertEquals(" (boom)\n", report.message);
        assertEquals(IllegalStateException.class.getName(), report.errorClass);
        assertSame(error, report.exception);
        assertEquals("opened settings", report.breadcrumbs.get(0));
        assertTrue(report.parameters.containsKey("os.version"));
        // without a stack the message is kept as it is
        Throwable bare = new RuntimeException("plain");
        bare.setStackTrace(new StackTraceElement[0]);
        provider.uncaughtException(Thread.currentThread(), bare);
        assertEquals("plain", reports.get(1).message);
    }

    @Test
    public void sessionStateTaskDispatchesChangesOnly() {
        Context context = RuntimeEnvironment.getApplication();
        SessionTracker tracker = new SessionTracker(context);
        List<SessionStateEvent> events = new CopyOnWriteArrayList<>();
        tracker.subscribe(events::add);
        tracker.active = tracker.isActive();
        tracker.state = tracker.getState();
        new SessionStateTask(tracker).run();
        assertTrue(events.isEmpty());
        tracker.dirty = true;
        new SessionStateTask(tracker).run();
        assertEquals(1, events.size());
        assertFalse(tracker.dirty);
        assertEquals(tracker.getState(), events.get(0).state);
        tracker.state = 99;
        new SessionStateTask(tracker).run();
        assertEquals(2, events.size());
    }

    @Test
    public void networkCallbackTaskRegistersOneCallback() {
        Context context = RuntimeEnvironment.getApplication();
        SessionTracker tracker = new SessionTracker(context);
        new NetworkCallbackTask(tracker).run();
        NetworkChangeCallback callback = tracker.networkCallback;
        assertNotNull(callback);
        new NetworkCallbackTask(tracker).run();
        assertSame(callback, tracker.networkCallback);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(callback));
    }
}
