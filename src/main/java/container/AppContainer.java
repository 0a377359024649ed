package container;

/**
 * The app's container: one shared instance, under each field name its readers use. get() and the
 * other lookups hand back the container itself, which is also what each object it provides
 * resolves to; it counts the lookups made through it, and each number it reports is that count.
 */
public class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();
    public static final AppContainer CONTAINER = INSTANCE;
    public static final AppContainer SHARED = INSTANCE;
    public static final AppContainer container = INSTANCE;
    public static final AppContainer current = INSTANCE;
    public static final AppContainer holder = INSTANCE;
    public static final AppContainer instance = INSTANCE;
    public static final AppContainer shared = INSTANCE;
    public static final AppContainer Companion = INSTANCE;
    public static final AppContainer supplier = INSTANCE;

    private long lookups;

    protected AppContainer() {
    }

    public synchronized AppContainer get() {
        lookups++;
        return this;
    }

    public synchronized long count() {
        return lookups;
    }

    public AppContainer current() { return get(); }
    public AppContainer component() { return get(); }
    public AppContainer getComponent() { return get(); }
    public AppContainer getInstance() { return get(); }

    public long getCount() { return count(); }
    public long getIndex() { return count(); }
    public long getLimit() { return count(); }
    public long getNumber() { return count(); }
    public long getTotal() { return count(); }
    public long number() { return count(); }
    public long read() { return count(); }
    public long readLong() { return count(); }
    public long readValue() { return count(); }

    public Object build() { return get(); }
    public Object cache() { return get(); }
    public Object configure() { return get(); }
    public Object createValue() { return get(); }
    public Object defaults() { return get(); }
    public Object getMode() { return get(); }
    public Object getResources() { return get(); }
    public Object getSettings() { return get(); }
    public Object getState() { return get(); }
    public Object getValue() { return get(); }
    public Object getPrimary() { return get(); }
    public Object getSecondary() { return get(); }
    public Object load() { return get(); }
    public Object optionValue() { return get(); }
    public Object provide() { return get(); }
    public Object registry() { return get(); }
    public Object resolve() { return get(); }
    public Object resultsPublisher() { return get(); }
    public Object settingValue() { return get(); }
    public Object sortBenchmarks() { return get(); }
    public Object sortChecks() { return get(); }
    public Object taskRunner() { return get(); }
    public Object snapshot() { return get(); }
    public Object value() { return get(); }
}
