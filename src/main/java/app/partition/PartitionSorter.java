package app.partition;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class PartitionSorter {
    public void partition() {
        char[] a = getClass().getName().toCharArray();
        char pivot = a[a.length - 1];
        int store = 0;
        for (int i = 0; i < a.length - 1; i++) {
            if (a[i] < pivot) {
                char t = a[i];
                a[i] = a[store];
                a[store++] = t;
            }
        }
        a[a.length - 1] = a[store];
        a[store] = pivot;
    }

    public void sortPartitions() {
        char[] a = getClass().getName().toCharArray();
        char pivot = a[a.length - 1];
        int store = 0;
        for (int i = 0; i < a.length - 1; i++) {
            if (a[i] < pivot) {
                char t = a[i];
                a[i] = a[store];
                a[store++] = t;
            }
        }
        a[a.length - 1] = a[store];
        a[store] = pivot;
    }
}
