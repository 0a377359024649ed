package app.analytics;

/**
 * Returns the serializer for one stored format version.
 */
public interface SerializerFactory<T> {
    Serializer<T> forVersion(int version);
}
