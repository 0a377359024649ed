package io.buffer;

import android.util.Base64;

import app.bytes.ListSorter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * An immutable sequence of bytes held in one array.
 */
public class ByteString {
  public static final ByteString EMPTY = new ByteString(new byte[0]);

  public final byte[] data;
  // Cached hashCode; 0 until computed.
  public transient int hash;

  public ByteString(byte[] data) {
    this.data = data;
  }

  public String utf8() {
    return new String(data, StandardCharsets.UTF_8);
  }

  public String base64() {
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  public ByteString digest(String algorithm) throws NoSuchAlgorithmException {
    return new ByteString(MessageDigest.getInstance(algorithm).digest(data));
  }

  public ByteString toAsciiLowercase() {
    byte[] lower = data.clone();
    for (int i = 0; i < lower.length; i++) {
      if (lower[i] >= 'A' && lower[i] <= 'Z') {
        lower[i] += 'a' - 'A';
      }
    }
    return new ByteString(lower);
  }

  public int size() {
    return data.length;
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  /** Appends byteCount bytes from offset to the buffer, sharing this string's array. */
  public void write(BufferSource buffer, int offset, int byteCount) {
    buffer.write(new Segment(data, offset, offset + byteCount, true, false));
    buffer.size += byteCount;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    return other.arrayRangeEquals(otherOffset, data, offset, byteCount);
  }

  public boolean arrayRangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    return offset >= 0 && offset <= data.length - byteCount
        && otherOffset >= 0 && otherOffset <= other.length - byteCount
        && ListSorter.regionMatches(data, offset, other, otherOffset, byteCount);
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof ByteString && ((ByteString) o).size() == size()
        && ((ByteString) o).rangeEquals(0, this, 0, size());
  }

  @Override
  public int hashCode() {
    if (hash == 0) {
      hash = Arrays.hashCode(data);
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder hex = new StringBuilder("[hex=");
    for (byte b : data) {
      hex.append(String.format("%02x", b & 0xff));
    }
    return hex.append(']').toString();
  }
}
