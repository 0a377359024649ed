package app.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    void write(OutputStream stream, T value) throws IOException;

    T read(InputStream stream) throws IOException;
}
