/*
 * Callbacks for HTTP/2 frame events, each keyed by a stream id, returning a boolean for data and
 * header frames; DEFAULT shares one AcceptAllHandler instance.
 */
package http2;

import app.sorthelpers.AcceptAllHandler;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public interface FrameListener {
    boolean onData(int stream, BufferedSource source, int byteCount, boolean inFinished);
    boolean onHeaders(int stream, List<Header> headerBlock);
    boolean onHeadersEnd(int stream, List<Header> headerBlock, boolean inFinished);
    void onReset(int stream, ErrorCode errorCode);

    /**
     * Interface fields are implicitly public static final, so every user of DEFAULT gets the same
     * instance.
     */
    FrameListener DEFAULT = new AcceptAllHandler();
}
