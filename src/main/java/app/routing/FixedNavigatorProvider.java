/*
 * Navigator factory that ignores each request and returns the one navigator given at construction.
 */
package app.routing;

import navigation.NavigationRequest;
import navigation.Navigator;

public final class FixedNavigatorProvider implements Navigator.Factory {
    public final Navigator navigator;

    public FixedNavigatorProvider(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Navigator create(NavigationRequest request) {
        return this.navigator;
    }
}
