package pan.alexander.tordnscrypt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.analytics.FileUtils;
import app.analytics2.FirebaseActionTracker;
import app.analytics2.PrefixedDecryptor;
import app.sort.SortTaskRunner;
import app.sorting13.StringSorter;

/**
 * The app's Application: keeps a weak reference to the activity in front, so that services can
 * tell whether the app is in the foreground.
 */
public class ApplicationBase extends Application {

    public volatile WeakReference<Activity> currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        SortTaskRunner.context = this;
        FileUtils.context = this;
        StringSorter.sharedRegistry = new FirebaseActionTracker(this, new PrefixedDecryptor());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (currentActivity != null && currentActivity.get() == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
