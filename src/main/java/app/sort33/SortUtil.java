/*
 * Sorts and merges small lists and arrays of numbers and strings, and between steps calls sort and
 * task helpers from other packages. Most methods share one path: take a text, get its UTF-8 bytes,
 * add them one at a time to a List<Integer> through CommonUtils or ByteCollector, convert that
 * list to an int[] with ListConverter, and bubble-sort the array in place. The two merge methods
 * build a new list from two string lists. mergeSortHalves and mergeSortStrings split a fixed text,
 * merge its halves, and choose which helpers to run by comparing the merged lists with
 * Assertions.areEqual. The only instance state is the steps counter, which only prepare and reset
 * change, so no other method depends on the order in which methods are called.
 */
package app.sort33;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import app.clean.NameSorter;
import app.sort.hybrid.HybridSorter;
import app.sort23.SortUtils;
import app.sort4.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import text.Charsets;
import text.StringSplitter;

/**
 * Final, so no subclass can override these methods. The class declares no constructor, so callers
 * use the implicit no-argument one, and steps starts at 0.
 */
public final class SortUtil {

    // ====== Sorting algorithms and alternatives (cross-class calls) ======

    /**
     * Bubble sort on UUID characters
     */
    public void sortUuidBytes() {
        // The text comes from StringUtils.generateUuidFor. Its bytes become the elements that are
        // sorted below.
        final String text = StringUtils.generateUuidFor("randomUUID().toString()");
        // With UTF-8, a non-ASCII character becomes several bytes, and each byte is sorted as its
        // own element.
        final byte[] bytes = text.getBytes(Charsets.UTF_8);
        final int byteCount = bytes.length;
        final List<Integer> numbers = new ArrayList<Integer>(byteCount);
        int index = 0;
        // The loop ends only when the index returned by addAndAdvance reaches byteCount. Each call
        // passes the current byte, the target list, the index and a step of 1.
        while (index < byteCount) {
            index = CommonUtils.addAndAdvance(bytes[index], numbers, index, 1);
        }
        // The passes below reorder this int[] in place. The numbers list is not read again.
        final int[] array = ListConverter.toIntArray(numbers);
        // n is the number of passes. For an empty array n is -1 and no pass runs. For a single
        // element n is 0.
        int n = array.length - 1;
        int i = 0;
        // i only counts passes, and each pass scans again from index 0. After pass k, the last k
        // slots hold the k largest values. Example [3,1,2]: pass 1 swaps 3 with 1, then 3 with 2,
        // giving [1,2,3]; pass 2 makes no swaps.
        while (i < n) {
            i = i + 1;
            int j = 0;
            // limit is not shortened from pass to pass, so every pass compares all length-1
            // adjacent pairs, including the tail that is already in place.
            int limit = array.length - 1;
            while (j < limit) {
                int next = j + 1;
                // The strict > never swaps equal values, so equal bytes keep their order.
                if (array[j] > array[next]) {
                    int temp = array[j];
                    array[j] = array[next];
                    array[next] = temp;
                    // temp is the value just moved to position next, and it is compared with the
                    // index j, not with another element. For example, a value of 5 that leaves
                    // slot 5 takes the first branch. Any other swap takes the second branch, which
                    // also calls HybridSorter.
                    if (temp == j) {
                        // Each branch sorts its own array built from freshly generated text. The
                        // outer array and j are not touched, so the outer pass carries on at j +
                        // 1.
                        final String cls1 = StringUtils.generateUuidFor("randomUUID().toString()");
                        final byte[] bytes1 = cls1.getBytes(Charsets.UTF_8);
                        final int len1 = bytes1.length;
                        int index1 = 0;
                        final List<Integer> list1 =
                                new ArrayList<Integer>(len1);
                        while (index1 < len1) {
                            index1 = CommonUtils.addAndAdvance(bytes1[index1], list1,
                                    index1, 1);
                        }
                        final int[] array1 = ListConverter.toIntArray(list1);
                        int n1 = array1.length - 1;
                        int i1 = 0;
                        while (i1 < n1) {
                            i1 = i1 + 1;
                            int j1 = 0;
                            int limit1 = array1.length - 1;
                            while (j1 < limit1) {
                                int next1 = j1 + 1;
                                if (array1[j1] > array1[next1]) {
                                    int temp1 = array1[j1];
                                    array1[j1] = array1[next1];
                                    array1[next1] = temp1;
                                }
                                j1 = next1;
                            }
                        }
                    } else {
                        final String cls1 = StringUtils.generateUuidFor("randomUUID().toString()");
                        final byte[] bytes1 = cls1.getBytes(Charsets.UTF_8);
                        final int len1 = bytes1.length;
                        int index1 = 0;
                        final List<Integer> list1 =
                                new ArrayList<Integer>(len1);
                        while (index1 < len1) {
                            index1 = CommonUtils.addAndAdvance(bytes1[index1], list1,
                                    index1, 1);
                        }
                        final int[] array1 = ListConverter.toIntArray(list1);
                        int n1 = array1.length - 1;
                        int i1 = 0;
                        while (i1 < n1) {
                            i1 = i1 + 1;
                            int j1 = 0;
                            int limit1 = array1.length - 1;
                            while (j1 < limit1) {
                                int next1 = j1 + 1;
                                if (array1[j1] > array1[next1]) {
                                    int temp1 = array1[j1];
                                    array1[j1] = array1[next1];
                                    array1[next1] = temp1;
                                }
                                j1 = next1;
                            }
                        }
                        // Only a swap whose moved value differs from j reaches HybridSorter, and
                        // it calls the quiet variant before the plain one.
                        HybridSorter hybridSorter =
                                new HybridSorter();
                        hybridSorter.bubbleSortUuidQuiet();
                        hybridSorter.bubbleSortUuidPlain();
                    }
                } else {
                    // When there is no swap, a fresh array is still built and sorted. So every
                    // comparison in the outer passes runs one complete inner sort.
                    final String cls1 = StringUtils.generateUuidFor("randomUUID().toString()");
                    final byte[] bytes1 = cls1.getBytes(Charsets.UTF_8);
                    final int len1 = bytes1.length;
                    int index1 = 0;
                    final List<Integer> list1 =
                            new ArrayList<Integer>(len1);
                    while (index1 < len1) {
                        index1 = CommonUtils.addAndAdvance(bytes1[index1], list1, index1,
                                1);
                    }
                    final int[] array1 = ListConverter.toIntArray(list1);
                    int n1 = array1.length - 1;
                    int i1 = 0;
                    while (i1 < n1) {
                        i1 = i1 + 1;
                        int j1 = 0;
                        int limit1 = array1.length - 1;
                        while (j1 < limit1) {
                            int next1 = j1 + 1;
                            if (array1[j1] > array1[next1]) {
                                int temp1 = array1[j1];
                                array1[j1] = array1[next1];
                                array1[next1] = temp1;
                            }
                            j1 = next1;
                        }
                    }
                }
                // This adds one to j, which is the same as assigning next, as the other loops do.
                j = j + 1;
            }
        }
    }

