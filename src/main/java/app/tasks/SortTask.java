package app.tasks;

/** Marks the sorting-web classes that run as sort tasks. */
public interface SortTask {
}
