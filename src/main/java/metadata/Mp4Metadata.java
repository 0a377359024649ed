package metadata;

import java.nio.ByteBuffer;

/**
 * The metadata table that Mp4MetaReader finds: the buffer it lies in and the absolute position of
 * its root, from which its fields are read.
 */
public final class Mp4Metadata {
    public int position;
    public ByteBuffer buffer;

    public void parse(int rootPosition, ByteBuffer view) {
        this.position = rootPosition;
        this.buffer = view;
    }
}