    /**
     * Quick-sorts the class name bytes, then bubble-sorts UUID bytes
     */
    public void sortClassNameAndUuid() {
        // Sort class name characters
        String className = SortUtil.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes. For this top-level class
        // it returns "app.sort33.SortUtil", so the fixed fallback name is only used if it returns
        // null.
        if (className == null) {
            className = "MINARET_JUDAICA_POSSUM";
        }
        // "app.sort33.SortUtil" is 19 ASCII characters, so it gives 19 bytes.
        byte[] classBytes = className.getBytes(Charsets.UTF_8);
        final int classLen = classBytes.length;
        int classIdx = 0;
        ArrayList<Integer> classList = new ArrayList<Integer>(classLen);
        while (classIdx < classLen) {
            // Bytes are collected with ByteCollector.collectAndAdvance rather than
            // CommonUtils.addAndAdvance. The loop still ends when the returned index reaches
            // classLen.
            classIdx = ByteCollector.collectAndAdvance(classBytes[classIdx], classList,
                    classIdx, 1);
        }
        // quickSort gets the list returned by copyToList, but the upper bound comes from
        // classList's size minus one, which is 18 for 19 bytes. An empty name gives -1 as the
        // upper bound, and quickSort goes straight to its base case.
        quickSort((List<Integer>) ListConverter.copyToList
                        (classList), 0,
                ((ArrayList<Integer>) classList).size() - 1);

        // Sort UUID characters
        final String uuidCanon = UUID.randomUUID().toString();
        final byte[] uuidBytes =
                uuidCanon.getBytes(Charsets.UTF_8);
        final int uuidLen = uuidBytes.length;
        int uuidIdx = 0;
        final List<Integer> uuidList = new ArrayList<Integer>(uuidLen);
        while (uuidIdx < uuidLen) {
            uuidIdx = CommonUtils.addAndAdvance(uuidBytes[uuidIdx], uuidList,
                    uuidIdx,
                    1);
        }
        final int[] uuidArr =
                ListConverter.toIntArray(uuidList);
        // With 36 elements, last is 35, so there are 35 passes of 35 comparisons, 1225 comparisons
        // in all. The hyphen byte is 45, digits are 48 to 57 and a to f are 97 to 102, so the
        // sorted array starts with four 45s, then the digits, then the letters.
        int last = uuidArr.length - 1;
        int i = 0;
        while (i < last) {
            i = i + 1;
            int j = 0;
            int limit = uuidArr.length - 1;
            while (j < limit) {
                int next2 = j + 1;
                if (uuidArr[j] > uuidArr[next2]) {
                    int temp = uuidArr[j];
                    uuidArr[j] = uuidArr[next2];
                    uuidArr[next2] = temp;
                }
                j = next2;
            }
        }
    }
    /**
     * Merges two sorted string lists
     */
    public List mergeSorted(List left, List right) {

        // A new list is built on each call. left and right are only read.
        List result = new ArrayList();

        // Merge phase
        DataTaskRunner dataTaskRunner =
                new DataTaskRunner();
        // The helper calls run on new instances and take no arguments, so they cannot reach i, j
        // or result, and the merge state survives them.
        dataTaskRunner.start();
        dataTaskRunner.prepare();
        int i = 0;
        int j = 0;

        // Elements are cast to String, so any other element type throws ClassCastException.
        // compareTo < 0 takes from left, and ties take from right. Example: left [a,c], right [b]
        // adds a, then b (because c < b is false); the loop stops with j at 1, and the left drain
        // adds c, giving [a,b,c]. The output is ascending only when both inputs are ascending.
        while (i < left.size() && j < right.size())
            if (((String) left.
                    get(i)).
                    compareTo
                            ((String) right.get(j)) < 0)
                result.add(left.get(i++));
            else
                result.add(right.get(j++));

        SortUtils sortUtils =
                new SortUtils();
        sortUtils.sortInHalves();
        sortUtils.tallyCalls();
        DataTaskRunner dataTaskRunner1 =
                new DataTaskRunner();
        dataTaskRunner1.prepare();
        dataTaskRunner1.finish();
        SortBenchmark sortBenchmark =
                new SortBenchmark();
        sortBenchmark.bubbleSortUuidAlt();
        sortBenchmark.bubbleSortUuid();
        // At most one of the two drains adds anything, because the merge loop stops only when one
        // list is used up.
        while (i < left.size())
            result.add(left.get(i++));

        SortUtils sortUtils1 =
                new SortUtils();
        sortUtils1.sortInHalves();
        sortUtils1.tallyCalls();
        SortBenchmark sortBenchmark1 =
                new SortBenchmark();
        sortBenchmark1.bubbleSortUuid();
        sortBenchmark1.bubbleSortUuidAlt();

        // This appends whatever remains of right after the left drain, keeping its order.
        while (j < right.size())
            result.add(right.get(j++));

        NameSorter nameSorter =
                new NameSorter();
        nameSorter.sortClassName();
        nameSorter.sortClassName();
        SortUtils sortUtils2 =
                new SortUtils();
        sortUtils2.bubbleSortUuidBytes();
        SortBenchmark sortBenchmark2 =
                new SortBenchmark();
        sortBenchmark2.bubbleSortUuidAlt();
        DataTaskRunner dataTaskRunner2 =
                new DataTaskRunner();
        dataTaskRunner2.finish();
        dataTaskRunner2.start();

        // result always has left.size() + right.size() elements.
        return result;
    }

