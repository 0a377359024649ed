package navigation;

/**
 * Something that carries out navigation; a Factory picks the navigator for a request.
 */
public interface Navigator {

    interface Factory {
        Navigator create(NavigationRequest request);
    }
}
