/*
 * Orders the bytes of a class name and of the string from CommonUtils.generateUuidFor with
 * hand-written quickSort and bubble sort, calling helper classes from other packages at each step.
 * sortClassNameBytes collects its class name's bytes and passes them to quickSort, which
 * partitions each range around its last element through swapElements. sortUuidBytes and
 * sortUuidBytesSimple bubble-sort that string's bytes, and one branch of sortUuidBytes also splits
 * a fixed text and merges its halves with TaskTimer.mergeLists. No fields exist, so the methods
 * share no state.
 */
package app.sort28;

import java.util.ArrayList;
import java.util.List;

public final class QuickSortRunnerA {

    /**
     * For n bytes this makes n - 1 passes of n - 1 comparisons each, and every comparison path
     * runs at least one helper call, so helper work grows with the square of the byte count.
     */
    public void sortUuidBytesSimple() {
        var s = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()");
        var b = s.getBytes(text.Charsets.UTF_8);
        check.Assertions.checkArgument(b, "this as java.lang.String).getBytes(charset)");
        var list = new ArrayList<Integer>(b.length);
        // addAndAdvance returns the next index to read, and the loop ends only once that value
        // reaches b.length.
        for (int i = 0, l = b.length; i < l; ) { i = app.analytics.StringUtils.addAndAdvance(b[i], list, i, 1); }
        var a = collect.ListConverter.toIntArray(list);

        for (int i = 0 , last = a.length-1; i < last; i++) {
            for (int j = 0 ; j < a.length-1; j++) {
                // Only a strictly larger left value triggers the exchange, so equal neighbours
                // stay put, while [2, 1] becomes [1, 2] after one exchange.
                if (a[j] > a[j + 1]) {
                    // Bubble Sort
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    if (t == j) {
                        new app.sort43.MergeSorter().sortEntriesMerge();
                        new app.sorting8.MergeSorter().sortSelfNameBytes();
                        { var task = new app.sorting8.SortingTask();
                        task.sortClassNameSecond();
                        task.sortLettersSecond();
                    };
                        new app.sort43.MergeSorter().sortEntriesMerge();
                    }
                    else {
                        new app.sorting8.SortingTask().sortLettersSecond();
                    }
                } else {
                    new app.sorting8.SortingTask().sortLettersSecond();
                    new app.sorting8.MergeSorter().sortSelfNameBytes();
                    { var sorter = new app.sort43.MergeSorter();
                    sorter.runTaskChain();
                    sorter.sortEntriesMerge();
                };
                }
            }
        } // End of bubble sort
    }

    // QuickSort Algorithm
    
    public void swapElements(List a, int left, int right) {
        // Hands both indexes and the int value at left to copyListElement; the element at left
        // must be a Number, otherwise the cast throws ClassCastException.
        app.analytics.StringUtils.copyListElement(a, right, left, ((Number) a.get(left)).intValue(), right);
    }

