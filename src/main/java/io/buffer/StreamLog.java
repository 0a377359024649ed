package io.buffer;

import java.util.logging.Logger;

/** Holds the logger of the stream adapters. */
public final class StreamLog {
    public static final Logger LOGGER = Logger.getLogger("io.buffer");

    private StreamLog() {
    }
}