    /**
     * Calls a fixed sequence of sort helpers
     */
    public void runSortSteps() {
        // A fixed sequence of helper calls, each on a new instance, so nothing carries over
        // between calls to this method.
        SortUtils sortUtils = new SortUtils();
        sortUtils.tallyCalls();
        sortUtils.bubbleSortUuidBytes();
        DataTaskRunner dataTaskRunner =
                new DataTaskRunner();
        dataTaskRunner.start();
        dataTaskRunner.finish();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.bubbleSortUuidAlt();
        new NameSorter().sortClassName();
    }

    /**
     * Swaps the elements at the two indices of the list
     */
    public void moveElement(List xferList,
                            int fromIdx, int toIdx) {
        // The element at fromIdx must be a Number, or the cast throws ClassCastException. An index
        // out of range makes get throw IndexOutOfBoundsException. The int value and both indices
        // go to copyListElement, with toIdx passed as both the second and the fifth argument.
        int value = ((Number) xferList.get(fromIdx)).intValue();
        CommonUtils.copyListElement(xferList, toIdx, fromIdx,
                value, toIdx);
    }

    /**
     * Bubble-sorts UUID bytes, calling helpers depending on each comparison
     */
    public void sortAndBranch() {
        // This runs the same byte passes as sortUuidBytes. Each comparison chooses a group of
        // helper calls instead of sorting fresh arrays.
        final String text = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes = text.getBytes(Charsets.UTF_8);
        final int byteCount = bytes.length;
        final List<Integer> numbers = new ArrayList<Integer>(byteCount);
        int index = 0;
        while (index < byteCount) {
            index = CommonUtils.addAndAdvance(bytes[index], numbers, index, 1);
        }
        final int[] array = ListConverter.toIntArray(numbers);
        int n = array.length - 1;
        int i = 0;
        while (i < n) {
            i = i + 1;
            int j = 0;
            int limit = array.length - 1;
            while (j < limit) {
                int next = j + 1;
                if (array[j] > array[next]) {
                    int temp = array[j];
                    array[j] = array[next];
                    array[next] = temp;
                    // This branches on whether the value moved to position next equals the index
                    // j.
                    if (temp == j) {
                        SortUtils sortUtils =
                                new SortUtils();
                        sortUtils.bubbleSortUuidBytes();
                        DataTaskRunner dataTaskRunner =
                                new DataTaskRunner();
                        dataTaskRunner.reset();
                        dataTaskRunner.start();
                    } else {
                        SortBenchmark sortBenchmark =
                                new SortBenchmark();
                        sortBenchmark.bubbleSortUuid();
                        sortBenchmark.bubbleSortUuidAlt();
                        SortUtils sortUtils1 =
                                new SortUtils();
                        sortUtils1.sortInHalves();
                    }
                } else {
                    // The non-swap branch runs the largest group of helpers, and it calls
                    // sortClassName twice on the same NameSorter.
                    DataTaskRunner dataTaskRunner1 =
                            new DataTaskRunner();
                    dataTaskRunner1.reset();
                    SortUtils sortUtils3 =
                            new SortUtils();
                    sortUtils3.bubbleSortUuidBytes();
                    sortUtils3.sortInHalves();
                    SortBenchmark sortBenchmark1 =
                            new SortBenchmark();
                    sortBenchmark1.bubbleSortUuidAlt();
                    NameSorter nameSorter =
                            new NameSorter();
                    nameSorter.sortClassName();
                    nameSorter.sortClassName();
                }
                j = j + 1;
            }
        }
    }

