package sorting5;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.google.firebase.events.Subscriber;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentSorterTest {

    @Test(timeout = 60000)
    public void componentRuntimeBuildsTheAnalyticsConnectorThroughTheFactory() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp app = FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("project").build(), "component-sorter");
        ComponentRuntime runtime = ComponentRuntime.builder(Executors.newSingleThreadExecutor())
                .addComponent(Component.of(app, FirebaseApp.class))
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.builder(AnalyticsConnector.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .add(Dependency.required(Context.class))
                        .add(Dependency.required(Subscriber.class))
                        .factory(ComponentSorter.INSTANCE)
                        .build())
                .build();

        AnalyticsConnector connector = runtime.get(AnalyticsConnector.class);
        assertNotNull(connector);
        assertSame(connector, runtime.get(AnalyticsConnector.class));
    }
}
