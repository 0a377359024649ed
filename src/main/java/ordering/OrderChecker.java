package ordering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts the characters or words of the class name and checks the order. */
public final class OrderChecker {
    public void checkAscending() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void checkDescending() {
        List<Character> chars = new ArrayList<>();
        for (char c : getClass().getName().toCharArray()) {
            chars.add(c);
        }
        chars.sort(Collections.reverseOrder());
        for (int i = 1; i < chars.size(); i++) {
            if (chars.get(i - 1) < chars.get(i)) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void checkReversed() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("\\.")));
        Collections.sort(words);
        Collections.reverse(words);
        for (int i = 1; i < words.size(); i++) {
            if (words.get(i - 1).compareTo(words.get(i)) < 0) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    // Sorting by length keeps words of equal length in their first order.
    public void checkStable() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("\\.")));
        List<String> sorted = new ArrayList<>(words);
        sorted.sort((x, y) -> x.length() - y.length());
        for (int i = 1; i < sorted.size(); i++) {
            String prev = sorted.get(i - 1);
            String cur = sorted.get(i);
            if (prev.length() == cur.length() && words.indexOf(prev) > words.indexOf(cur)) {
                throw new IllegalStateException("not stable at " + i);
            }
        }
    }
}
