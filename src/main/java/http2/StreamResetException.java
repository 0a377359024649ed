package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/**
 * An IOException that carries the ErrorCode from a stream reset and includes it in the message.
 */
public final class StreamResetException extends IOException {
  public final ErrorCode errorCode;

  public StreamResetException(ErrorCode errorCode) {
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
