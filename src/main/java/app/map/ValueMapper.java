package app.map;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ValueMapper {
    private int steps;

    public void mapValues() {
        steps += UUID.randomUUID().toString().chars().map(Character::getNumericValue).max().orElse(0);
    }
}
