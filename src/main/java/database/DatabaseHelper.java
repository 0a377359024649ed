package database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the sorting web: loads the characters of this class's name as rows, sorts them on save.
 */
public final class DatabaseHelper {
    private final List<Integer> rows = new ArrayList<>();
    private final List<Integer> saved = new ArrayList<>();

    public void loadRows() {
        for (char c : DatabaseHelper.class.getName().toCharArray()) {
            rows.add((int) c);
        }
    }

    public void saveRows() {
        Collections.sort(rows);
        saved.addAll(rows);
    }

    public void clearRows() {
        rows.clear();
    }

    public void flushRows() {
        rows.clear();
        saved.clear();
    }
}
