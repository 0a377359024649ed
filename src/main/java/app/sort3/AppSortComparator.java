/*
 * Compares two AppData objects: mode 0 defers to AppData.compareTo, and every other mode ranks
 * enabled ahead of disabled and breaks ties by uid difference.
 */
package app.sort3;

import java.util.Comparator;

public final class AppSortComparator implements Comparator {
    /**
     * Shared instances for the two modes; mode cannot change after construction.
     */
    public static final AppSortComparator BY_NAME = new AppSortComparator(0);
    public static final AppSortComparator BY_ENABLED = new AppSortComparator(1);
    public final int mode;

    public AppSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                return ((AppData) o1).compareTo((AppData) o2);
            default:
                AppData it1 = (AppData) o1;
                AppData it2 = (AppData) o2;
                if (!it1.enabled && it2.enabled) {
                    return 1;
                }
                if (it1.enabled && !it2.enabled) {
                    return -1;
                }
                // For uids 10200 and 10100 this returns 100, which places the second app first.
                return it1.uid - it2.uid;
        }
    }
}
