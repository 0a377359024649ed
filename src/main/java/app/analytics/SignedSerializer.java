package app.analytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Format is a UTF signature, then an int version, then the body from the serializer chosen for
 * that version.
 */
public final class SignedSerializer<T> implements Serializer<T> {
    public final String signature;
    public final SerializerFactory<T> factory;
    public final int version;

    public SignedSerializer(String signature, int version, SerializerFactory<T> factory) {
        this.signature = signature;
        this.version = version;
        this.factory = factory;
    }

    @Override
    public final void write(OutputStream stream, T value) {
        try {
            if (stream != null && this.factory != null) {
                // close() is a no-op so the caller keeps ownership of the underlying stream.
                DataOutputStream datastream = new DataOutputStream(stream) {
                    @Override
                    public final void close() {
                    }
                };
                datastream.writeUTF(this.signature);
                datastream.writeInt(this.version);
                this.factory.forVersion(this.version).write(datastream, value);
                // Flushes the buffered header and body without closing the caller's stream.
                datastream.flush();
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final T read(InputStream stream) throws IOException {
        // A null stream or factory makes read return null instead of throwing.
        if (stream != null && this.factory != null) {
            DataInputStream datastream = new DataInputStream(stream) {
                @Override
                public final void close() {
                }
            };
            String signature = datastream.readUTF();
            // The version is read only after the signature matches; a mismatch raises IOException
            // before anything more is consumed.
            if (this.signature.equals(signature)) {
                return this.factory.forVersion(datastream.readInt()).read(datastream);
            } else {
                throw new IOException("Signature: " + signature + " is invalid");
            }
        } else {
            return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
