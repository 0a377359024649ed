/*
 * Connector with a shared volatile static slot; construction rejects a null Dependency with
 * NullPointerException "null reference".
 */
package runtime;

import core.Dependency;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceHolder implements Connector {
    public static volatile Connector instance;

    public InstanceHolder(Dependency dependency) {
        Objects.requireNonNull(dependency, "null reference");
        new ConcurrentHashMap();
    }
}
