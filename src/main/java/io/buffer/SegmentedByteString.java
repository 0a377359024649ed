/*
 * Represents one byte sequence stored across several byte arrays, reading through a directory of
 * positions instead of a single array. Lookups, comparisons, hashing, digests and buffer writes
 * walk the segments in order, mapping a logical position to an array and an index. Text and case
 * conversions first copy everything into a flat ByteString. The inherited data array is empty, so
 * overrides here must not read it.
 */
package io.buffer;

import check.Assertions;
import collect.AddressListFactory;
import app.bytes.ListSorter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;
  // Cumulative end position of each segment, followed by each segment's start offset in its array.
  public final transient int[] directory;

  /**
   * Example: five bytes from index 10 of the first array and three from index 0 of the second give
   * directory [5, 8, 10, 0] and size 8.
   */
  public SegmentedByteString(byte[][] segments, int[] directory) {
    super(EMPTY.data);
    this.segments = segments;
    this.directory = directory;
  }

  @Override
  public String utf8() {
    return toByteStringCopy().utf8();
  }

  @Override
  public ByteString digest(String algorithm) throws NoSuchAlgorithmException {
    // Each update covers segEnd - pos bytes starting at the segment's stored start offset, so
    // array bytes outside the directory ranges are left out.
    MessageDigest digest = MessageDigest.getInstance(algorithm);
    int s = segments.length;
    for (int i = 0, pos = 0; i < s; i++) {
      int segPos = directory[s + i];
      int segEnd = directory[i];
      digest.update(segments[i], segPos, segEnd - pos);
      pos = segEnd;
    }

    byte[] digestBytes = digest.digest();
    Assertions.checkNotNullExpressionValue(digestBytes, "digest.digest()");
    return new ByteString(digestBytes);
  }

  @Override
  public boolean equals(Object o) {
    if (o != this) {
      // Any ByteString with the same size and matching bytes is equal, whether it is flat or
      // segmented.
      if (o instanceof ByteString && ((ByteString)o).size() == size() &&
          rangeEquals(0, (ByteString)o, 0, size())) {
        return true;
      }

      return false;
    }

    return true;
  }

  @Override
  public int size() {
    // The last cumulative end is the total length. With zero segments the index is -1 and the
    // access throws, so at least one segment is required.
    return directory[segments.length - 1];
  }

  @Override
  public String base64() {
    return toByteStringCopy().base64();
  }

  @Override
  public int hashCode() {
    // The computed value is cached in the inherited hash field, with 0 meaning "not computed".
    // Content whose hash really is 0 is recomputed on each call.
    int result = hash;
    if (result == 0) {
      result = 1;
      int s = segments.length;
      for (int i = 0, pos = 0; i < s; i++) {
        int segPos = directory[s + i];
        int segEnd = directory[i];
        byte[] segment = segments[i];
        for (int j = segPos, limit = segPos + (segEnd - pos); j < limit; j++) {
          // Starting from 1, each byte is folded in as 31 * result + byte across the segments, in
          // logical order. Bytes [1, 2] give 31 * 32 + 2 = 994.
          result = 31 * result + segment[j];
        }

        pos = segEnd;
      }
      hash = result;
    }
    return result;
  }

  @Override
  public byte[] toByteArray() {
    return copyToArray();
  }

  @Override
  public byte getByte(int pos) {
    // Checks that pos with a count of 1 lies within the total length.
    ListSorter
      .checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
    // The returned index is used as the segment that holds pos. In the example directory, pos 6 in
    // segment 1 gives segmentPos 5 and offset 0, so index 1 of the second array is read.
    int segment = ListSorter.binarySearchIndex(this, pos);
    int segmentPos = (segment == 0) ? 0 : directory[segment - 1];
    int segmentOffset = directory[segments.length + segment];
    return segments[segment][(pos - segmentPos) + segmentOffset];
  }

  @Override
  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    Assertions.checkParameterIsNotNull(other, "other");
    // An out-of-range request returns false instead of throwing.
    if (offset < 0 || offset > size() - byteCount) {
      return false;
    }

    int limit = offset + byteCount;
    for (int i = ListSorter.binarySearchIndex(this, offset);
         offset < limit;
         i++) {
      int segPos = (i == 0) ? 0 : directory[i - 1];
      int segLimit = directory[i] - segPos;
      int segOffset = directory[segments.length + i];
      // overlap is the number of requested bytes that fall in this segment. With ends [5, 8],
      // offset 3 and byteCount 4, segment 0 gives 2 and segment 1 gives 2.
      int overlap = Math.min(limit, segLimit + segPos) - offset;

      if (!other.arrayRangeEquals(otherOffset, segments[i],
          (offset - segPos) + segOffset, overlap)) {
        return false;
      }
      otherOffset += overlap;
      offset += overlap;
    }

    return true;
  }

  @Override
  public boolean arrayRangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    Assertions.checkParameterIsNotNull(other, "other");
    if (offset < 0
        || offset > size() - byteCount
        || otherOffset < 0
        || otherOffset > other.length - byteCount) {
      return false;
    }

    int limit = offset + byteCount;
    for (int i = ListSorter.binarySearchIndex(this, offset);
         offset < limit;
         i++) {
      int segPos = (i == 0) ? 0 : directory[i - 1];
      int segLimit = directory[i] - segPos;
      int segOffset = directory[segments.length + i];
      int overlap = Math.min(limit, segLimit + segPos) - offset;

      if (!ListSorter.regionMatches(segments[i],
          (offset - segPos) + segOffset, other, otherOffset, overlap)) {
        return false;
      }
      otherOffset += overlap;
      offset += overlap;
    }

    return true;
  }

  @Override
  public ByteString toAsciiLowercase() {
    return toByteStringCopy().toAsciiLowercase();
  }

  @Override
  public void write(BufferSource buffer, int offset, int byteCount) {
    int limit = offset + byteCount;
    for (int i = ListSorter.binarySearchIndex(this, offset);
         offset < limit;
         i++) {
      int segPos = (i == 0) ? 0 : directory[i - 1];
      int segLimit = directory[i] - segPos;
      int segOffset = directory[segments.length + i];
      int overlap = Math.min(limit, segLimit + segPos) - offset;

      int start = (offset - segPos) + segOffset;
      // Wraps segments[i] from start to start + overlap, with flags true and false.
      Segment segment = new Segment(segments[i], start, start + overlap, true, false);
      // The buffer's segments form a circular list. The first one points to itself; later ones are
      // pushed after head.prev, the current tail.
      if (buffer.head == null) {
        segment.prev = segment;
        segment.next = segment;
        buffer.head = segment;
      } else {
        Segment prev = buffer.head.prev;
        Assertions.checkNotNull(prev);
        prev.push(segment);
      }
      offset += overlap;
    }

    // No bounds check is done here, so offset and byteCount must fall within size().
    buffer.size += byteCount;
  }

  public byte[] copyToArray() {
    byte[] result = new byte[size()];
    int pos = 0;

    int s = segments.length;
    for (int i = 0, segPos = 0; i < s; i++) {
      int segOffset = directory[s + i];
      int segLimit = directory[i];

      byte[] segment = segments[i];
      int length = segLimit - segPos;
      // Copies the segment's bytes from segOffset up to segOffset + length into result at pos, so
      // result holds the bytes in logical order.
      AddressListFactory.copyBytes(segment, result, pos, segOffset, segOffset + length);
      pos += length;
      segPos = segLimit;
    }
    return result;
  }

  public final ByteString toByteStringCopy() {
    return new ByteString(copyToArray());
  }

  @Override
  public String toString() {
    return toByteStringCopy().toString();
  }
}
