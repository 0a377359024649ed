package app.sorthelpers;

import http2.FrameListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

/**
 * Frame listener that accepts every stream: it takes headers as they come and skips the data.
 */
public final class AcceptAllHandler implements FrameListener {
    @Override
    public boolean onData(int stream, BufferedSource source, int byteCount, boolean inFinished) {
        try {
            source.skip(byteCount);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onHeaders(int stream, List<Header> headerBlock) {
        return true;
    }

    @Override
    public boolean onHeadersEnd(int stream, List<Header> headerBlock, boolean inFinished) {
        return true;
    }

    @Override
    public void onReset(int stream, ErrorCode errorCode) {
    }

    /** Quick-sorts list[low..high] (both inclusive) of comparable values in place. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void quickSort(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int j = low;
        for (int i = low; i < high; i++) {
            if (((Comparable) list.get(i)).compareTo(pivot) < 0) {
                Collections.swap(list, i, j++);
            }
        }
        Collections.swap(list, j, high);
        quickSort(list, low, j - 1);
        quickSort(list, j + 1, high);
    }
}
