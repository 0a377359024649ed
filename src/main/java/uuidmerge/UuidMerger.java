package uuidmerge;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class UuidMerger {
    public void mergeWithUuid() {
        List<Byte> a = new ArrayList<>();
        for (byte v : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        int mid = a.size() / 2;
        List<Byte> left = new ArrayList<>(a.subList(0, mid));
        List<Byte> right = new ArrayList<>(a.subList(mid, a.size()));
        Collections.sort(left);
        Collections.sort(right);
        mergeSorted(left, right);
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    private List mergeSorted(List first, List second) {
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }
}