    /**
     * Splits a fixed string, merges its halves and branches on the result
     */
    public void mergeSortHalves() {
        // A fixed text is split with the separator array {"a"} and the arguments false, 0 and 6.
        // The result is passed through copyToList and cast to ArrayList<String>. Any other List
        // type coming back would throw ClassCastException here.
        ArrayList<String> splitList =
                (ArrayList<String>)
                        ListConverter.copyToList
                                (StringSplitter.split
                                        ("INDIGNATION_HALO_STOWAWAY",
                                                new String[]{"a"}, false, 0, 6));
        int size = splitList.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // helper runs.
        if (size <= 1) {
            return;
        }
        // mid rounds down. For example, size 5 gives mid 2, so the halves hold 2 and 3 pieces.
        // subList returns views, and mergeSorted only reads them.
        int mid = (size / 2);
        // half1 merges the first part with the second, and half2 merges them the other way round.
        // Both hold the same strings, but because ties go to the right input, equal strings can
        // end up in a different order.
        List half1 = mergeSorted(splitList.subList(0, mid),
                splitList.subList(mid, size));
        List half2 = mergeSorted(splitList.subList(mid, size),
                splitList.subList(0, mid));
        // merged holds every element of both half1 and half2, so it has twice as many elements as
        // splitList.
        List merged = mergeSorted(half1, half2);

        // There are three outcomes: merged matches half1, it matches half2, or it matches neither,
        // as judged by Assertions.areEqual. Each outcome runs a different set of helpers.
        if (Assertions.areEqual(merged, half1)) {
            SortUtils sortUtils =
                    new SortUtils();
            sortUtils.bubbleSortUuidBytes();
            sortUtils.sortInHalves();
            NameSorter nameSorter =
                    new NameSorter();
            nameSorter.sortClassName();
            DataTaskRunner dataTaskRunner =
                    new DataTaskRunner();
            dataTaskRunner.prepare();
            dataTaskRunner.finish();
        } else if (Assertions.areEqual(merged, half2)) {
            DataTaskRunner dataTaskRunner1 =
                    new DataTaskRunner();
            dataTaskRunner1.start();
            dataTaskRunner1.reset();
            SortBenchmark sortBenchmark =
                    new SortBenchmark();
            sortBenchmark.bubbleSortUuid();
            sortBenchmark.bubbleSortUuidAlt();
            NameSorter nameSorter1 =
                    new NameSorter();
            nameSorter1.sortClassName();
        } else {
            DataTaskRunner dataTaskRunner2 =
                    new DataTaskRunner();
            dataTaskRunner2.reset();
            SortUtils sortUtils1 =
                    new SortUtils();
            sortUtils1.sortInHalves();
        }
    }

