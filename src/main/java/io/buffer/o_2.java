package io.buffer;

import java.util.logging.Logger;

/** Holds the logger of the stream adapters. */
public final class o_2 {
    public static final Logger a = Logger.getLogger("io.buffer");

    private o_2() {
    }
}
