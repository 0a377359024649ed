package app.routing;

import static org.junit.Assert.assertSame;

import navigation.NavigationRequest;
import navigation.Navigator;

import org.junit.Test;

public class FixedNavigatorProviderTest {

    @Test
    public void everyRequestGetsTheSameNavigator() {
        Navigator navigator = new Navigator() { };
        Navigator.Factory factory = new FixedNavigatorProvider(navigator);
        assertSame(navigator, factory.create(new NavigationRequest()));
        assertSame(navigator, factory.create(null));
    }
}
