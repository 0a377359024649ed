package navigation;

/**
 * A request handed to a Navigator.Factory.
 */
public class NavigationRequest {
}