    /**
     * Orders indexes p to r inclusive; a list of size 0 arrives as r = -1 and goes straight to the
     * base case.
     */
    public void quickSort(List a, int p, int r) {
        if (p < r) {
            // i holds the pivot taken from index r, and j marks where the next value below it
            // goes.
            int i = ((Number) a.get(r)).intValue(), j = p;
            for (int k = p; k < r; k++) {
                // The test is strict, so with pivot 4 a value of 4 leaves j unchanged and ends up
                // to the right of the boundary.
                if (((Number) a.get(k)).intValue() < i) {
                    swapElements(a, j, k);
                    j++;
                }
            }
            // After the scan, j equals p plus the count of values below the pivot, for example p +
            // 3 for three such values; the recursive calls then skip index j.
            swapElements(a, j, r);
            quickSort(a, p, j - 1);
            quickSort(a, j + 1, r);
        }
        else { // Range holds at most one element
            // Reached once per empty or one-item range, so sorting two or more items runs these
            // helpers at least twice.
            new app.sorting8.SortingTask().sortClassNameSecond();
            { var sorter = new app.sorting8.MergeSorter();
            sorter.sortClassNameBytes();
            sorter.mergeSort();
        };
        }
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name, orders them with quickSort, then
     * runs two SortingTask steps.
     */
    public void sortClassNameBytes() {
        var s = this.getClass().getCanonicalName();
        var b = (s == null ? "WISEACRE_DARWINIAN_SEARCH_WANG" : s).getBytes(text.Charsets.UTF_8);
        check.Assertions.checkArgument(b, "this as java.lang.String).getBytes(charset)");
        List a = new ArrayList<Integer>(b.length);
        for (int i = 0, l = b.length; i < l; ) { i = app.analytics.ByteCollector.collectByte(b[i], a, i, 1); }
        // Arguments are evaluated left to right, so a is replaced by the converted list before
        // a.size() fixes the upper bound.
        quickSort(a = collect.ListConverter.toList(a), 0, a.size() - 1);
        { var task = new app.sorting8.SortingTask();
        task.sortClassNameSecond();
        task.sortClassNameFirst();
    };
    }

    /**
     * Bubble-sorts that string's bytes like sortUuidBytesSimple; the branch taken when t equals j
     * also splits a fixed text, merges its halves, and picks helper calls from the merge results.
     */
    public void sortUuidBytes() {
        var s = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()");
        var b = s.getBytes(text.Charsets.UTF_8);
        check.Assertions.checkArgument(b, "this as java.lang.String).getBytes(charset)");
        var list = new ArrayList<Integer>(b.length);
        for (int i = 0, l = b.length; i < l; ) { i = app.analytics.StringUtils.addAndAdvance(b[i], list, i, 1); }
        var a = collect.ListConverter.toIntArray(list);

        // a.length - 1 passes suffice: each pass moves the largest unsettled value to the end, so
        // after pass i the last i + 1 slots are final.
        for (int i = 0, last = a.length - 1; i < last; i++) {
            for (int j = 0; j < a.length-1; j++) {
                if (a[j] > a[j + 1]) {
                    // Bubble Sort
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    if (t == j) {
                        { var stringSorter = new app.sort36.StringSorter();
                        stringSorter.sortStrings();
                        stringSorter.sortStrings();
                    };
                        { var listSorter = new app.lists.ListSorter();
                        listSorter.runSortB();
                    };
                        { var timer = new app.sorting.TaskTimer();
                        // The split result is cast to ArrayList, which throws ClassCastException
                        // if toList returns another List type.
                        var left = (java.util.ArrayList) collect.ListConverter.toList(text.StringSplitter.split("JAZZ_CAMBODIA_FOMALHAUT_SPLOTCHY", new String[]{"a"}, false, 0, 6));
                        var size = left.size();
                        // A split yielding zero or one item skips the merges and all three result
                        // branches.
                        if (size > 1) {
                        // mid is size / 2, so 7 items give halves of 3 and 4.
                        var mid = size / 2;
                        var listA = timer.mergeLists(left.subList(0, mid), left.subList(mid, size));
                        var listB = timer.mergeLists(left.subList(mid, size), left.subList(0, mid));
                        var finalList = timer.mergeLists(listA, listB);
                        // isSameList picks the branch. A match with listA runs the colour, task,
                        // demo and logger sequence twice, with a SortHelper call between. A match
                        // with listB runs it once after SortHelper.sortUuidBytes. Otherwise only
                        // SortHelper calls run.
                        if (check.Assertions.isSameList(finalList, listA)) {
                            new app.color.ColorUtils().run();
                            { var task = new app.sorttasks.SortTask();
                            task.runTask();
                            task.runTask();
                        };
                            { var task = new app.sorttasks.SortTask();
                            task.runTask();
                            task.runTask();
                        };
                            { var colors = new app.color.ColorUtils();
                            colors.showColorPalette();
                            colors.run();
                        };
                            new app.sort31.QuickSortDemo().runQuickSort();
                            { var logger = new app.sort42.LoggerTask();
                            logger.prepare();
                            logger.runLogger();
                        };
                            new tasks.SortHelper().printStringInfoB();
                            new app.color.ColorUtils().run();
                            { var task = new app.sorttasks.SortTask();
                            task.runTask();
                            task.runTask();
                        };
                            { var task = new app.sorttasks.SortTask();
                            task.runTask();
                            task.runTask();
                        };
                            { var colors = new app.color.ColorUtils();
                            colors.showColorPalette();
                            colors.run();
                        };
                            new app.sort31.QuickSortDemo().runQuickSort();
                            { var logger = new app.sort42.LoggerTask();
                            logger.prepare();
                            logger.runLogger();
                        };
                    } else if (check.Assertions.isSameList(finalList, listB)) {
                            new tasks.SortHelper().sortUuidBytes();
                            new app.color.ColorUtils().run();
                            { var task = new app.sorttasks.SortTask();
                            task.runTask();
                            task.runTask();
                        };
                            { var task = new app.sorttasks.SortTask();
                            task.runTask();
                            task.runTask();
                        };
                            { var colors = new app.color.ColorUtils();
                            colors.showColorPalette();
                            colors.run();
                        };
                            new app.sort31.QuickSortDemo().runQuickSort();
                            { var logger = new app.sort42.LoggerTask();
                            logger.prepare();
                            logger.runLogger();
                        };
                    }
                    else {
                        { var helper = new tasks.SortHelper();
                            helper.printSortInfo();
                            helper.sortUuidBytes();
                        };
                            { var helper = new tasks.SortHelper();
                            helper.printSortInfo();
                            helper.sortUuidBytes();
                        };
                            { var helper = new tasks.SortHelper();
                            helper.printSortInfo();
                            helper.sortUuidBytes();
                        };
                            new tasks.SortHelper().printStringInfoB();
                    }
                        }
                };
                    { var helper = new tasks.SortHelper();
                    helper.printSortInfo();
                    helper.printStringInfoB();
                };
                        new tasks.SortHelper().printStringInfoB();
                        { var sorter = new app.sort15.Sorter3();
                    sorter.performWarmupCheck();
                    sorter.sortClassNameBytes();
                };
                        new app.sorting7.SortingHelper().sortSelfNameBytes();
                    }
                    else {
                        new app.sorting7.SortingHelper().sortSelfNameBytes();
                    }
                }
                else {
                    { var sorter = new app.sort15.Sorter3();
                    // Comparisons that leave the pair in place still run the Sorter3 and
                    // SortingHelper calls, so helper work happens on every comparison.
                    sorter.sortClassNameBytes();
                    sorter.quickSort();
                };
                        { var helper = new app.sorting7.SortingHelper();
                    helper.sortSelfNameBytes();
                    helper.sortSelfNameBytes();
                };
                }
            }
        } // End of bubble sort
    }

}
