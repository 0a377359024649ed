package v2;

import container.AppContainer;

/**
 * The app's container under the name its readers use here.
 */
public final class Registry {
    public static final AppContainer manager = AppContainer.INSTANCE;

    private Registry() {
    }
}
