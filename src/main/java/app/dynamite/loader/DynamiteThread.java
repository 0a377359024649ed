package app.dynamite.loader;

/**
 * The "GmsDynamite" thread that DynamiteClassLoader looks up by name, or starts when it is
 * missing. It only waits, so that it stays alive and its context class loader can be read.
 */
final class DynamiteThread extends Thread {
    DynamiteThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // interrupted: the thread ends
            }
        }
    }
}
