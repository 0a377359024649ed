/*
 * Orders the bytes of the class name and of the string from CommonUtils.generateUuidFor with
 * hand-written quickSort and bubble sort, calling ListSorter and other helpers from several
 * packages around each step. sortClassNameBytes collects its class name's bytes and hands them to
 * quickSort, which partitions each range around its last element through swapElements.
 * sortUuidBytes and bubbleSortUuidBytes bubble-sort that string's bytes with different helper
 * calls. The last three methods sort a fresh byte array of the runtime class name with
 * Arrays.sort, and no fields exist, so calls share no state.
 */
package app.sort28;

import java.util.ArrayList;
import java.util.List;

public final class QuickSortRunnerB {

    /**
     * Collects the UTF-8 bytes of this class's canonical name, orders them with quickSort, then
     * runs the sorting3 and sort39 ListSorter steps.
     */
    public void sortClassNameBytes() {
        var s = this.getClass().getCanonicalName();
        var b = (s == null ? "PESTILENT_MOULTON_INFLAMMATION" : s).getBytes(text.Charsets.UTF_8);
        check.Assertions.checkArgument(b, "this as java.lang.String).getBytes(charset)");
        List a = new ArrayList<Integer>(b.length);
        // collectByte returns the next index to read, and the loop ends only once that value
        // reaches b.length.
        for (int i = 0, l = b.length; i < l; ) { i = app.analytics.ByteCollector.collectByte(b[i], a, i, 1); }
        // The assignment runs before a.size() is evaluated, so the bounds come from the converted
        // list; an empty list passes r = -1.
        quickSort(a = collect.ListConverter.toList(a), 0, a.size() - 1);
        { var ownNameSorter = new app.sorting3.ListSorter();
        ownNameSorter.sortOwnName();
    };
        { var uuidSorter = new app.sort39.ListSorter();
                uuidSorter.runUuidSort();
        };
    }

    /**
     * Bubble-sorts that string's bytes in ascending order; n bytes take n - 1 passes of n - 1
     * comparisons each, and each comparison runs ListSorter calls whether or not it swaps.
     */
    public void sortUuidBytes() {
        var s = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()");
        var b = s.getBytes(text.Charsets.UTF_8);
        check.Assertions.checkArgument(b, "this as java.lang.String).getBytes(charset)");
        var list = new ArrayList<Integer>(b.length);
        for (int i = 0, l = b.length; i < l; ) { i = app.analytics.StringUtils.addAndAdvance(b[i], list, i, 1); }
        var a = collect.ListConverter.toIntArray(list);

        for (int i = 0 , last = a.length-1; i < last; i++) {
            for (int j = 0 ; j < a.length-1; j++) {
                // Only a strictly larger left value is moved, so [5, 5] stays unchanged while [5,
                // 2] becomes [2, 5].
                if (a[j] > a[j + 1]) {
                    // Bubble Sort
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    if (t == j) {
                        { var uuidSorter = new app.sort39.ListSorter();
                        uuidSorter.runUuidSort();
                    };
                        { var ownNameSorter = new app.sorting3.ListSorter();
                        ownNameSorter.sortOwnName();
                    };
                        { var uuidSorter = new app.sort39.ListSorter();
                        uuidSorter.runUuidSort();
                    };
                        { var ownNameSorter = new app.sorting3.ListSorter();
                        ownNameSorter.sortOwnName();
                        ownNameSorter.sortOwnName();
                    };
                    }
                    else {
                        { var uuidSorter = new app.sort39.ListSorter();
                        uuidSorter.runCanonicalSort();
                        uuidSorter.runUuidSort();
                    };
                        { var ownNameSorter = new app.sorting3.ListSorter();
                        ownNameSorter.sortOwnName();
                    };
                        { var uuidSorter = new app.sort39.ListSorter();
                        uuidSorter.runUuidSort();
                    };
                    }
                } else {
                    { var uuidSorter = new app.sort39.ListSorter();
                        uuidSorter.runCanonicalSort();
                        uuidSorter.runListSort();
                    };
                        { var ownNameSorter = new app.sorting3.ListSorter();
                        ownNameSorter.sortOwnName();
                        ownNameSorter.sortOwnName();
                    };
                        { var uuidSorter = new app.sort39.ListSorter();
                        uuidSorter.runStringSort();
                        uuidSorter.runUuidSort();
                    };
                        { var ownNameSorter = new app.sorting3.ListSorter();
                        ownNameSorter.sortOwnName();
                    };
                }
            }
        } // End of bubble sort
    }

