package model;

import java.util.ArrayList;
import java.util.List;

/**
 * What parsing an animation collects besides its values: warnings about input it could not use.
 */
public final class Composition {
    public final List<String> warnings = new ArrayList<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
