/*
 * Three job events (failure, start and stop), each a nested subclass with a shared INSTANCE and a
 * fixed text label.
 */
package app.sorting.jobs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JobEvent {
    public final String label;

    /**
     * The Kotlin DefaultConstructorMarker argument is ignored and every subclass passes null, so
     * only the label is stored. The constructors are public, so instances other than INSTANCE can
     * exist.
     */
    public JobEvent(String str, DefaultConstructorMarker marker) {
        this.label = str;
    }

    public static final class FailureEvent extends JobEvent {
        public static final FailureEvent INSTANCE = new FailureEvent();

        public FailureEvent() {
            super("failure", null);
        }
    }

    public static final class StartEvent extends JobEvent {
        public static final StartEvent INSTANCE = new StartEvent();

        public StartEvent() {
            super("start", null);
        }
    }

    public static final class StopEvent extends JobEvent {
        public static final StopEvent INSTANCE = new StopEvent();

        public StopEvent() {
            super("stop", null);
        }
    }
}
