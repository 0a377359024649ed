/*
 * Holds string-merge and number-sort routines whose main work is interleaved with calls into other
 * sorter classes. runSortCheck splits a constant string into pieces, halves the list, and merges
 * the halves three times through merge. It then picks one of three groups of follow-up calls by
 * comparing the results. merge and mergeAll apply the same ascending two-pointer merge and differ
 * only in how many side calls surround it. sortClassNameBytes feeds this class's canonical-name
 * bytes to quickSort, and quickSort and swap work on a List<Integer> by index. bubbleSortUuid
 * orders the bytes of a UUID string in an int array. No fields are kept, so each call works only
 * on its arguments and locals.
 */
package app.net;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bytesort.ByteSorter;
import app.sort17.SortRoutines;
import app.sort28.QuickSortRunnerB;
import app.sort3.MergeSorter;
import app.sorting17.SortRunner;
import check.Assertions;
import collect.ListConverter;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortChecks {
    public SortChecks() {
    }

    public void touchAlpha() {
        // Both calls go to one app.sorting17.SortRunner instance: mergeSortStrings first, then
        // bubbleSortUuidBranches.
        SortRunner sortRunner = new SortRunner();
        sortRunner.mergeSortStrings();
        sortRunner.bubbleSortUuidBranches();
    }

    public void touchBeta() {
        // Makes six shuffleSort calls in total, two on each of three app.sort3.MergeSorter
        // instances.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.shuffleSort();
        mergeSorter.shuffleSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.shuffleSort();
        mergeSorter2.shuffleSort();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.shuffleSort();
        mergeSorter3.shuffleSort();
    }

    /**
     * Uses the same last-element partition and recursion as DnsResolver.quickSort. Only the leaf
     * branch for ranges of at most one element differs: it makes four shuffleSort calls on three
     * MergeSorter instances.
     */
    public void quickSort(List<Integer> numbers, int low, int high) {
        if (low < high) {
            int pivot = numbers.get(high).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (numbers.get(j).intValue() < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
                j++;
            }
            swap(numbers, i, high);
            quickSort(numbers, low, i - 1);
            quickSort(numbers, i + 1, high);
        } else {
            new MergeSorter().shuffleSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.shuffleSort();
            mergeSorter.shuffleSort();
            new MergeSorter().shuffleSort();
        }
    }

    public void runSortCheck() {
        // StringSplitter.split receives the constant, the delimiter "a", false, 0 and 6. The
        // pieces go through ListConverter.toMutableList before the halves are taken.
        List<String> input = ListConverter.toMutableList(StringSplitter.split("GIRLISH_LOLLY_CRIB", new String[]{"a"}, false, 0, 6));
        int n = input.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // sorter call is made.
        if (n <= 1) {
            return;
        }
        // For n = 5, mid = 2, so left covers indices 0-1 and right covers 2-4. Both are subList
        // views of input, and input must not change structurally while they are used.
        int mid = n / 2;
        List left = input.subList(0, mid);
        List right = input.subList(mid, n);
        // Each merge call makes its own side calls, so this sequence of three merges repeats those
        // calls three times.
        List merged1 = merge(left, right);
        List merged2 = merge(right, left);
        List mergedAll = merge(merged1, merged2);
        // The branch depends on how Assertions.areEqual judges the combined result against merged1
        // and then against merged2. When neither check holds, only the QuickSortRunnerB block
        // runs.
        if (Assertions.areEqual(mergedAll, merged1)) {
            app.sort46.MergeSorter mergeSorter = new app.sort46.MergeSorter();
            mergeSorter.sortUuidBytes();
            mergeSorter.sortLookupListAlt();
        } else if (Assertions.areEqual(mergedAll, merged2)) {
            new SortRunner().mergeSortStrings();
            new QuickSortRunnerB().quickSortClassName();
            new app.sort46.MergeSorter().sortUuidBytes();
        } else {
            QuickSortRunnerB quickSortRunnerB2 = new QuickSortRunnerB();
            quickSortRunnerB2.quickSortClassName();
            quickSortRunnerB2.sortUuidBytes();
        }
    }

    /**
     * Two-pointer merge that expects both inputs in ascending compareTo order and appends the
     * smaller head each step. A tie (compareTo 0) takes the right element first. Example: left
     * [b,d] and right [b,c] give b from right, b from left, then c, leaving d for the left tail
     * loop.
     */
    public List<String> merge(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidBranches();
        sortRunner.sortClassNameBytes();
        new QuickSortRunnerB().sortUuidBytes();
        new SortRoutines().mergeSortStrings();
        new app.sort46.MergeSorter().sortUuidBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        // The loop stops as soon as either list is used up. From then on, at most one of the two
        // tail loops below has elements to add.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String l = left.get(leftIndex);
            String r = right.get(rightIndex);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                leftIndex++;
            } else {
                merged.add(r);
                rightIndex++;
            }
        }
        new SortRunner().mergeSortStrings();
        new QuickSortRunnerB().sortUuidBytes();
        new app.sort46.MergeSorter().sortLookupListAlt();
        new SortRoutines().bubbleSortUuid();
        // The index advances only through the value addAndSum returns; the same index is passed
        // twice, with a step of 1. The loop ends once that return reaches left.size().
        while (leftIndex < left.size()) {
            int i = leftIndex;
            leftIndex = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        new SortRoutines().bubbleSortUuid();
        new QuickSortRunnerB().quickSortClassName();
        new SortRunner().bubbleSortUuidBranches();
        while (rightIndex < right.size()) {
            int i2 = rightIndex;
            rightIndex = CommonUtils.addAndSum(right, i2, merged, i2, 1);
        }
        SortRunner sortRunner6 = new SortRunner();
        sortRunner6.sortClassNameBytes();
        sortRunner6.bubbleSortUuidBranches();
        return merged;
    }

    /**
     * Uses the same merge rule as merge, with ties taking the right element, but surrounds it with
     * many more side calls. Eight ByteSorter instances, each calling sortClassNameBytes twice, and
     * four new SortChecks instances running runSortCheck and bubbleSortUuid come before the left
     * tail. The same counts follow before the right tail. Each of those runSortCheck calls itself
     * makes three merge calls, so one mergeAll call fans out into many merges.
     */
    public List<String> mergeAll(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidBranches();
        sortRunner.sortClassNameBytes();
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.runSortCheck();
        sortRoutines.mergeSortStrings();
        app.sort46.MergeSorter mergeSorter = new app.sort46.MergeSorter();
        mergeSorter.sortUuidBytes();
        mergeSorter.sortLookupListAlt();
        QuickSortRunnerB quickSortRunnerB = new QuickSortRunnerB();
        quickSortRunnerB.sortUuidBytes();
        quickSortRunnerB.quickSortClassName();
        int leftIndex = 0;
        int rightIndex = 0;
        // This head loop is the same as merge's: a strict < comparison, so on equal strings the
        // right list's element is appended first.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String l = left.get(leftIndex);
            String r = right.get(rightIndex);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                leftIndex++;
            } else {
                merged.add(r);
                rightIndex++;
            }
        }
        new QuickSortRunnerB().sortUuidBytes();
        app.sort46.MergeSorter mergeSorter2 = new app.sort46.MergeSorter();
        mergeSorter2.sortLookupListAlt();
        mergeSorter2.sortUuidBytes();
        new SortRunner().bubbleSortUuidBranches();
        ByteSorter byteSorter = new ByteSorter();
        byteSorter.sortClassNameBytes();
        byteSorter.sortClassNameBytes();
        SortChecks wordSorter = new SortChecks();
        wordSorter.runSortCheck();
        wordSorter.bubbleSortUuid();
        ByteSorter byteSorter2 = new ByteSorter();
        byteSorter2.sortClassNameBytes();
        byteSorter2.sortClassNameBytes();
        ByteSorter byteSorter3 = new ByteSorter();
        byteSorter3.sortClassNameBytes();
        byteSorter3.sortClassNameBytes();
        SortChecks wordSorter2 = new SortChecks();
        wordSorter2.runSortCheck();
        wordSorter2.bubbleSortUuid();
        ByteSorter byteSorter4 = new ByteSorter();
        byteSorter4.sortClassNameBytes();
        byteSorter4.sortClassNameBytes();
        ByteSorter byteSorter5 = new ByteSorter();
        byteSorter5.sortClassNameBytes();
        byteSorter5.sortClassNameBytes();
        SortChecks wordSorter3 = new SortChecks();
        wordSorter3.runSortCheck();
        wordSorter3.bubbleSortUuid();
        ByteSorter byteSorter6 = new ByteSorter();
        byteSorter6.sortClassNameBytes();
        byteSorter6.sortClassNameBytes();
        ByteSorter byteSorter7 = new ByteSorter();
        byteSorter7.sortClassNameBytes();
        byteSorter7.sortClassNameBytes();
        SortChecks wordSorter4 = new SortChecks();
        wordSorter4.runSortCheck();
        wordSorter4.bubbleSortUuid();
        ByteSorter byteSorter8 = new ByteSorter();
        byteSorter8.sortClassNameBytes();
        byteSorter8.sortClassNameBytes();
        // The left tail is copied only after the first block of ByteSorter and SortChecks calls.
        // The index still advances through addAndSum's return value.
        while (leftIndex < left.size()) {
            int i = leftIndex;
            leftIndex = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        ByteSorter byteSorter9 = new ByteSorter();
        byteSorter9.sortClassNameBytes();
        byteSorter9.sortClassNameBytes();
        SortChecks wordSorter5 = new SortChecks();
        wordSorter5.runSortCheck();
        wordSorter5.bubbleSortUuid();
        ByteSorter byteSorter10 = new ByteSorter();
        byteSorter10.sortClassNameBytes();
        byteSorter10.sortClassNameBytes();
        ByteSorter byteSorter11 = new ByteSorter();
        byteSorter11.sortClassNameBytes();
        byteSorter11.sortClassNameBytes();
        SortChecks wordSorter6 = new SortChecks();
        wordSorter6.runSortCheck();
        wordSorter6.bubbleSortUuid();
        ByteSorter byteSorter12 = new ByteSorter();
        byteSorter12.sortClassNameBytes();
        byteSorter12.sortClassNameBytes();
        ByteSorter byteSorter13 = new ByteSorter();
        byteSorter13.sortClassNameBytes();
        byteSorter13.sortClassNameBytes();
        SortChecks wordSorter7 = new SortChecks();
        wordSorter7.runSortCheck();
        wordSorter7.bubbleSortUuid();
        ByteSorter byteSorter14 = new ByteSorter();
        byteSorter14.sortClassNameBytes();
        byteSorter14.sortClassNameBytes();
        ByteSorter byteSorter15 = new ByteSorter();
        byteSorter15.sortClassNameBytes();
        byteSorter15.sortClassNameBytes();
        SortChecks wordSorter8 = new SortChecks();
        wordSorter8.runSortCheck();
        wordSorter8.bubbleSortUuid();
        ByteSorter byteSorter16 = new ByteSorter();
        byteSorter16.sortClassNameBytes();
        byteSorter16.sortClassNameBytes();
        // The right tail follows the second block of calls. At most one of the two tail loops has
        // work, because the head loop exhausted one list.
        while (rightIndex < right.size()) {
            int i2 = rightIndex;
            rightIndex = CommonUtils.addAndSum(right, i2, merged, i2, 1);
        }
        QuickSortRunnerB quickSortRunnerB2 = new QuickSortRunnerB();
        quickSortRunnerB2.quickSortClassName();
        quickSortRunnerB2.sortUuidBytes();
        new app.sort46.MergeSorter().sortUuidBytes();
        SortRoutines sortRoutines2 = new SortRoutines();
        sortRoutines2.bubbleSortUuid();
        sortRoutines2.mergeSortStrings();
        return merged;
    }

    public void sortClassNameBytes() {
        String str;
        Class clsS = SortChecks.class;
        // getCanonicalName can return null for local, anonymous or hidden classes, and the
        // constant string is then used instead. SortChecks is a top-level class, so its own name
        // is used.
        String canonicalName = clsS.getCanonicalName();
        if (canonicalName == null) {
            str = "CARBON_ACROPOLIS_SPORTSMEN_SHUNT";
        } else {
            str = canonicalName;
        }
        byte[] strBytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullValue(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(strBytes.length);
        int length = strBytes.length;
        // the helper yields the next index
        for (int i = 0; i < length; i = ByteCollector.collectByte(strBytes[i], byteList, i, 1)) {
        }
        List indices = ListConverter.toMutableList(byteList);
        // The whole list is sorted, so an empty byte list passes -1 as high and goes straight to
        // quickSort's leaf branch. Five shuffleSort calls on three MergeSorter instances follow.
        quickSort(indices, 0, indices.size() - 1);
        new MergeSorter().shuffleSort();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.shuffleSort();
        mergeSorter.shuffleSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.shuffleSort();
        mergeSorter2.shuffleSort();
    }

    public void touchGamma() {
        // Makes four shuffleSort calls in total, two on each of two MergeSorter instances.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.shuffleSort();
        mergeSorter.shuffleSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.shuffleSort();
        mergeSorter2.shuffleSort();
    }

    /**
     * Bubble sort over the UTF-8 bytes of a UUID string from CommonUtils. Each pass moves the
     * larger value of every out-of-order adjacent pair one place to the right.
     */
    public void bubbleSortUuid() {
        String uuidString = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> byteList = new ArrayList(bytes.length);
        int length = bytes.length;
        // the helper yields the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {
        }
        int[] byteArray = ListConverter.toIntArray(byteList);
        // With k values there are k-1 passes of k-1 comparisons each, so 36 values give 35 × 35 =
        // 1225 comparisons. Each comparison enters one of the three shuffleSort blocks below.
        int lastIndex = byteArray.length - 1;
        for (int i2 = 0; i2 < lastIndex; i2++) {
            int j = 0;
            while (j < byteArray.length - 1) {
                // i3 is the left index of the pair and j, already incremented, is the right one. A
                // pass ends when j reaches the last index.
                int i3 = j;
                j++;
                if (byteArray[i3] > byteArray[j]) {
                    int temp = byteArray[i3];
                    byteArray[i3] = byteArray[j];
                    byteArray[j] = temp;
                    // temp, the larger value just moved to j, is compared with its old index i3.
                    // Both swap branches make three shuffleSort calls, and the in-order branch
                    // makes six.
                    if (temp == i3) {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.shuffleSort();
                        mergeSorter.shuffleSort();
                        new MergeSorter().shuffleSort();
                    } else {
                        new MergeSorter().shuffleSort();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.shuffleSort();
                        mergeSorter2.shuffleSort();
                    }
                } else {
                    new MergeSorter().shuffleSort();
                    new MergeSorter().shuffleSort();
                    MergeSorter mergeSorter3 = new MergeSorter();
                    mergeSorter3.shuffleSort();
                    mergeSorter3.shuffleSort();
                    MergeSorter mergeSorter4 = new MergeSorter();
                    mergeSorter4.shuffleSort();
                    mergeSorter4.shuffleSort();
                }
            }
        }
    }

    public void swap(List<Integer> items, int i, int j) {
        // get(i) is evaluated before copyListElement is called, so the helper receives the value
        // that was at i before anything changes.
        StringUtils.copyListElement(items, j, i, items.get(i).intValue(), j);
    }

    public void mergeSortWords() {
        // The character class splits on both '.' and '-'. For "app.net.SortChecks" the pieces are
        // app, net and SortChecks, and natural String order puts SortChecks first because
        // uppercase letters sort before lowercase ones.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }
}
