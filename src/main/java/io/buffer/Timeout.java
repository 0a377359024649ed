package io.buffer;

import java.util.concurrent.TimeUnit;

/**
 * How long an operation may wait; 0 means no limit.
 */
public class Timeout {
  public long timeoutNanos;

  public Timeout timeout(long timeout, TimeUnit unit) {
    this.timeoutNanos = unit.toNanos(timeout);
    return this;
  }
}
