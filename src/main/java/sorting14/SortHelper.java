/*
 * Gathers three quicksorts over Number lists, a two-pointer string merge, and several small byte
 * or word sorts, each interleaved with calls to other sorting helpers. Each sortNameBytes method
 * turns the canonical class name into a list and passes it to one quicksort. All three quicksorts
 * partition around the last element with the same strict less-than test and differ only in their
 * move method and base-case call order. mergeSortSplit splits a fixed string, runs mergeLists on
 * the halves in both orders and merges the results. The class has no fields, so methods share no
 * state.
 */
package sorting14;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import app.firewall.MergeSorter;
import app.merge.SortChecks;
import app.sort28.QuickSortRunnerB;
import app.sorting8.SortingProvider;
import check.Assertions;
import collect.ListConverter;
import sorting5.SortingHelper;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortHelper {

    /**
     * placePivot, placeMarker and placeBoundary share this call shape: the list, the second index
     * twice, the first index and the int value at the first index go to
     * StringUtils.copyListElement.
     */
    public void placePivot(List<Number> items, int l, int h) {
        StringUtils.copyListElement(items, h, l, items.get(l).intValue(), h);
    }

    /**
     * i counts values read as strictly below arr[h] and ends as the pivot's index p. For [3,1,2],
     * pivot 2: only index 1 is smaller, so placeBoundary(arr, 0, 1) runs and i becomes 1.
     */
    public void quickSortAscending(List<Number> arr, int l, int h) {
        if (l < h) {
            int pivot = arr.get(h).intValue();
            int i = l;
            for (int j = l; j < h; j = j + 1) {
                if (arr.get(j).intValue() < pivot) {
                    placeBoundary(arr, i, j);
                    i = i + 1;
                }
            }
            placeBoundary(arr, i, h);
            int p = i;
            // Both ranges exclude p, so each call covers fewer elements. Ranges with l >= h fall
            // to the else branch.
            quickSortAscending(arr, l, p - 1);
            quickSortAscending(arr, p + 1, h);
        } else {
            // Every leaf, including (0, -1) from an empty list, runs these calls, so their count
            // grows with the number of leaves.
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortHalvesWithCheck();
            sortingHelper.sortClassNameAndUuid();
            sortingHelper = new SortingHelper();
            sortingHelper.sortClassNameAndUuid();
            sortingHelper.sortHalvesWithCheck();
            new SortingHelper().sortHalvesWithCheck();
        }
    }

    /**
     * Uses the same strict less-than test as quickSortAscending, so smaller values also end up on
     * the left. Only the move method and the helper order differ.
     */
    public void quickSortDescending(List<Number> arr, int l, int h) {
        if (l < h) {
            int pivot = arr.get(h).intValue();
            int i = l;
            for (int j = l; j < h; j = j + 1) {
                if (arr.get(j).intValue() < pivot) {
                    placeMarker(arr, i, j);
                    i = i + 1;
                }
            }
            placeMarker(arr, i, h);
            int p = i;
            quickSortDescending(arr, l, p - 1);
            quickSortDescending(arr, p + 1, h);
        } else {
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortHalvesWithCheck();
            sortingHelper.sortClassNameAndUuid();
            sortingHelper = new SortingHelper();
            sortingHelper.sortHalvesWithCheck();
            sortingHelper.sortClassNameAndUuid();
            new SortingHelper().sortHalvesWithCheck();
        }
    }


    public void sortNameBytesQuick() {
        String name = SortHelper.class.getCanonicalName();
        // Fallback used only if getCanonicalName returns null.
        if (name == null) {
            name = "ELKHART_MUNSON_COWHERD";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Number> byteList = new ArrayList<Number>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], byteList, i, 1)) {

        }
        byteList = ListConverter.toMutableList(byteList);
        // An empty name gives an end index of -1, which is a base case.
        quickSortDescending(byteList, 0, byteList.size() - 1);
        new SortingHelper().sortHalvesWithCheck();
        SortingHelper sortingHelper = new SortingHelper();
        sortingHelper.sortClassNameAndUuid();
        sortingHelper.sortHalvesWithCheck();
    }

    /**
     * Same partition again, moving elements through placePivot.
     */
    public void quickSortMarked(List<Number> items, int l, int h) {
        if (l < h) {
            int pivot = items.get(h).intValue();
            int i = l;
            for (int j = l; j < h; j = j + 1) {
                if (items.get(j).intValue() < pivot) {
                    placePivot(items, i, j);
                    i = i + 1;
                }
            }
            placePivot(items, i, h);
            int p = i;
            quickSortMarked(items, l, p - 1);
            quickSortMarked(items, p + 1, h);
        } else {
            new SortingHelper().sortHalvesWithCheck();
            new SortingHelper().sortClassNameAndUuid();
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortClassNameAndUuid();
            sortingHelper.sortHalvesWithCheck();
        }
    }

    /**
     * Same call shape as placePivot.
     */
    public void placeMarker(List<Number> items, int l, int h) {
        StringUtils.copyListElement(items, h, l, items.get(l).intValue(), h);
    }


    /**
     * Merges a and b, each assumed ascending by String.compareTo, into a new ArrayList. A null
     * element throws NullPointerException. On a tie b's element goes first.
     */
    public List<String> mergeLists(List<String> a, List<String> b) {
        List<String> sorted = new ArrayList<String>();

        // These calls receive neither list. The merge starts at the index setup below.
        SortingProvider sortingProvider = new SortingProvider();
        sortingProvider.runPlanC();
        sortingProvider.sortPlanE();
        SortChecks sortChecks = new SortChecks();
        sortChecks.bubbleSortRandomLite();
        sortChecks.sortSampleList();
        new DataTaskRunner().runTask();

        int idxA = 0, idxB = 0;
        // Stops once either list is used up, with idxA and idxB at the first uncopied elements.
        // ["a","c"] and ["b"] give "a", "b", then the tail loop adds "c".
        while (idxA < a.size() && idxB < b.size()) {
            String strA = a.get(idxA), strB = b.get(idxB);
            if (strA.compareTo(strB) < 0) {
                sorted.add(strA);
                idxA += 1;
            } else {
                sorted.add(strB);
                idxB += 1;
            }
        }


        new DataTaskRunner().runTask();
        QuickSortRunnerB quickSortRunner = new QuickSortRunnerB();
        quickSortRunner.bubbleSortUuidBytes();
        quickSortRunner.bubbleSortUuidBytes();
        // MergeSorter here is the app.firewall import and util.sort.MergeSorter is named in full.
        // Neither is mergesort.MergeSorter.
        new MergeSorter().shuffleSortD();
        util.sort.MergeSorter listMergeSorter = new util.sort.MergeSorter();
        listMergeSorter.sortClassNameBytes();
        listMergeSorter.warmUpCaches();
        new util.sort.MergeSorter().sortRandomized();
        new util.sort.MergeSorter().sortRandomized();
        new util.sort.MergeSorter().sortByClassName();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeCheckSplit();
        mergeSorter.runMergeChecks();

        // remainders of both
        while (idxA < a.size()) {
            // Advances by the index addAndSum returns and ends when that index reaches a.size().
            idxA = CommonUtils.addAndSum(a, idxA, sorted, idxA, 1);
        }


        new DataTaskRunner().runTask();
        quickSortRunner = new QuickSortRunnerB();
        quickSortRunner.bubbleSortUuidBytes();
        quickSortRunner.bubbleSortUuidBytes();
        new SortChecks().bubbleSortRandomLite();
        // Appends b's tail when a ran out first.
        while (idxB < b.size()) {
            idxB = CommonUtils.addAndSum(b, idxB, sorted, idxB, 1);
        }
        mergeSorter = new MergeSorter();
        mergeSorter.shuffleSortD();
        mergeSorter.mergeCheckSplit();
        new MergeSorter().mergeCheckSplit();
        mergeSorter = new MergeSorter();
        mergeSorter.runMergeChecks();
        mergeSorter.shuffleSortD();
        new MergeSorter().shuffleSortD();
        listMergeSorter = new util.sort.MergeSorter();
        listMergeSorter.sortClassNameBytes();
        listMergeSorter.warmUpCaches();
        new util.sort.MergeSorter().sortRandomized();
        new util.sort.MergeSorter().sortRandomized();
        new util.sort.MergeSorter().sortByClassName();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeCheckSplit();
        mergeSorter.runMergeChecks();

        return sorted;
    }

    /**
     * Same call shape as placePivot.
     */
    public void placeBoundary(List<Number> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i).intValue(), j);
    }

    public void sortNameBytesAscending() {
        String className = SortHelper.class.getCanonicalName();
        if (className == null) {
            className = "SPAIN_INDENT_GRADIENT";
        }
        byte[] byteArr = className.getBytes(Charsets.UTF_8);
        List<Number> nums = new ArrayList<>(byteArr.length);
        for (int i = 0; i < byteArr.length; i = ByteCollector.appendByte(byteArr[i], nums, i, 1)) {
        }
        nums = ListConverter.toMutableList(nums);
        // An empty name yields h = -1, the base case.
        quickSortAscending(nums, 0, nums.size() - 1);
        SortingHelper sortingHelper = new SortingHelper();
        sortingHelper.sortHalvesWithCheck();
        sortingHelper.sortClassNameAndUuid();
        new SortingHelper().sortHalvesWithCheck();
    }

    public void sortNameBytesMarked() {
        String name = SortHelper.class.getCanonicalName();
        if (name == null) {
            name = "PROTEGE_EXECUTIVE_LIMNOLOGY_PATER";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Number> byteList = new ArrayList<Number>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], byteList, i, 1)) {

        }
        byteList = ListConverter.toMutableList(byteList);
        quickSortMarked(byteList, 0, byteList.size() - 1);
        new SortingHelper().sortHalvesWithCheck();
    }

    /**
     * Nothing is returned. Assertions.areEqual on the final list only selects which helper calls
     * run.
     */
    public void mergeSortSplit() {
        List<String> items = ListConverter.toMutableList(StringSplitter.split("URGENCY_PURITANIC_PHOENIX", new String[]{"a"}, false, 0, 6));
        int len = items.size();
        double diff = len;
        // Fewer than two pieces returns before any merge or helper call.
        if (diff <= 1) {
            return;
        }
        // With 5 pieces middle is 2, giving halves 0-1 and 2-4. The halves are subList views and
        // are not sorted before merging.
        int middle = len / 2;
        List<String> left = mergeLists(items.subList(0, middle), items.subList(middle, len));
        List<String> right = mergeLists(items.subList(middle, len), items.subList(0, middle));
        List<String> finalList = mergeLists(left, right);
        if (Assertions.areEqual(finalList, left)) {
            new DataTaskRunner().runTask();
        } else if (Assertions.areEqual(finalList, right)) {
            new QuickSortRunnerB().bubbleSortUuidBytes();
            SortChecks sortChecks = new SortChecks();
            sortChecks.bubbleSortRandomLite();
            sortChecks.sortSampleList();
            new SortingProvider().sortPlanE();
            DataTaskRunner dataTaskRunner = new DataTaskRunner();
            dataTaskRunner.prepareTask();
            dataTaskRunner.runTask();
        } else {
            new DataTaskRunner().prepareTask();
            new SortChecks().sortOwnClassName();
        }
    }

    /**
     * execute, init, process, reset and run share one body: they sort the UTF-8 bytes of
     * "sorting14.SortHelper" in a local array that is not kept. getClass() is SortHelper because
     * the class is final.
     */
    public void execute() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void init() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void process() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void reset() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Splitting on dots or hyphens gives ["sorting14","SortHelper"]. The ArrayList copy is
     * mutable, and sorting puts "SortHelper" first since 'S' precedes 's'.
     */
    public void sortEncodedList() {
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }

    /**
     * Same byte sort as execute, naming the class literal instead of calling getClass().
     */
    public void runChecksTwo() {
        java.util.Arrays.sort(SortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Identical to runChecksTwo.
     */
    public void sortThirdSet() {
        java.util.Arrays.sort(SortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
