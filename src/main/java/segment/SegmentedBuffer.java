package segment;

/** Bytes held in segments; directory holds each segment's end offset, then its start position. */
public final class SegmentedBuffer {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBuffer(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
