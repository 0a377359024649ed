package app.utils;

import java.util.concurrent.ExecutorService;

/**
 * The process-wide executor for background command jobs; CommandRunner recreates it when it is
 * missing or shut down.
 */
public final class ExecutorHolder {
    public static volatile ExecutorService executor;
}
