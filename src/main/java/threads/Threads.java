package threads;

/**
 * Creates threads with defaults for the arguments the mask marks as left out: bit 1 start (true),
 * 2 daemon (false), 4 context class loader (none), 8 name (the thread's own), 16 priority (the
 * thread's own).
 */
public final class Threads {
    private Threads() {}

    public static Thread createThread(boolean start, boolean daemon, ClassLoader classLoader, String name,
                                      int priority, Runnable block, int mask) {
        Thread thread = new Thread(block);
        if ((mask & 2) == 0 && daemon) {
            thread.setDaemon(true);
        }
        if ((mask & 16) == 0 && priority > 0) {
            thread.setPriority(priority);
        }
        if ((mask & 8) == 0 && name != null) {
            thread.setName(name);
        }
        if ((mask & 4) == 0 && classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
        if ((mask & 1) != 0 || start) {
            thread.start();
        }
        return thread;
    }
}
