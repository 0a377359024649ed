package flags;

import java.util.function.Supplier;

/** Holds the shared FlagValues; supplier hands it out. */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public static final FlagRegistry instance = INSTANCE;

    private final FlagValues values = new FlagValues();
    public final Supplier<Object> supplier = () -> values;

    private FlagRegistry() {
    }
}
