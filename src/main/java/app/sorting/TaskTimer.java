package app.sorting;

import java.util.ArrayList;
import java.util.List;

/**
 * Times a merge sort of the characters of its own class name.
 */
public final class TaskTimer {
    public long lastNanos;

    // Two-way merge of sorted lists of comparable elements; ties take the left element.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List mergeLists(List left, List right) {
        List result = new ArrayList(left.size() + right.size());
        int li = 0;
        int ri = 0;
        while (li < left.size() && ri < right.size()) {
            if (((Comparable) left.get(li)).compareTo(right.get(ri)) <= 0) {
                result.add(left.get(li++));
            } else {
                result.add(right.get(ri++));
            }
        }
        result.addAll(left.subList(li, left.size()));
        result.addAll(right.subList(ri, right.size()));
        return result;
    }

    private List sort(List list) {
        if (list.size() < 2) {
            return list;
        }
        int mid = list.size() / 2;
        return mergeLists(sort(list.subList(0, mid)), sort(list.subList(mid, list.size())));
    }

    public void run() {
        List<Character> chars = new ArrayList<>();
        for (char c : TaskTimer.class.getName().toCharArray()) {
            chars.add(c);
        }
        sort(chars);
    }

    public void runTimed() {
        long start = System.nanoTime();
        run();
        this.lastNanos = System.nanoTime() - start;
    }

    public void start() {
        runTimed();
    }
}
