package util;

import java.net.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Read-only lists of addresses and names.
 */
public final class AddressHelper {
    private AddressHelper() {}

    public static List<Proxy> listOf(Proxy proxy) {
        return Collections.singletonList(proxy);
    }

    public static List<String> toList(String[] values) {
        return Collections.unmodifiableList(Arrays.asList(values));
    }
}
