package app.core;

import java.util.UUID;

/**
 * The id of this install, made once per process.
 */
public final class IdentityProvider {
    private static final IdentityProvider INSTANCE = new IdentityProvider();
    private final String id = UUID.randomUUID().toString();

    public static IdentityProvider getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return this.id;
    }
}