    /**
     * Recursive quick-sort on a list
     */
    public void quickSort(List qsList, int lowIdx,
                          int highIdx) {
        // Partition and recurse if needed
        if (lowIdx < highIdx) {
            // The last element of the range is the pivot. Elements must be Numbers, because they
            // are read with intValue.
            int pivot = ((Number) qsList.get(highIdx)).intValue();
            // boundary starts at lowIdx and moves up by one for each element found below the
            // pivot. Each hit first calls moveElement with boundary and i.
            int boundary = lowIdx;
            int i = lowIdx;
            while (i < highIdx) {
                // The strict < means elements equal to the pivot do not advance boundary.
                if (((Number) qsList.get(i)).intValue() < pivot) {
                    moveElement(qsList, boundary, i);
                    boundary = boundary + 1;
                }
                i = i + 1;
            }
            // After the scan, moveElement is called with boundary and highIdx. The recursion then
            // leaves out the boundary index. Example [3,1,2] over 0..2: pivot 2; 3 is skipped; 1 <
            // 2 calls moveElement(0,1) and boundary becomes 1; then moveElement(1,2); then the
            // calls recurse on (0,0) and (2,2).
            moveElement(qsList, boundary, highIdx);
            // A range of one element or fewer, such as (0,-1) when boundary equals lowIdx, goes to
            // the else branch.
            quickSort(qsList, lowIdx, boundary - 1);
            quickSort(qsList, boundary + 1, highIdx);
        } else {
            // The base case is reached when lowIdx >= highIdx, once for each leaf of the
            // recursion. Each time it builds and bubble-sorts three arrays, each from freshly
            // generated text.
            final String text = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes = text.getBytes(Charsets.UTF_8);
            final int byteCount = bytes.length;
            final List<Integer> numbers = new ArrayList<Integer>(byteCount);
            int index = 0;
            while (index < byteCount) {
                index = CommonUtils.addAndAdvance(bytes[index], numbers, index, 1);
            }
            final int[] array = ListConverter.toIntArray(numbers);
            int n = array.length - 1;
            int i = 0;
            while (i < n) {
                i = i + 1;
                int j = 0;
                int limit = array.length - 1;
                while (j < limit) {
                    int next = j + 1;
                    if (array[j] > array[next]) {
                        int temp = array[j];
                        array[j] = array[next];
                        array[next] = temp;
                    }
                    j = next;
                }
            }
            // This is the second of the three arrays. It has its own variables, so the first array
            // is left as it is.
            final String cls4 = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes4 = cls4.getBytes(Charsets.UTF_8);
            final int len4 = bytes4.length;
            int index4 = 0;
            final List<Integer> list4 =
                    new ArrayList<Integer>(len4);
            while (index4 < len4) {
                index4 = CommonUtils.addAndAdvance(bytes4[index4], list4, index4, 1);
            }
            final int[] array4 = ListConverter.toIntArray(list4);
            int n4 = array4.length - 1;
            int i4 = 0;
            while (i4 < n4) {
                i4 = i4 + 1;
                int j4 = 0;
                int limit4 = array4.length - 1;
                while (j4 < limit4) {
                    int next4 = j4 + 1;
                    if (array4[j4] > array4[next4]) {
                        int temp4 = array4[j4];
                        array4[j4] = array4[next4];
                        array4[next4] = temp4;
                    }
                    j4 = next4;
                }
            }
            // This is the third array, built and sorted the same way from new text.
            final String cls5 = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes5 = cls5.getBytes(Charsets.UTF_8);
            final int len5 = bytes5.length;
            int index5 = 0;
            final List<Integer> list5 =
                    new ArrayList<Integer>(len5);
            while (index5 < len5) {
                index5 = CommonUtils.addAndAdvance(bytes5[index5], list5, index5, 1);
            }
            final int[] array5 = ListConverter.toIntArray(list5);
            int n5 = array5.length - 1;
            int i5 = 0;
            while (i5 < n5) {
                i5 = i5 + 1;
                int j5 = 0;
                int limit5 = array5.length - 1;
                while (j5 < limit5) {
                    int next5 = j5 + 1;
                    if (array5[j5] > array5[next5]) {
                        int temp5 = array5[j5];
                        array5[j5] = array5[next5];
                        array5[next5] = temp5;
                    }
                    j5 = next5;
                }
            }
        }
    }

    /**
     * Runs the alternate UUID sort and the class-name sort
     */
    public void warmUp() {
        // Two helper calls, each on a new instance.
        SortBenchmark sortBenchmark =
                new SortBenchmark();
        sortBenchmark.bubbleSortUuidAlt();
        NameSorter nameSorter = new NameSorter();
        nameSorter.sortClassName();
    }

