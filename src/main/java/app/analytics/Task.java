package app.analytics;

/**
 * A unit of work posted on a FileProcessorBase queue (providers, modules, processors); subclasses
 * put the work in run().
 */
public abstract class Task implements Runnable {
}
