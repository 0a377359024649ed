package app.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Tree sort: values go into a search tree, and an in-order walk gives them back sorted.
 */
public final class TreeSorter {
    public final TreeSet<Integer> tree = new TreeSet<>();

    /** Inserts the characters of a random UUID (a repeated character is kept once). */
    public void insertAll() {
        UUID.randomUUID().toString().chars().forEach(tree::add);
    }

    /** The values in order. */
    public List<Integer> traverse() {
        return new ArrayList<>(tree);
    }
}