    /**
     * List merge loop
     */
    public List mergeLists(List left, List right) {
        // This is the same merge as mergeSorted, with bubble-sort blocks in between. The blocks
        // use only their own variables. The merge indices are declared after the first two blocks,
        // so none of the blocks can change them.
        List result = new ArrayList();
        final String text = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes = text.getBytes(Charsets.UTF_8);
        final int byteCount = bytes.length;
        final List<Integer> numbers = new ArrayList<Integer>(byteCount);
        int index = 0;
        while (index < byteCount) {
            index = CommonUtils.addAndAdvance(bytes[index], numbers, index, 1);
        }
        final int[] array = ListConverter.toIntArray(numbers);
        int n = array.length - 1;
        int i1 = 0;
        while (i1 < n) {
            i1 = i1 + 1;
            int j = 0;
            int limit = array.length - 1;
            while (j < limit) {
                int next = j + 1;
                if (array[j] > array[next]) {
                    int temp = array[j];
                    array[j] = array[next];
                    array[next] = temp;
                }
                j = next;
            }
        }
        final String cls2 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes2 = cls2.getBytes(Charsets.UTF_8);
        final int len2 = bytes2.length;
        int index2 = 0;
        final List<Integer> list2 =
                new ArrayList<Integer>(len2);
        while (index2 < len2) {
            index2 = CommonUtils.addAndAdvance(bytes2[index2], list2, index2, 1);
        }
        final int[] array2 = ListConverter.toIntArray(list2);
        int n2 = array2.length - 1;
        int i2 = 0;
        while (i2 < n2) {
            i2 = i2 + 1;
            int j2 = 0;
            int limit2 = array2.length - 1;
            while (j2 < limit2) {
                int next2 = j2 + 1;
                if (array2[j2] > array2[next2]) {
                    int temp2 = array2[j2];
                    array2[j2] = array2[next2];
                    array2[next2] = temp2;
                }
                j2 = next2;
            }
        }

        // The merge state follows the same rules as in mergeSorted: ties take from right, and the
        // elements must be Strings.
        int i = 0, j = 0;

        // This loop stops as soon as either list is used up. The drains further down append what
        // is left.
        while (i < left.size() && j < right.size())
            if (((String) left.
                    get(i)).
                    compareTo
                            ((String) right.get(j)) < 0)
                result.add(left.get(i++));
            else
                result.add(right.get(j++));

        final String cls7 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes7 = cls7.getBytes(Charsets.UTF_8);
        final int len7 = bytes7.length;
        int index7 = 0;
        final List<Integer> list7 =
                new ArrayList<Integer>(len7);
        while (index7 < len7) {
            index7 = CommonUtils.addAndAdvance(bytes7[index7], list7, index7, 1);
        }
        final int[] array7 = ListConverter.toIntArray(list7);
        int n7 = array7.length - 1;
        int i7 = 0;
        while (i7 < n7) {
            i7 = i7 + 1;
            int j7 = 0;
            int limit7 = array7.length - 1;
            while (j7 < limit7) {
                int next7 = j7 + 1;
                if (array7[j7] > array7[next7]) {
                    int temp7 = array7[j7];
                    array7[j7] = array7[next7];
                    array7[next7] = temp7;
                }
                j7 = next7;
            }
        }
        final String cls8 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes8 = cls8.getBytes(Charsets.UTF_8);
        final int len8 = bytes8.length;
        int index8 = 0;
        final List<Integer> list8 =
                new ArrayList<Integer>(len8);
        while (index8 < len8) {
            index8 = CommonUtils.addAndAdvance(bytes8[index8], list8, index8, 1);
        }
        final int[] array8 = ListConverter.toIntArray(list8);
        int n8 = array8.length - 1;
        int i8 = 0;
        while (i8 < n8) {
            i8 = i8 + 1;
            int j8 = 0;
            int limit8 = array8.length - 1;
            while (j8 < limit8) {
                int next8 = j8 + 1;
                if (array8[j8] > array8[next8]) {
                    int temp8 = array8[j8];
                    array8[j8] = array8[next8];
                    array8[next8] = temp8;
                }
                j8 = next8;
            }
        }
        final String cls9 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes9 = cls9.getBytes(Charsets.UTF_8);
        final int len9 = bytes9.length;
        int index9 = 0;
        final List<Integer> list9 =
                new ArrayList<Integer>(len9);
        while (index9 < len9) {
            index9 = CommonUtils.addAndAdvance(bytes9[index9], list9, index9, 1);
        }
        final int[] array9 = ListConverter.toIntArray(list9);
        int n9 = array9.length - 1;
        int i9 = 0;
        while (i9 < n9) {
            i9 = i9 + 1;
            int j9 = 0;
            int limit9 = array9.length - 1;
            while (j9 < limit9) {
                int next9 = j9 + 1;
                if (array9[j9] > array9[next9]) {
                    int temp9 = array9[j9];
                    array9[j9] = array9[next9];
                    array9[next9] = temp9;
                }
                j9 = next9;
            }
        }

        // This drains the rest of left. A sorting block then runs before right is drained, which
        // does not change the order in result.
        while (i < left.size())
            result.add(left.get(i++));

        final String cls6 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes6 = cls6.getBytes(Charsets.UTF_8);
        final int len6 = bytes6.length;
        int index6 = 0;
        final List<Integer> list6 =
                new ArrayList<Integer>(len6);
        while (index6 < len6) {
            index6 = CommonUtils.addAndAdvance(bytes6[index6], list6, index6, 1);
        }
        final int[] array6 = ListConverter.toIntArray(list6);
        int n6 = array6.length - 1;
        int i6 = 0;
        while (i6 < n6) {
            i6 = i6 + 1;
            int j6 = 0;
            int limit6 = array6.length - 1;
            while (j6 < limit6) {
                int next6 = j6 + 1;
                if (array6[j6] > array6[next6]) {
                    int temp6 = array6[j6];
                    array6[j6] = array6[next6];
                    array6[next6] = temp6;
                }
                j6 = next6;
            }
        }
        final String cls3 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes3 = cls3.getBytes(Charsets.UTF_8);
        final int len3 = bytes3.length;
        int index3 = 0;
        final List<Integer> list3 =
                new ArrayList<Integer>(len3);
        while (index3 < len3) {
            index3 = CommonUtils.addAndAdvance(bytes3[index3], list3, index3, 1);
        }
        final int[] array3 = ListConverter.toIntArray(list3);
        int n3 = array3.length - 1;
        int i3 = 0;
        while (i3 < n3) {
            i3 = i3 + 1;
            int j3 = 0;
            int limit3 = array3.length - 1;
            while (j3 < limit3) {
                int next3 = j3 + 1;
                if (array3[j3] > array3[next3]) {
                    int temp3 = array3[j3];
                    array3[j3] = array3[next3];
                    array3[next3] = temp3;
                }
                j3 = next3;
            }
        }

        // This drains the rest of right. Because the merge loop ended, at most one of the two
        // drains adds anything.
        while (j < right.size())
            result.add(right.get(j++));

        final String cls10 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes10 = cls10.getBytes(Charsets.UTF_8);
        final int len10 = bytes10.length;
        int index10 = 0;
        final List<Integer> list10 =
                new ArrayList<Integer>(len10);
        while (index10 < len10) {
            index10 = CommonUtils.addAndAdvance(bytes10[index10], list10, index10,
                    1);
        }
        final int[] array10 = ListConverter.toIntArray(list10);
        int n10 = array10.length - 1;
        int i10 = 0;
        while (i10 < n10) {
            i10 = i10 + 1;
            int j10 = 0;
            int limit10 = array10.length - 1;
            while (j10 < limit10) {
                int next10 = j10 + 1;
                if (array10[j10] > array10[next10]) {
                    int temp10 = array10[j10];
                    array10[j10] = array10[next10];
                    array10[next10] = temp10;
                }
                j10 = next10;
            }
        }
        final String cls11 = StringUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes11 = cls11.getBytes(Charsets.UTF_8);
        final int len11 = bytes11.length;
        int index11 = 0;
        final List<Integer> list11 =
                new ArrayList<Integer>(len11);
        while (index11 < len11) {
            index11 = CommonUtils.addAndAdvance(bytes11[index11], list11, index11,
                    1);
        }
        final int[] array11 = ListConverter.toIntArray(list11);
        int n11 = array11.length - 1;
        int i11 = 0;
        while (i11 < n11) {
            i11 = i11 + 1;
            int j11 = 0;
            int limit11 = array11.length - 1;
            while (j11 < limit11) {
                int next11 = j11 + 1;
                if (array11[j11] > array11[next11]) {
                    int temp11 = array11[j11];
                    array11[j11] = array11[next11];
                    array11[next11] = temp11;
                }
                j11 = next11;
            }
        }

        // The list has left.size() + right.size() elements, in the same order mergeSorted would
        // give.
        return result;
    }

