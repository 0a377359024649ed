package app.analytics;

/**
 * Checks frames before they are kept; reset() starts a new count.
 */
public interface FrameValidator {
    enum Result {
        PASS, EMPTY_NAME, TOO_MANY_PROPERTIES, TOO_MANY_UNIQUE_PROPERTIES
    }

    Result PASS = Result.PASS;
    Result EMPTY_NAME = Result.EMPTY_NAME;
    Result TOO_MANY_PROPERTIES = Result.TOO_MANY_PROPERTIES;
    Result TOO_MANY_UNIQUE_PROPERTIES = Result.TOO_MANY_UNIQUE_PROPERTIES;

    void reset();

    Result checkUserProperty(Frame frame);
}
