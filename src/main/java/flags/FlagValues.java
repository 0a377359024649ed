package flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's feature flags by name. */
public final class FlagValues {
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    /** The live map of flags. */
    public Object value() {
        return flags;
    }
}