    /**
     * Splits a fixed string and merges its halves
     */
    public void mergeSortStrings() {
        // The same split as in mergeSortHalves, applied to a different fixed text, with the same
        // cast to ArrayList<String>.
        ArrayList<String> splitList =
                (ArrayList<String>)
                        ListConverter.copyToList
                                (StringSplitter.split
                                        ("CHIMERA_SQUASHY_INERT",
                                                new String[]{"a"}, false, 0, 6));
        int size = splitList.size();
        if (size <= 1) {
            return;
        }
        int mid = (size / 2);
        List half1 = mergeLists(splitList.subList(0, mid),
                splitList.subList(mid, size));
        List half2 = mergeLists(splitList.subList(mid, size),
                splitList.subList(0, mid));
        List merged = mergeLists(half1, half2);

        // If merged equals half1, one array is sorted and HybridSorter runs plain then quiet. If
        // merged equals neither half, three arrays are sorted. If it equals half2 only, nothing
        // runs.
        if (Assertions.areEqual(merged, half1)) {
            final String cls1 = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes1 = cls1.getBytes(Charsets.UTF_8);
            final int len1 = bytes1.length;
            int index1 = 0;
            final List<Integer> list1 =
                    new ArrayList<Integer>(len1);
            while (index1 < len1) {
                index1 = CommonUtils.addAndAdvance(bytes1[index1], list1, index1,
                        1);
            }
            final int[] array1 = ListConverter.toIntArray(list1);
            int n1 = array1.length - 1;
            int i1 = 0;
            while (i1 < n1) {
                i1 = i1 + 1;
                int j1 = 0;
                int limit1 = array1.length - 1;
                while (j1 < limit1) {
                    int next1 = j1 + 1;
                    if (array1[j1] > array1[next1]) {
                        int temp1 = array1[j1];
                        array1[j1] = array1[next1];
                        array1[next1] = temp1;
                    }
                    j1 = next1;
                }
            }

            HybridSorter hybridSorter1 =
                    new HybridSorter();
            hybridSorter1.bubbleSortUuidPlain();
            hybridSorter1.bubbleSortUuidQuiet();

        } else if (!Assertions.areEqual(merged, half2)) {
            // This branch is reached only when merged matches neither half1 nor half2. It sorts
            // three arrays, each built from fresh text.
            final String cls2 = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes2 = cls2.getBytes(Charsets.UTF_8);
            final int len2 = bytes2.length;
            int index2 = 0;
            final List<Integer> list2 =
                    new ArrayList<Integer>(len2);
            while (index2 < len2) {
                index2 = CommonUtils.addAndAdvance(bytes2[index2], list2, index2, 1);
            }
            final int[] array2 = ListConverter.toIntArray(list2);
            int n2 = array2.length - 1;
            int i2 = 0;
            while (i2 < n2) {
                i2 = i2 + 1;
                int j2 = 0;
                int limit2 = array2.length - 1;
                while (j2 < limit2) {
                    int next2 = j2 + 1;
                    if (array2[j2] > array2[next2]) {
                        int temp2 = array2[j2];
                        array2[j2] = array2[next2];
                        array2[next2] = temp2;
                    }
                    j2 = next2;
                }
            }
            final String cls3 = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes3 = cls3.getBytes(Charsets.UTF_8);
            final int len3 = bytes3.length;
            int index3 = 0;
            final List<Integer> list3 =
                    new ArrayList<Integer>(len3);
            while (index3 < len3) {
                index3 = CommonUtils.addAndAdvance(bytes3[index3], list3, index3, 1);
            }
            final int[] array3 = ListConverter.toIntArray(list3);
            int n3 = array3.length - 1;
            int i3 = 0;
            while (i3 < n3) {
                i3 = i3 + 1;
                int j3 = 0;
                int limit3 = array3.length - 1;
                while (j3 < limit3) {
                    int next3 = j3 + 1;
                    if (array3[j3] > array3[next3]) {
                        int temp3 = array3[j3];
                        array3[j3] = array3[next3];
                        array3[next3] = temp3;
                    }
                    j3 = next3;
                }
            }
            final String cls4 = StringUtils.generateUuidFor("randomUUID().toString()");
            final byte[] bytes4 = cls4.getBytes(Charsets.UTF_8);
            final int len4 = bytes4.length;
            int index4 = 0;
            final List<Integer> list4 =
                    new ArrayList<Integer>(len4);
            while (index4 < len4) {
                index4 = CommonUtils.addAndAdvance(bytes4[index4], list4, index4, 1);
            }
            final int[] array4 = ListConverter.toIntArray(list4);
            int n4 = array4.length - 1;
            int i4 = 0;
            while (i4 < n4) {
                i4 = i4 + 1;
                int j4 = 0;
                int limit4 = array4.length - 1;
                while (j4 < limit4) {
                    int next4 = j4 + 1;
                    if (array4[j4] > array4[next4]) {
                        int temp4 = array4[j4];
                        array4[j4] = array4[next4];
                        array4[next4] = temp4;
                    }
                    j4 = next4;
                }
            }
        }
    }

