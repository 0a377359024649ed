package app.analytics;

/**
 * Marks what a TimerHolder's timer works for.
 */
public interface TimerOwner {
}
