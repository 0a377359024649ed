package resources;

import android.content.Context;

/**
 * Where a context's own resources live.
 */
public final class ResourcePackages {
    private ResourcePackages() {
    }

    /** The package that the context's resources are looked up in: its own package name. */
    public static String defaultPackage(Context context) {
        return context.getPackageName();
    }
}