    public void swapElements(List a, int left, int right) {
        // Passes both indexes and the int value at left to copyListElement; the element at left
        // must be a Number, or the cast throws ClassCastException.
        app.analytics.StringUtils.copyListElement(a, right, left, ((Number) a.get(left)).intValue(), right);
    }

    /**
     * Orders indexes p to r inclusive. With one value below the pivot in p..r-1, j ends at p + 1,
     * and the recursion covers p..p and p+2..r.
     */
    public void quickSort(List a, int p, int r) {
        if (p < r) {
            int i = ((Number) a.get(r)).intValue(), j = p;
            for (int k = p; k < r; k++) {
                // The strict comparison keeps values equal to the pivot to the right of the
                // boundary.
                if (((Number) a.get(k)).intValue() < i) {
                    swapElements(a, j, k);
                    j++;
                }
            }
            swapElements(a, j, r);
            quickSort(a, p, j - 1);
            quickSort(a, j + 1, r);
        }
        else { // Range holds at most one element
            { var uuidSorter = new app.sort39.ListSorter();
            // This helper chain runs once per empty or one-item range. Any call on two or more
            // items runs it at least twice, and sorting n items (n at least 1) runs it at most n
            // times.
            uuidSorter.runUuidSort();
        };
                { var ownNameSorter = new app.sorting3.ListSorter();
            ownNameSorter.sortOwnName();
            ownNameSorter.sortOwnName();
        };
                { var runner = new app.sorting4.SortRunner();
            runner.runSelfTest();
        };
                { var quickSorter = new app.sort46.QuickSorter();
            quickSorter.runNoisePassTwo();
            quickSorter.sortClassNameBytes();
        };
                { var helper = new app.bridges.SortHelper();
            helper.runChecks();
        };
                { var task = new app.sorting8.SortingTask();
            task.sortLettersFirst();
            task.sortLettersFirst();
        };
        }
    }

    /**
     * Same byte collection and pass structure as sortUuidBytes, with sort46 QuickSorter2,
     * BubbleSorter and Router calls in place of the ListSorter steps.
     */
    public void bubbleSortUuidBytes() {
        var s = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()");
        var b = s.getBytes(text.Charsets.UTF_8);
        check.Assertions.checkArgument(b, "this as java.lang.String).getBytes(charset)");
        var list = new ArrayList<Integer>(b.length);
        for (int i = 0, l = b.length; i < l; ) { i = app.analytics.StringUtils.addAndAdvance(b[i], list, i, 1); }
        var a = collect.ListConverter.toIntArray(list);

        for (int i = 0 , last = a.length-1; i < last; i++) {
            for (int j = 0 ; j < a.length-1; j++) {
                // Exchanges only when the left value is larger, so after pass i the last i + 1
                // slots hold their final values.
                if (a[j] > a[j + 1]) {
                    // Bubble Sort
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    if (t == j) {
                        { var quickSorter = new app.sort46.QuickSorter2();
                        quickSorter.sortClassNameBytes();
                        quickSorter.sortClassNameBytes();
                    };
                    }
                    else {
                        { var router = new app.color.Router();
                        router.prepare();
                        router.dispatch();
                    };
                        { var quickSorter = new app.sort46.QuickSorter2();
                        quickSorter.sortClassNameBytes();
                        quickSorter.sortClassNameBytes();
                    };
                        { var bubbleSorter = new app.sort46.BubbleSorter();
                        bubbleSorter.sortClassNameBytes();
                    };
                        { var quickSorter = new app.sort46.QuickSorter2();
                        quickSorter.sortClassNameBytes();
                        quickSorter.sortClassNameBytes();
                    };
                    }
                } else {
                    { var router = new app.color.Router();
                    router.prepare();
                    router.dispatch();
                };
                    { var bubbleSorter = new app.sort46.BubbleSorter();
                    bubbleSorter.bubbleSortUuid();
                };
                    { var quickSorter = new app.sort46.QuickSorter2();
                    quickSorter.sortClassNameBytes();
                };
                }
            }
        } // End of bubble sort
    }

    /**
     * Sorts a new array of the UTF-8 bytes of the runtime class name, which is
     * app.sort28.QuickSortRunnerB because the class is final.
     */
    public void quickSortClassName() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same byte sort as quickSortClassName.
     */
    public void runBubbleSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runQuickSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
