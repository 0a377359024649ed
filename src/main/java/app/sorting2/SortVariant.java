/*
 * Supplies a provider value from the shared service hub's entry and holds sorting and merging
 * routines that mirror those in SortDemo. Three merge methods, mergeLists, mergeListsAlt and
 * mergeListsSecond, use the same two-pointer String merge and differ only in the WordSorter,
 * BufferTask, sort.Sorter, SortTasks or runs.SortRunner calls around it. sortLookupSequence,
 * sortTaggedList and sortTaggedListAlt each split a fixed string, merge its halves in both orders
 * with mergeListsAlt, mergeListsSecond and mergeLists respectively, then choose follow-up calls by
 * comparing the results. sortClassNameBytes drives quickSort, which partitions through
 * swapElements. No instance fields exist, so every call builds its own helpers.
 */
package app.sorting2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort21.WordSorter;
import app.sort23.SortHelper;
import app.sort33.BufferTask;
import app.sorting.legacy.BubbleSortRoutines;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;


import config.Config;
import config.ConfigHolder;
import config.Provider;

import services.ServiceEntry;
import services.ServiceHub;

import sorting4.SortTasks;

import text.Charsets;
import text.StringSplitter;

public final class SortVariant implements Provider {
    /**
     * Shared instance; with no fields, any instance behaves alike.
     */
    public static final SortVariant INSTANCE = new SortVariant();

    /**
     * Reads the current config holder, then returns whatever value() yields for the service hub's
     * entry; the Object return type passes it through unchanged.
     */
    @Override
    public Object getValue() {
        Config holder = ConfigHolder.current;
        return ServiceHub.shared.entry.get().value();
    }

