/*
 * Receives bytes from a BufferSource, with flush, close and a timeout.
 */
package io.buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
  void write(BufferSource source, long byteCount);
  void close();
  Timeout timeout();
  void flush();
}
