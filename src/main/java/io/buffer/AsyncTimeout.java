package io.buffer;

import java.io.IOException;

/**
 * A timeout whose expiry is acted upon by timedOut, such as closing the socket an operation waits
 * on; newTimeoutException gives the exception the timed-out operation throws.
 */
public abstract class AsyncTimeout extends Timeout {
  public abstract IOException newTimeoutException(IOException cause);

  public abstract void timedOut();
}
