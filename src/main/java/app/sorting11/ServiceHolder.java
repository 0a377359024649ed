/*
 * Bundles five collaborators passed to the constructor with the process-wide Config from
 * Config.getInstance(), exposing all six as public final fields fixed at construction.
 */
package app.sorting11;

import app.diagnostics.TaskManager;
import app.sort22.SortRepository;
import app.status.StatusMonitor;
import config.Config;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncManager;
import sync.SyncResolver;

public final class ServiceHolder {
    public final StatusMonitor store;
    public final TaskManager manager;
    public final SyncManager dispatcher;
    public final SyncResolver resolver;
    public final SortRepository repository;
    public final Config instance;

    public ServiceHolder(StatusMonitor store, TaskManager manager, SyncManager dispatcher, SyncResolver resolver, SortRepository repository) {
        this.store = store;
        this.manager = manager;
        this.dispatcher = dispatcher;
        this.resolver = resolver;
        this.repository = repository;
        Config config = Config.getInstance();
        // Throws during construction if getInstance() returns null, so instance is non-null once
        // the constructor returns.
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        this.instance = config;
    }
}
