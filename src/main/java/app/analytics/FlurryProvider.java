package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import app.core.IdentityProvider;
import app.sort.SortTaskRunner;

import java.lang.reflect.Method;

/**
 * Dispatches play-services status once both an API key and provider data are present.
 */
public final class FlurryProvider extends Provider<ProviderResult> {
    public SessionStore sessionState;
    public Listener<SessionData> updateListener;
    public Listener<PropertyData> sessionCallback;
    public PropertyData currentProviderData;
    public String apiKey;
    public boolean playServicesFlag = false;

    public FlurryProvider(SessionStore store, UpdateSource source) {
        super("FlurryProvider");
        this.sessionCallback = new SessionCallback(this);
        this.updateListener = new Listener<SessionData>() {
            @Override
            public final void onUpdate(SessionData value) {
                reportPlayServicesStatus(FlurryProvider.this);
            }
        };
        this.sessionState = store;
        // Subscribing to the store and the update source means both kinds of change trigger a
        // status report.
        this.sessionState.subscribe(this.sessionCallback);
        source.subscribe(this.updateListener);
    }

    public static void reportPlayServicesStatus(FlurryProvider provider) {
        // Does nothing while the API key is empty or no provider data has arrived yet.
        if (!(TextUtils.isEmpty(provider.apiKey)) && provider.currentProviderData != null) {
            String sessionId = IdentityProvider.getInstance().getId();
            boolean playServicesFlag = provider.playServicesFlag;

            Context appContext = SortTaskRunner.context;
            int status = 3; // default value

            // Google Play services is reached by reflection, so the app runs without that library
            // on the classpath.
            try {
                Class<?> googleApiAvailabilityClass = Class.forName("com.google.android.gms.common.GoogleApiAvailability");

                // Get the getInstance() method
                Method getInstanceMethod = googleApiAvailabilityClass.getMethod("getInstance");
                Object googleApiAvailability = getInstanceMethod.invoke(null);

                // Get isGooglePlayServicesAvailable(Context)
                Method isAvailableMethod = googleApiAvailabilityClass.getMethod("isGooglePlayServicesAvailable", Context.class);
                Integer result = (Integer) isAvailableMethod.invoke(googleApiAvailability, appContext);
                // A null result becomes -1, which falls through to the default status 1.
                int statusCode = result != null ? result : -1;

                // Example: SERVICE_MISSING (1) is reported as 4 and SERVICE_UPDATING (18) as 5;
                // unknown codes give 1.
                switch (statusCode) {
                    case 0: // SUCCESS
                        status = 3;
                        break;
                    case 1: // SERVICE_MISSING
                        status = 4;
                        break;
                    case 2: // SERVICE_VERSION_UPDATE_REQUIRED
                        status = 6;
                        break;
                    case 3: // SERVICE_DISABLED
                        status = 7;
                        break;
                    case 9: // SERVICE_INVALID
                        status = 8;
                        break;
                    case 18: // SERVICE_UPDATING
                        status = 5;
                        break;
                    default: // any other result
                        status = 1;
                        break;
                }
            } catch (Throwable e) {
                // reflection lookup or call failed
                status = 1;
            }

            provider.dispatch(new ProviderResult(sessionId, playServicesFlag, status, provider.currentProviderData));
        }
    }
}