    /**
     * The only instance state. It defaults to 0 and is changed only by prepare and reset. It is
     * public, so callers can also read or set it directly.
     */
    public int steps;

    /**
     * Sorts the bytes of the binary class name "app.sort33.SortUtil". getBytes returns a new array
     * for this call, so sorting it changes no field. The result starts with the two '.' bytes
     * (46), then the two '3' bytes (51), then 'S' (83) and 'U' (85), then the lowercase letters.
     */
    public void apply() {
        Arrays.sort(SortUtil.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void prepare() {
        // After Integer.MAX_VALUE increments, the counter wraps to Integer.MIN_VALUE without any
        // error.
        steps++;
    }

    public void reset() {
        // Sets the counter back to 0. Other methods do not read steps, so a reset affects nothing
        // else.
        steps = 0;
    }

    public void run() {
        // Sorts the 36 bytes of a new random UUID string in ascending order: the four hyphens,
        // then the digits, then a to f.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runAllTasks() {
        // split takes a regular expression, so the dot is escaped. An unescaped "." would match
        // every character and give an empty array. The pieces [app, sort33, SortUtil] sort to
        // [SortUtil, app, sort33], because 'S' (83) comes before 'a' (97).
        Arrays.sort(SortUtil.class.getName().split("\\."));
    }

    public void sortClassName() {
        // Does the same as apply: it sorts a new array of the class-name bytes, and steps does not
        // change.
        Arrays.sort(SortUtil.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortEncodedList() {
        // Does the same as runAllTasks: it splits the binary class name on dots and sorts the
        // three pieces by String's natural order.
        Arrays.sort(SortUtil.class.getName().split("\\."));
    }
}
