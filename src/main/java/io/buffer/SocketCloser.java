/*
 * A timeout hook for one socket. When okio's AsyncTimeout reports that the deadline has passed,
 * timedOut closes the socket so that blocked reads or writes on it fail. Failures to close are
 * logged at warning level. newTimeoutException reports the timeout as a SocketTimeoutException
 * that keeps the original cause.
 */
package io.buffer;

import app.analytics.StringBuilders;
import app.sorting2.Closeables;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends okio.AsyncTimeout {
  public final Socket socket;

  @Override
  public IOException newTimeoutException(IOException cause) {
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  @Override
  public void timedOut() {
    try {
      this.socket.close();
    } catch (Exception e) {
      StreamLog
        .LOGGER
        .log(Level.WARNING, StringBuilders.create("Failed to close timed out socket ").append(this.socket).toString(), e);
    } catch (AssertionError e) {
      // An AssertionError is rethrown unless Closeables.isGetsockNameError accepts it. An accepted
      // one is logged like other close failures.
      if (!Closeables.isGetsockNameError(e)) {
        throw e;
      }

      StreamLog
        .LOGGER
        .log(Level.WARNING, StringBuilders.create("Failed to close timed out socket ").append(this.socket).toString(), e);
    }
  }

  public SocketCloser(Socket socket) {
    this.socket = socket;
  }
}