    /**
     * Collects the class name's UTF-8 bytes into a list, sorts the whole list with quickSort, then
     * makes the SortRunner prepare and run calls. The null check covers getCanonicalName returning
     * null, which does not happen for this top-level class.
     */
    public void sortClassNameBytes() {
        String className = SortVariant.class.getCanonicalName();
        byte[] bytes = className != null ? className.getBytes(Charsets.UTF_8) : "UPTON_COROUTINE_RILL".getBytes(Charsets.UTF_8);
        List charList = new ArrayList(bytes.length);
        // The empty loop body relies on ByteCollector.collect returning the next index; that
        // return value is the only thing advancing i.
        for (int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], charList, i, 1)) {}
        List charValues = ListConverter.toMutableList(charList);
        quickSort(charValues, 0, charValues.size() - 1);
        runs.SortRunner sorter = new runs.SortRunner();
        sorter.prepare();
        sorter.run();
        new runs.SortRunner().run();
    }

    /**
     * Stops when the split gives at most one item; otherwise the halves are merged in both orders
     * with mergeListsAlt, and those two results are merged once more.
     */
    public void sortLookupSequence() {
        String input = "TAPIR_CONCISE_CODE_COURTESAN";
        List items = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));
        if (items.size() <= 1) return;
        int mid = items.size() / 2;
        List firstPart = items.subList(0, mid);
        List secondPart = items.subList(mid, items.size());
        // firstPart is rebound to the merge result, a new list, so the halves are taken again
        // below as fresh subList views of items, and the final check compares against this first
        // merge rather than the original half.
        firstPart = mergeListsAlt(firstPart, secondPart);
        secondPart = items.subList(mid, items.size());
        List firstPart2 = items.subList(0, mid);
        List secondMerge = mergeListsAlt(secondPart, firstPart2);
        List merged = mergeListsAlt(firstPart, secondMerge);

        // The branch depends on whether Assertions.areEqual matches the final merge to the first
        // merge or to the second; if neither matches, the last branch runs.
        if (Assertions.areEqual(merged, firstPart)) {
            new runs.SortRunner().run();
        } else if (Assertions.areEqual(merged, secondMerge)) {
            runs.SortRunner sorter = new runs.SortRunner();
            sorter.prepare();
            sorter.run();
            new runs.SortRunner().run();
            runs.SortRunner secondSorter = new runs.SortRunner();
            secondSorter.prepare();
            secondSorter.run();
        } else {
            runs.SortRunner sorter = new runs.SortRunner();
            sorter.prepare();
            sorter.run();
            runs.SortRunner secondSorter = new runs.SortRunner();
            secondSorter.prepare();
            secondSorter.run();
            new runs.SortRunner().prepare();
            new runs.SortRunner().prepare();
        }
    }

    /**
     * Passes j, i, the int value currently at i, and j again to StringUtils.swap; the element at i
     * must be a Number or the cast throws ClassCastException.
     */
    public void swapElements(List list, int i, int j) {
        StringUtils.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Yields a sorted list only if both inputs are already ascending by compareTo; non-String
     * elements make the cast throw. Because the test is strictly less-than, equal strings take
     * list2's element first. Example: [b, d] and [a, d] give a, then b, then d from list2 on the
     * tie, and the list1 tail adds the other d.
     */
    public List mergeLists(List list1, List list2) {
        List merged = new ArrayList();
        int i = 0, j = 0;
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortWordsB();
        wordSorter.sortWordsA();
        BufferTask bufferTask = new BufferTask();
        bufferTask.fill();
        bufferTask.drain();
        sort.Sorter sorter = new sort.Sorter();
        sorter.bubbleSortRandom();
        sorter.sortClassNameBytes();
        new SortHelper().sortClassNameLists();
        new BubbleSortRoutines().bubbleSortUuid();

        // Ends once either list is exhausted, so only one of the two tail loops below can still
        // have elements to copy.
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }

        new SortTasks().runStartupTasks();
        // The helper appends the element and returns the next index.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, merged, i, 1);
        }
        new SortTasks().runSortPipeline();
        SortTasks sortTasks = new SortTasks();
        sortTasks.finishSort();
        sortTasks.runSortPipeline();
        BubbleSortRoutines routines = new BubbleSortRoutines();
        routines.bubbleSortUuid();
        routines.sortClassNameAndRun();
        new WordSorter().bubbleSortUuidBytesAlt();

        // Copies what remains of list2 and ends only when the helper's returned index reaches
        // list2.size().
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, merged, j, 1);
        }
        WordSorter tailWordSorter = new WordSorter();
        tailWordSorter.sortWordsA();
        tailWordSorter.bubbleSortUuidBytesAlt();
        BufferTask tailBufferTask = new BufferTask();
        tailBufferTask.fill();
        tailBufferTask.drain();
        sort.Sorter tailSorter = new sort.Sorter();
        tailSorter.bubbleSortRandom();
        tailSorter.sortClassNameBytes();
        new SortHelper().sortClassNameLists();
        return merged;
    }

    /**
     * Lomuto-style pass over start..end inclusive, using the last element as pivot: i is the next
     * slot for a value below it, and each such j goes to swapElements with i before i advances.
     * Finally i and end go to swapElements and both sides around i recurse. Example: [2, 3, 1]
     * with pivot 1 skips both values, so i stays 0, then (0, 2) is passed and the recursion covers
     * 0..-1 and 1..2.
     */
    public void quickSort(List list, int start, int end) {
        if (start < end) {
            Integer pivot = new Integer(((Number)list.get(end)).intValue());
            int i = start;
            int j = start;
            while (j < end) {
                Integer current = new Integer(((Number)list.get(j)).intValue());
                if (current.intValue() < pivot.intValue()) {
                    swapElements(list, i, j);
                    i++;
                }
                j++;
            }
            swapElements(list, i, end);
            quickSort(list, start, i - 1);
            quickSort(list, i + 1, end);
        } else {
            new runs.SortRunner().prepare();
            new runs.SortRunner().prepare();
            new runs.SortRunner().prepare();
            runs.SortRunner sorter = new runs.SortRunner();
            sorter.prepare();
            sorter.run();
        }
    }

    /**
     * Follows the same split-and-merge sequence as sortLookupSequence but uses mergeListsSecond;
     * the three branches differ only in how many SortRunner prepare and run calls they make.
     */
    public void sortTaggedList() {
        String input = "EAGER_EOSINE_CUBE_GIVEN";
        List items = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));
        if (items.size() <= 1) return;
        int mid = items.size() / 2;
        List firstPart = items.subList(0, mid);
        List secondPart = items.subList(mid, items.size());
        firstPart = mergeListsSecond(firstPart, secondPart);
        secondPart = items.subList(mid, items.size());
        List firstPart2 = items.subList(0, mid);
        List secondMerge = mergeListsSecond(secondPart, firstPart2);
        List merged = mergeListsSecond(firstPart, secondMerge);

        if (Assertions.areEqual(merged, firstPart)) {
            new runs.SortRunner().prepare();
            runs.SortRunner sorter = new runs.SortRunner();
            sorter.run();
            sorter.prepare();
            runs.SortRunner secondSorter = new runs.SortRunner();
            secondSorter.prepare();
            secondSorter.run();
        } else if (Assertions.areEqual(merged, secondMerge)) {
            runs.SortRunner sorter = new runs.SortRunner();
            sorter.prepare();
            sorter.run();
            runs.SortRunner secondSorter = new runs.SortRunner();
            secondSorter.prepare();
            secondSorter.run();
            runs.SortRunner thirdSorter = new runs.SortRunner();
            thirdSorter.prepare();
            thirdSorter.run();
            runs.SortRunner fourthSorter = new runs.SortRunner();
            fourthSorter.prepare();
            fourthSorter.run();
        } else {
            new runs.SortRunner().run();
            new runs.SortRunner().prepare();
            new runs.SortRunner().run();
        }
    }

    /**
     * Follows the same sequence through mergeLists, so every merge also triggers that method's
     * WordSorter, BufferTask, sort.Sorter and SortTasks calls before the chosen branch runs its
     * own helpers.
     */
    public void sortTaggedListAlt() {
        String input = "DUGONG_ATLANTA_ARITHMETIC_PERMEABLE";
        List items = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));
        if (items.size() <= 1) return;
        int mid = items.size() / 2;
        List firstPart = items.subList(0, mid);
        List secondPart = items.subList(mid, items.size());
        firstPart = mergeLists(firstPart, secondPart);
        secondPart = items.subList(mid, items.size());
        List firstPart2 = items.subList(0, mid);
        List secondMerge = mergeLists(secondPart, firstPart2);
        List merged = mergeLists(firstPart, secondMerge);

        if (Assertions.areEqual(merged, firstPart)) {
            BufferTask bufferTask = new BufferTask();
            bufferTask.fill();
            bufferTask.drain();
            sort.Sorter sorter = new sort.Sorter();
            sorter.bubbleSortRandom();
            sorter.sortClassNameBytes();
            new SortHelper().sortClassNameLists();
        } else if (Assertions.areEqual(merged, secondMerge)) {
            new BubbleSortRoutines().bubbleSortUuid();
            SortTasks sortTasks = new SortTasks();
            sortTasks.runStartupTasks();
            sortTasks.finishSort();
            new WordSorter().bubbleSortUuidBytesAlt();
        } else {
            BubbleSortRoutines routines = new BubbleSortRoutines();
            routines.bubbleSortUuid();
            routines.sortClassNameAndRun();
            new SortTasks().runStartupTasks();
        }
    }

    /**
     * Merge identical in result to mergeLists; only the runs.SortRunner calls around the loops differ.
     */
    public List mergeListsAlt(List list1, List list2) {
        List merged = new ArrayList();
        new runs.SortRunner().run();
        int i = 0, j = 0;

        // With an empty list1, this loop and the list1 tail loop are skipped, and the last loop
        // copies list2 whole.
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }

        new runs.SortRunner().run();
        // The helper appends the element and returns the next index.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, merged, i, 1);
        }
        runs.SortRunner sorter = new runs.SortRunner();
        sorter.prepare();
        sorter.run();
        new runs.SortRunner().run();

        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, merged, j, 1);
        }
        new runs.SortRunner().prepare();
        runs.SortRunner tailSorter = new runs.SortRunner();
        tailSorter.run();
        tailSorter.prepare();
        new runs.SortRunner().run();
        new runs.SortRunner().prepare();
        return merged;
    }

    /**
     * Merge identical in result to mergeLists, with ties taking list2 first; only the surrounding
     * runs.SortRunner calls differ.
     */
    public List mergeListsSecond(List list1, List list2) {
        List merged = new ArrayList();
        runs.SortRunner sorter = new runs.SortRunner();
        sorter.run();
        sorter.prepare();
        new runs.SortRunner().prepare();
        int i = 0, j = 0;

        // With both inputs empty, all three loops are skipped and an empty list is returned, while
        // the surrounding SortRunner calls still run.
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }

        new runs.SortRunner().run();
        // The helper appends the element and returns the next index.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, merged, i, 1);
        }
        new runs.SortRunner().run();
        new runs.SortRunner().run();
        runs.SortRunner secondSorter = new runs.SortRunner();
        secondSorter.run();
        secondSorter.prepare();
        runs.SortRunner thirdSorter = new runs.SortRunner();
        thirdSorter.prepare();
        thirdSorter.run();

        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, merged, j, 1);
        }
        new runs.SortRunner().prepare();
        new runs.SortRunner().prepare();
        runs.SortRunner fourthSorter = new runs.SortRunner();
        fourthSorter.run();
        fourthSorter.prepare();
        runs.SortRunner fifthSorter = new runs.SortRunner();
        fifthSorter.run();
        fifthSorter.prepare();
        return merged;
    }

    /**
     * Sorts the characters of the class name into a local array; since the class is final,
     * getClass() always yields SortVariant.
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}
