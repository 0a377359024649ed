package v4;

public final class VersionInfo {
    /**
     * Reads one version string from the given context.
     */
    public interface Extractor {
        String getMinSdkVersionString(Object context);
    }
}
