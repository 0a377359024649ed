package app.shutdown;

import app.commands.Config;
import app.ops.ServiceState;

/**
 * Runs a few seconds after the modules were force-closed: they count as stopped and a new stop may
 * be requested again.
 */
public final class RootStopTask implements Runnable {
    public static final RootStopTask INSTANCE = new RootStopTask();

    private RootStopTask() {
    }

    @Override
    public void run() {
        Config config = Config.getInstance();
        config.dnsCryptState = ServiceState.STOPPED;
        config.torState = ServiceState.STOPPED;
        config.itpdState = ServiceState.STOPPED;
        config.stopRequested = false;
    }
}
