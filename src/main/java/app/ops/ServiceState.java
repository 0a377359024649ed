/*
 * Service states: starting, restarting, running, stopping, stopped, plus FAULT and UNDEFINED.
 */
package app.ops;

public enum ServiceState {
    STARTING,
    RESTARTING,
    RUNNING,
    STOPPING,
    STOPPED,
    FAULT,
    UNDEFINED
}
