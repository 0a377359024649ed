package app.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * Maps each part of its class name to the part's length, then sorts the keys or the values.
 */
public final class Mapper {
    private TreeMap<String, Integer> map() {
        TreeMap<String, Integer> map = new TreeMap<>();
        for (String part : getClass().getName().split("\\.")) {
            map.put(part, part.length());
        }
        return map;
    }

    public List<String> mapKeys() {
        return new ArrayList<>(map().keySet());
    }

    public List<Integer> mapValues() {
        List<Integer> values = new ArrayList<>(map().values());
        Collections.sort(values);
        return values;
    }

    public void run() {
        mapKeys();
        mapValues();
    }
}
