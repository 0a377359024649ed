package io.buffer;

/**
 * Bytes held in a ring of segments starting at head; size counts them.
 */
public final class BufferSource {
  public Segment head;
  public long size;

  /** Adds the segment at the tail of the ring; the caller counts its bytes into size. */
  void write(Segment segment) {
    if (head == null) {
      segment.prev = segment;
      segment.next = segment;
      head = segment;
    } else {
      head.prev.push(segment);
    }
  }
}
