/*
 * Holds a stateless singleton that serves an integer from the application container through the
 * Provider interface, plus a set of sorting routines over words, class-name bytes and
 * generated-string bytes. The word routines split a fixed string, merge its two halves in both
 * orders with merge or mergeSorted, merge those results again, and pick one of three blocks of
 * SortBenchmark work by comparing the lists. quickSort and swap work together on a list of Numbers
 * with a last-element-pivot partition, and two bubble-sort routines pass over byte codes and run
 * other sorters on each comparison. Each method builds its own local lists, so calls can come in
 * any order.
 */
package app.sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting13.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import counting.CountingSorter;
import heap.HeapBuilder;
import insertion.BinaryInserter;
import insertion.InsertionSorter;
import merging.WordMerger;
import ordering.OrderChecker;
import ordering.OrderVerifier;
import app.partition.Partitioner;
import radix.RadixSorter;
import selection.SelectionRunner;
import selection.SelectionSorter;
import shell.ShellSorter;
import shuffle.ArrayShuffler;
import text.CharsetHolder;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Provider, so the container can ask it for a value through getValue; the class
 * declares no instance fields, so every method works only on its arguments and its own locals.
 */
public final class StringSorter implements Provider {

    /**
     * Single shared instance; since the class holds no per-instance data, sharing it across
     * callers carries no hidden state between calls.
     */
    public static final StringSorter instance = new StringSorter();

    @Override
    public Object getValue() {
        Config cfg = ConfigHolder.current;
        // The value from read() is narrowed to int and then boxed, so callers of getValue always
        // receive an Integer, whatever numeric type read() yields.
        return Integer.valueOf((int) AppContainer.instance.current().read());
    }

    /**
     * Two-pointer merge of two lists of Strings into a new ArrayList: while both have elements,
     * the smaller head is copied, then whatever is left in either list is appended. Both lists
     * must hold Strings (a ClassCastException otherwise) and no nulls (compareTo would throw a
     * NullPointerException). The method does not sort its inputs, so the output is fully ordered
     * only when each input already is.
     */
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList<>();
        SortBenchmark sortBenchmark1 = new SortBenchmark();
        sortBenchmark1.bubbleSortBytes();
        sortBenchmark1.bubbleSortBytes();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.bubbleSortBytes();
        sortBenchmark2.bubbleSortBytes();
        SortBenchmark sortBenchmark3 = new SortBenchmark();
        sortBenchmark3.bubbleSortBytes();
        sortBenchmark3.bubbleSortBytes();
        SortBenchmark sortBenchmark4 = new SortBenchmark();
        sortBenchmark4.bubbleSortBytes();
        sortBenchmark4.bubbleSortBytes();
        SortBenchmark sortBenchmark5 = new SortBenchmark();
        sortBenchmark5.bubbleSortBytes();
        sortBenchmark5.bubbleSortBytes();
        SortBenchmark sortBenchmark6 = new SortBenchmark();
        sortBenchmark6.bubbleSortBytes();
        sortBenchmark6.bubbleSortBytes();
        // i and j are read cursors into left and right; each only moves forward, so every element
        // is visited once in the main loop.
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            // The strict less-than sends ties to the right list, so for left [a, c] and right [b,
            // c] the steps give a, b, then the right c, and the drain adds the left c: [a, b, c,
            // c].
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                i++;
            } else {
                result.add(rightWord);
                j++;
            }
        }
        SortBenchmark sortBenchmark7 = new SortBenchmark();
        sortBenchmark7.bubbleSortBytes();
        sortBenchmark7.bubbleSortBytes();
        SortBenchmark sortBenchmark8 = new SortBenchmark();
        sortBenchmark8.bubbleSortBytes();
        sortBenchmark8.bubbleSortBytes();
        SortBenchmark sortBenchmark9 = new SortBenchmark();
        sortBenchmark9.bubbleSortBytes();
        sortBenchmark9.bubbleSortBytes();
        SortBenchmark sortBenchmark10 = new SortBenchmark();
        sortBenchmark10.bubbleSortBytes();
        sortBenchmark10.bubbleSortBytes();
        SortBenchmark sortBenchmark11 = new SortBenchmark();
        sortBenchmark11.bubbleSortBytes();
        sortBenchmark11.bubbleSortBytes();
        SortBenchmark sortBenchmark12 = new SortBenchmark();
        sortBenchmark12.bubbleSortBytes();
        sortBenchmark12.bubbleSortBytes();
        SortBenchmark sortBenchmark13 = new SortBenchmark();
        sortBenchmark13.bubbleSortBytes();
        sortBenchmark13.bubbleSortBytes();
        SortBenchmark sortBenchmark14 = new SortBenchmark();
        sortBenchmark14.bubbleSortBytes();
        sortBenchmark14.bubbleSortBytes();
        SortBenchmark sortBenchmark15 = new SortBenchmark();
        sortBenchmark15.bubbleSortBytes();
        sortBenchmark15.bubbleSortBytes();
        SortBenchmark sortBenchmark16 = new SortBenchmark();
        sortBenchmark16.bubbleSortBytes();
        sortBenchmark16.bubbleSortBytes();
        SortBenchmark sortBenchmark17 = new SortBenchmark();
        sortBenchmark17.bubbleSortBytes();
        sortBenchmark17.bubbleSortBytes();
        SortBenchmark sortBenchmark18 = new SortBenchmark();
        sortBenchmark18.bubbleSortBytes();
        sortBenchmark18.bubbleSortBytes();
        SortBenchmark sortBenchmark19 = new SortBenchmark();
        sortBenchmark19.bubbleSortBytes();
        sortBenchmark19.bubbleSortBytes();
        SortBenchmark sortBenchmark20 = new SortBenchmark();
        sortBenchmark20.bubbleSortBytes();
        sortBenchmark20.bubbleSortBytes();
        SortBenchmark sortBenchmark21 = new SortBenchmark();
        sortBenchmark21.bubbleSortBytes();
        sortBenchmark21.bubbleSortBytes();
        // Drains the rest of left once right is used up; the loop ends only because addAndSum
        // returns an index past i, since i is updated from nothing else here.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }
        SortBenchmark sortBenchmark22 = new SortBenchmark();
        sortBenchmark22.bubbleSortBytes();
        sortBenchmark22.bubbleSortBytes();
        SortBenchmark sortBenchmark23 = new SortBenchmark();
        sortBenchmark23.bubbleSortBytes();
        sortBenchmark23.bubbleSortBytes();
        SortBenchmark sortBenchmark24 = new SortBenchmark();
        sortBenchmark24.bubbleSortBytes();
        sortBenchmark24.bubbleSortBytes();
        SortBenchmark sortBenchmark25 = new SortBenchmark();
        sortBenchmark25.bubbleSortBytes();
        sortBenchmark25.bubbleSortBytes();
        SortBenchmark sortBenchmark26 = new SortBenchmark();
        sortBenchmark26.bubbleSortBytes();
        sortBenchmark26.bubbleSortBytes();
        SortBenchmark sortBenchmark27 = new SortBenchmark();
        sortBenchmark27.bubbleSortBytes();
        sortBenchmark27.bubbleSortBytes();
        SortBenchmark sortBenchmark28 = new SortBenchmark();
        sortBenchmark28.bubbleSortBytes();
        sortBenchmark28.bubbleSortBytes();
        SortBenchmark sortBenchmark29 = new SortBenchmark();
        sortBenchmark29.bubbleSortBytes();
        sortBenchmark29.bubbleSortBytes();
        SortBenchmark sortBenchmark30 = new SortBenchmark();
        sortBenchmark30.bubbleSortBytes();
        sortBenchmark30.bubbleSortBytes();
        SortBenchmark sortBenchmark31 = new SortBenchmark();
        sortBenchmark31.bubbleSortBytes();
        sortBenchmark31.bubbleSortBytes();
        SortBenchmark sortBenchmark32 = new SortBenchmark();
        sortBenchmark32.bubbleSortBytes();
        sortBenchmark32.bubbleSortBytes();
        SortBenchmark sortBenchmark33 = new SortBenchmark();
        sortBenchmark33.bubbleSortBytes();
        sortBenchmark33.bubbleSortBytes();
        // Same drain for right; at most one of the two drain loops has work, because the main loop
        // stops only when one cursor has reached its list's end.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        SortBenchmark sortBenchmark34 = new SortBenchmark();
        sortBenchmark34.bubbleSortBytes();
        sortBenchmark34.bubbleSortBytes();
        SortBenchmark sortBenchmark35 = new SortBenchmark();
        sortBenchmark35.bubbleSortBytes();
        sortBenchmark35.bubbleSortBytes();
        SortBenchmark sortBenchmark36 = new SortBenchmark();
        sortBenchmark36.bubbleSortBytes();
        sortBenchmark36.bubbleSortBytes();
        SortBenchmark sortBenchmark37 = new SortBenchmark();
        sortBenchmark37.bubbleSortBytes();
        sortBenchmark37.bubbleSortBytes();
        SortBenchmark sortBenchmark38 = new SortBenchmark();
        sortBenchmark38.bubbleSortBytes();
        sortBenchmark38.bubbleSortBytes();
        SortBenchmark sortBenchmark39 = new SortBenchmark();
        sortBenchmark39.bubbleSortBytes();
        sortBenchmark39.bubbleSortBytes();
        SortBenchmark sortBenchmark40 = new SortBenchmark();
        sortBenchmark40.bubbleSortBytes();
        sortBenchmark40.bubbleSortBytes();
        SortBenchmark sortBenchmark41 = new SortBenchmark();
        sortBenchmark41.bubbleSortBytes();
        sortBenchmark41.bubbleSortBytes();
        SortBenchmark sortBenchmark42 = new SortBenchmark();
        sortBenchmark42.bubbleSortBytes();
        sortBenchmark42.bubbleSortBytes();
        SortBenchmark sortBenchmark43 = new SortBenchmark();
        sortBenchmark43.bubbleSortBytes();
        sortBenchmark43.bubbleSortBytes();
        SortBenchmark sortBenchmark44 = new SortBenchmark();
        sortBenchmark44.bubbleSortBytes();
        sortBenchmark44.bubbleSortBytes();
        SortBenchmark sortBenchmark45 = new SortBenchmark();
        sortBenchmark45.bubbleSortBytes();
        sortBenchmark45.bubbleSortBytes();
        // The result is a list built by this call, separate from left and right.
        return result;
    }

    /**
     * Splits a fixed string into words, merges the two halves in both orders, merges those
     * results, and runs one of three benchmark blocks depending on how the combined list compares
     * with the two merges.
     */
    public void sortWordList() {
        // The cast requires toMutableList to return an ArrayList; any other List type fails here
        // with a ClassCastException.
        ArrayList sorted = (ArrayList) ListConverter.toMutableList(StringSplitter.split("SHRINE_DIVERGE_BEDFELLOW", new String[]{"a"}, false, 0, 6));
        int size = sorted.size();
        // With zero or one word there is nothing to split, so the method returns before any
        // merging or benchmark work.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra word in the second half: with 5 words, mid is 2, giving
        // halves of indexes 0 to 1 and 2 to 4.
        int mid = size / 2;
        // subList returns views backed by sorted, so any structural change to sorted while these
        // views are read would make them throw ConcurrentModificationException.
        List forward = merge(sorted.subList(0, mid), sorted.subList(mid, size));
        // The same two halves in the opposite argument order; because merge sends ties to its
        // right argument, swapping the arguments can change which equal-valued word comes first.
        List backward = merge(sorted.subList(mid, size), sorted.subList(0, mid));
        // combined takes every element of forward and backward, so it holds twice as many entries
        // as the word list.
        List combined = merge(forward, backward);
        // Which of the three blocks runs depends only on how combined compares with forward, and
        // failing that with backward.
        if (Assertions.areEqual(combined, forward)) {
            SortBenchmark sortBenchmark1 = new SortBenchmark();
            sortBenchmark1.bubbleSortBytes();
            sortBenchmark1.bubbleSortBytes();
            SortBenchmark sortBenchmark2 = new SortBenchmark();
            sortBenchmark2.bubbleSortBytes();
            sortBenchmark2.bubbleSortBytes();
            SortBenchmark sortBenchmark3 = new SortBenchmark();
            sortBenchmark3.bubbleSortBytes();
            sortBenchmark3.bubbleSortBytes();
            SortBenchmark sortBenchmark4 = new SortBenchmark();
            sortBenchmark4.bubbleSortBytes();
            sortBenchmark4.bubbleSortBytes();
            SortBenchmark sortBenchmark5 = new SortBenchmark();
            sortBenchmark5.bubbleSortBytes();
            sortBenchmark5.bubbleSortBytes();
            SortBenchmark sortBenchmark6 = new SortBenchmark();
            sortBenchmark6.bubbleSortBytes();
            sortBenchmark6.bubbleSortBytes();
            SortBenchmark sortBenchmark7 = new SortBenchmark();
            sortBenchmark7.bubbleSortBytes();
            sortBenchmark7.bubbleSortBytes();
            SortBenchmark sortBenchmark8 = new SortBenchmark();
            sortBenchmark8.bubbleSortBytes();
            sortBenchmark8.bubbleSortBytes();
            SortBenchmark sortBenchmark9 = new SortBenchmark();
            sortBenchmark9.bubbleSortBytes();
            sortBenchmark9.bubbleSortBytes();
            SortBenchmark sortBenchmark10 = new SortBenchmark();
            sortBenchmark10.bubbleSortBytes();
            sortBenchmark10.bubbleSortBytes();
            SortBenchmark sortBenchmark11 = new SortBenchmark();
            sortBenchmark11.bubbleSortBytes();
            sortBenchmark11.bubbleSortBytes();
            SortBenchmark sortBenchmark12 = new SortBenchmark();
            sortBenchmark12.bubbleSortBytes();
            sortBenchmark12.bubbleSortBytes();
            SortBenchmark sortBenchmark13 = new SortBenchmark();
            sortBenchmark13.bubbleSortBytes();
            sortBenchmark13.bubbleSortBytes();
            SortBenchmark sortBenchmark14 = new SortBenchmark();
            sortBenchmark14.bubbleSortBytes();
            sortBenchmark14.bubbleSortBytes();
            SortBenchmark sortBenchmark15 = new SortBenchmark();
            sortBenchmark15.bubbleSortBytes();
            sortBenchmark15.bubbleSortBytes();
            SortBenchmark sortBenchmark16 = new SortBenchmark();
            sortBenchmark16.bubbleSortBytes();
            sortBenchmark16.bubbleSortBytes();
            SortBenchmark sortBenchmark17 = new SortBenchmark();
            sortBenchmark17.bubbleSortBytes();
            sortBenchmark17.bubbleSortBytes();
            SortBenchmark sortBenchmark18 = new SortBenchmark();
            sortBenchmark18.bubbleSortBytes();
            sortBenchmark18.bubbleSortBytes();
        } else if (Assertions.areEqual(combined, backward)) {
            SortBenchmark sortBenchmark19 = new SortBenchmark();
            sortBenchmark19.bubbleSortBytes();
            sortBenchmark19.bubbleSortBytes();
            SortBenchmark sortBenchmark20 = new SortBenchmark();
            sortBenchmark20.bubbleSortBytes();
            sortBenchmark20.bubbleSortBytes();
            SortBenchmark sortBenchmark21 = new SortBenchmark();
            sortBenchmark21.bubbleSortBytes();
            sortBenchmark21.bubbleSortBytes();
            SortBenchmark sortBenchmark22 = new SortBenchmark();
            sortBenchmark22.bubbleSortBytes();
            sortBenchmark22.bubbleSortBytes();
            SortBenchmark sortBenchmark23 = new SortBenchmark();
            sortBenchmark23.bubbleSortBytes();
            sortBenchmark23.bubbleSortBytes();
            SortBenchmark sortBenchmark24 = new SortBenchmark();
            sortBenchmark24.bubbleSortBytes();
            sortBenchmark24.bubbleSortBytes();
        } else {
            SortBenchmark sortBenchmark25 = new SortBenchmark();
            sortBenchmark25.bubbleSortBytes();
            sortBenchmark25.bubbleSortBytes();
            SortBenchmark sortBenchmark26 = new SortBenchmark();
            sortBenchmark26.bubbleSortBytes();
            sortBenchmark26.bubbleSortBytes();
            SortBenchmark sortBenchmark27 = new SortBenchmark();
            sortBenchmark27.bubbleSortBytes();
            sortBenchmark27.bubbleSortBytes();
            SortBenchmark sortBenchmark28 = new SortBenchmark();
            sortBenchmark28.bubbleSortBytes();
            sortBenchmark28.bubbleSortBytes();
            SortBenchmark sortBenchmark29 = new SortBenchmark();
            sortBenchmark29.bubbleSortBytes();
            sortBenchmark29.bubbleSortBytes();
            SortBenchmark sortBenchmark30 = new SortBenchmark();
            sortBenchmark30.bubbleSortBytes();
            sortBenchmark30.bubbleSortBytes();
            SortBenchmark sortBenchmark31 = new SortBenchmark();
            sortBenchmark31.bubbleSortBytes();
            sortBenchmark31.bubbleSortBytes();
            SortBenchmark sortBenchmark32 = new SortBenchmark();
            sortBenchmark32.bubbleSortBytes();
            sortBenchmark32.bubbleSortBytes();
            SortBenchmark sortBenchmark33 = new SortBenchmark();
            sortBenchmark33.bubbleSortBytes();
            sortBenchmark33.bubbleSortBytes();
            SortBenchmark sortBenchmark34 = new SortBenchmark();
            sortBenchmark34.bubbleSortBytes();
            sortBenchmark34.bubbleSortBytes();
            SortBenchmark sortBenchmark35 = new SortBenchmark();
            sortBenchmark35.bubbleSortBytes();
            sortBenchmark35.bubbleSortBytes();
            SortBenchmark sortBenchmark36 = new SortBenchmark();
            sortBenchmark36.bubbleSortBytes();
            sortBenchmark36.bubbleSortBytes();
            SortBenchmark sortBenchmark37 = new SortBenchmark();
            sortBenchmark37.bubbleSortBytes();
            sortBenchmark37.bubbleSortBytes();
            SortBenchmark sortBenchmark38 = new SortBenchmark();
            sortBenchmark38.bubbleSortBytes();
            sortBenchmark38.bubbleSortBytes();
            SortBenchmark sortBenchmark39 = new SortBenchmark();
            sortBenchmark39.bubbleSortBytes();
            sortBenchmark39.bubbleSortBytes();
            SortBenchmark sortBenchmark40 = new SortBenchmark();
            sortBenchmark40.bubbleSortBytes();
            sortBenchmark40.bubbleSortBytes();
            SortBenchmark sortBenchmark41 = new SortBenchmark();
            sortBenchmark41.bubbleSortBytes();
            sortBenchmark41.bubbleSortBytes();
            SortBenchmark sortBenchmark42 = new SortBenchmark();
            sortBenchmark42.bubbleSortBytes();
            sortBenchmark42.bubbleSortBytes();
        }
    }

    /**
     * Same two-pointer merge as mergeSorted, building an ArrayList of Strings; the same
     * preconditions apply: String elements only and no nulls.
     */
    public List merge(List left, List right) {
        ArrayList<String> result = new ArrayList<>();
        SortBenchmark sortBenchmark1 = new SortBenchmark();
        sortBenchmark1.bubbleSortBytes();
        sortBenchmark1.bubbleSortBytes();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.bubbleSortBytes();
        sortBenchmark2.bubbleSortBytes();
        SortBenchmark sortBenchmark3 = new SortBenchmark();
        sortBenchmark3.bubbleSortBytes();
        sortBenchmark3.bubbleSortBytes();
        SortBenchmark sortBenchmark4 = new SortBenchmark();
        sortBenchmark4.bubbleSortBytes();
        sortBenchmark4.bubbleSortBytes();
        SortBenchmark sortBenchmark5 = new SortBenchmark();
        sortBenchmark5.bubbleSortBytes();
        sortBenchmark5.bubbleSortBytes();
        SortBenchmark sortBenchmark6 = new SortBenchmark();
        sortBenchmark6.bubbleSortBytes();
        sortBenchmark6.bubbleSortBytes();
        SortBenchmark sortBenchmark7 = new SortBenchmark();
        sortBenchmark7.bubbleSortBytes();
        sortBenchmark7.bubbleSortBytes();
        SortBenchmark sortBenchmark8 = new SortBenchmark();
        sortBenchmark8.bubbleSortBytes();
        sortBenchmark8.bubbleSortBytes();
        SortBenchmark sortBenchmark9 = new SortBenchmark();
        sortBenchmark9.bubbleSortBytes();
        sortBenchmark9.bubbleSortBytes();
        SortBenchmark sortBenchmark10 = new SortBenchmark();
        sortBenchmark10.bubbleSortBytes();
        sortBenchmark10.bubbleSortBytes();
        SortBenchmark sortBenchmark11 = new SortBenchmark();
        sortBenchmark11.bubbleSortBytes();
        sortBenchmark11.bubbleSortBytes();
        SortBenchmark sortBenchmark12 = new SortBenchmark();
        sortBenchmark12.bubbleSortBytes();
        sortBenchmark12.bubbleSortBytes();
        SortBenchmark sortBenchmark13 = new SortBenchmark();
        sortBenchmark13.bubbleSortBytes();
        sortBenchmark13.bubbleSortBytes();
        SortBenchmark sortBenchmark14 = new SortBenchmark();
        sortBenchmark14.bubbleSortBytes();
        sortBenchmark14.bubbleSortBytes();
        SortBenchmark sortBenchmark15 = new SortBenchmark();
        sortBenchmark15.bubbleSortBytes();
        sortBenchmark15.bubbleSortBytes();
        SortBenchmark sortBenchmark16 = new SortBenchmark();
        sortBenchmark16.bubbleSortBytes();
        sortBenchmark16.bubbleSortBytes();
        SortBenchmark sortBenchmark17 = new SortBenchmark();
        sortBenchmark17.bubbleSortBytes();
        sortBenchmark17.bubbleSortBytes();
        SortBenchmark sortBenchmark18 = new SortBenchmark();
        sortBenchmark18.bubbleSortBytes();
        sortBenchmark18.bubbleSortBytes();
        int i = 0;
        int j = 0;
        // Runs until one list is exhausted; each pass copies exactly one element and moves exactly
        // one cursor.
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            // Strict comparison: on equal words the right word is taken first, so ["b"] and ["b"]
            // yield the right "b" and then the left "b".
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                i++;
            } else {
                result.add(rightWord);
                j++;
            }
        }
        SortBenchmark sortBenchmark19 = new SortBenchmark();
        sortBenchmark19.bubbleSortBytes();
        sortBenchmark19.bubbleSortBytes();
        SortBenchmark sortBenchmark20 = new SortBenchmark();
        sortBenchmark20.bubbleSortBytes();
        sortBenchmark20.bubbleSortBytes();
        SortBenchmark sortBenchmark21 = new SortBenchmark();
        sortBenchmark21.bubbleSortBytes();
        sortBenchmark21.bubbleSortBytes();
        SortBenchmark sortBenchmark22 = new SortBenchmark();
        sortBenchmark22.bubbleSortBytes();
        sortBenchmark22.bubbleSortBytes();
        SortBenchmark sortBenchmark23 = new SortBenchmark();
        sortBenchmark23.bubbleSortBytes();
        sortBenchmark23.bubbleSortBytes();
        SortBenchmark sortBenchmark24 = new SortBenchmark();
        sortBenchmark24.bubbleSortBytes();
        sortBenchmark24.bubbleSortBytes();
        SortBenchmark sortBenchmark25 = new SortBenchmark();
        sortBenchmark25.bubbleSortBytes();
        sortBenchmark25.bubbleSortBytes();
        SortBenchmark sortBenchmark26 = new SortBenchmark();
        sortBenchmark26.bubbleSortBytes();
        sortBenchmark26.bubbleSortBytes();
        SortBenchmark sortBenchmark27 = new SortBenchmark();
        sortBenchmark27.bubbleSortBytes();
        sortBenchmark27.bubbleSortBytes();
        SortBenchmark sortBenchmark28 = new SortBenchmark();
        sortBenchmark28.bubbleSortBytes();
        sortBenchmark28.bubbleSortBytes();
        SortBenchmark sortBenchmark29 = new SortBenchmark();
        sortBenchmark29.bubbleSortBytes();
        sortBenchmark29.bubbleSortBytes();
        SortBenchmark sortBenchmark30 = new SortBenchmark();
        sortBenchmark30.bubbleSortBytes();
        sortBenchmark30.bubbleSortBytes();
        SortBenchmark sortBenchmark31 = new SortBenchmark();
        sortBenchmark31.bubbleSortBytes();
        sortBenchmark31.bubbleSortBytes();
        SortBenchmark sortBenchmark32 = new SortBenchmark();
        sortBenchmark32.bubbleSortBytes();
        sortBenchmark32.bubbleSortBytes();
        SortBenchmark sortBenchmark33 = new SortBenchmark();
        sortBenchmark33.bubbleSortBytes();
        sortBenchmark33.bubbleSortBytes();
        // Appends the left tail; the loop depends on addAndSum returning a larger index, because i
        // changes nowhere else in the loop.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }
        SortBenchmark sortBenchmark34 = new SortBenchmark();
        sortBenchmark34.bubbleSortBytes();
        sortBenchmark34.bubbleSortBytes();
        SortBenchmark sortBenchmark35 = new SortBenchmark();
        sortBenchmark35.bubbleSortBytes();
        sortBenchmark35.bubbleSortBytes();
        SortBenchmark sortBenchmark36 = new SortBenchmark();
        sortBenchmark36.bubbleSortBytes();
        sortBenchmark36.bubbleSortBytes();
        SortBenchmark sortBenchmark37 = new SortBenchmark();
        sortBenchmark37.bubbleSortBytes();
        sortBenchmark37.bubbleSortBytes();
        SortBenchmark sortBenchmark38 = new SortBenchmark();
        sortBenchmark38.bubbleSortBytes();
        sortBenchmark38.bubbleSortBytes();
        SortBenchmark sortBenchmark39 = new SortBenchmark();
        sortBenchmark39.bubbleSortBytes();
        sortBenchmark39.bubbleSortBytes();
        SortBenchmark sortBenchmark40 = new SortBenchmark();
        sortBenchmark40.bubbleSortBytes();
        sortBenchmark40.bubbleSortBytes();
        SortBenchmark sortBenchmark41 = new SortBenchmark();
        sortBenchmark41.bubbleSortBytes();
        sortBenchmark41.bubbleSortBytes();
        SortBenchmark sortBenchmark42 = new SortBenchmark();
        sortBenchmark42.bubbleSortBytes();
        sortBenchmark42.bubbleSortBytes();
        SortBenchmark sortBenchmark43 = new SortBenchmark();
        sortBenchmark43.bubbleSortBytes();
        sortBenchmark43.bubbleSortBytes();
        SortBenchmark sortBenchmark44 = new SortBenchmark();
        sortBenchmark44.bubbleSortBytes();
        sortBenchmark44.bubbleSortBytes();
        SortBenchmark sortBenchmark45 = new SortBenchmark();
        sortBenchmark45.bubbleSortBytes();
        sortBenchmark45.bubbleSortBytes();
        SortBenchmark sortBenchmark46 = new SortBenchmark();
        sortBenchmark46.bubbleSortBytes();
        sortBenchmark46.bubbleSortBytes();
        SortBenchmark sortBenchmark47 = new SortBenchmark();
        sortBenchmark47.bubbleSortBytes();
        sortBenchmark47.bubbleSortBytes();
        SortBenchmark sortBenchmark48 = new SortBenchmark();
        sortBenchmark48.bubbleSortBytes();
        sortBenchmark48.bubbleSortBytes();
        // Appends the right tail; when the main loop ended because left ran out, this is the only
        // drain that does any work.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        SortBenchmark sortBenchmark49 = new SortBenchmark();
        sortBenchmark49.bubbleSortBytes();
        sortBenchmark49.bubbleSortBytes();
        SortBenchmark sortBenchmark50 = new SortBenchmark();
        sortBenchmark50.bubbleSortBytes();
        sortBenchmark50.bubbleSortBytes();
        SortBenchmark sortBenchmark51 = new SortBenchmark();
        sortBenchmark51.bubbleSortBytes();
        sortBenchmark51.bubbleSortBytes();
        SortBenchmark sortBenchmark52 = new SortBenchmark();
        sortBenchmark52.bubbleSortBytes();
        sortBenchmark52.bubbleSortBytes();
        SortBenchmark sortBenchmark53 = new SortBenchmark();
        sortBenchmark53.bubbleSortBytes();
        sortBenchmark53.bubbleSortBytes();
        SortBenchmark sortBenchmark54 = new SortBenchmark();
        sortBenchmark54.bubbleSortBytes();
        sortBenchmark54.bubbleSortBytes();
        SortBenchmark sortBenchmark55 = new SortBenchmark();
        sortBenchmark55.bubbleSortBytes();
        sortBenchmark55.bubbleSortBytes();
        SortBenchmark sortBenchmark56 = new SortBenchmark();
        sortBenchmark56.bubbleSortBytes();
        sortBenchmark56.bubbleSortBytes();
        SortBenchmark sortBenchmark57 = new SortBenchmark();
        sortBenchmark57.bubbleSortBytes();
        sortBenchmark57.bubbleSortBytes();
        return result;
    }

    /**
     * Collects the bytes of this class's canonical name into a list of Integers and sorts that
     * list with quickSort before running benchmark work.
     */
    public void sortClassNameBytes() {
        String canonicalName = StringSorter.class.getCanonicalName();
        // getCanonicalName can return null for local, anonymous or hidden classes, hence the
        // fallback string; the bytes depend on the charset held in CharsetHolder.DEFAULT.
        byte[] className = (canonicalName == null ? "COROUTINE_MULTIPLICITY_MARKS" : canonicalName).getBytes(CharsetHolder.DEFAULT);
        Assertions.checkNotNullValue(className, "this as java.lang.String).getBytes(charset)");
        // Capacity is set to the byte count, since one entry is added per byte.
        ArrayList<Integer> codes = new ArrayList<>(className.length);
        int length = className.length;
        // The loop body is empty: the index is advanced only through the return value of
        // addAndAdvance, which also receives each byte and the codes list.
        for (int i = 0; i < length; i = ByteCollector.addAndAdvance(className[i], codes, i, 1)) {
        }
        List codeList = ListConverter.toMutableList(codes);
        // high is size minus one, so an empty list passes -1 and quickSort's low < high test fails
        // at once without touching the list.
        quickSort(codeList, 0, ((ArrayList) codeList).size() - 1);
        SortBenchmark sortBenchmark1 = new SortBenchmark();
        sortBenchmark1.bubbleSortBytes();
        sortBenchmark1.bubbleSortBytes();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.bubbleSortBytes();
        sortBenchmark2.bubbleSortBytes();
        SortBenchmark sortBenchmark3 = new SortBenchmark();
        sortBenchmark3.bubbleSortBytes();
        sortBenchmark3.bubbleSortBytes();
        SortBenchmark sortBenchmark4 = new SortBenchmark();
        sortBenchmark4.bubbleSortBytes();
        sortBenchmark4.bubbleSortBytes();
        SortBenchmark sortBenchmark5 = new SortBenchmark();
        sortBenchmark5.bubbleSortBytes();
        sortBenchmark5.bubbleSortBytes();
        SortBenchmark sortBenchmark6 = new SortBenchmark();
        sortBenchmark6.bubbleSortBytes();
        sortBenchmark6.bubbleSortBytes();
    }

    /**
     * Recursive quicksort of arr between low and high, both inclusive, using the element at high
     * as the pivot. Elements must be Numbers, since each is read through intValue. Elements
     * smaller than the pivot are moved to the front of the range, and elements equal to or larger
     * than it stay behind the boundary. Recursion depth can reach the range length when the input
     * is already ordered, because each partition then removes only the pivot.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            // The pivot value is captured before any swap, so moving elements during the scan
            // cannot change what they are compared against.
            int pivot = ((Number) arr.get(high)).intValue();
            // boundary marks the last slot holding a value below the pivot; it starts one before
            // low, meaning no such value has been found yet.
            int boundary = low - 1;
            int j = low;
            while (j < high) {
                int next = j + 1;
                // Only values strictly below the pivot move left. If swap exchanges two slots, [3,
                // 1, 2] with low 0 and high 2 has pivot 2; 3 stays, 1 is swapped to index 0 giving
                // [1, 3, 2], and the final swap gives [1, 2, 3].
                if (((Number) arr.get(j)).intValue() < pivot) {
                    boundary++;
                    swap(arr, boundary, j);
                }
                j = next;
            }
            // The pivot ends up at boundary + 1 and is left out of both halves.
            swap(arr, boundary + 1, high);
            // Sorts the part below the pivot; when no value was smaller, boundary is low - 1 and
            // this call returns at once.
            quickSort(arr, low, boundary);
            // Sorts the part after the pivot; in the example above this is the range 2 to 2, which
            // is already done.
            quickSort(arr, boundary + 2, high);
            // The early return keeps the benchmark work below for the base case only, which runs
            // when the range holds zero or one element.
            return;
        }
        SortBenchmark sortBenchmark1 = new SortBenchmark();
        sortBenchmark1.bubbleSortBytes();
        sortBenchmark1.bubbleSortBytes();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.bubbleSortBytes();
        sortBenchmark2.bubbleSortBytes();
        SortBenchmark sortBenchmark3 = new SortBenchmark();
        sortBenchmark3.bubbleSortBytes();
        sortBenchmark3.bubbleSortBytes();
        SortBenchmark sortBenchmark4 = new SortBenchmark();
        sortBenchmark4.bubbleSortBytes();
        sortBenchmark4.bubbleSortBytes();
        SortBenchmark sortBenchmark5 = new SortBenchmark();
        sortBenchmark5.bubbleSortBytes();
        sortBenchmark5.bubbleSortBytes();
        SortBenchmark sortBenchmark6 = new SortBenchmark();
        sortBenchmark6.bubbleSortBytes();
        sortBenchmark6.bubbleSortBytes();
    }

    /**
     * Turns a generated string into an array of byte codes and bubble-sorts it. Each comparison
     * runs a different group of sorter calls, depending on whether a swap happened and, if it did,
     * on whether the moved value equals the index j. The array is local and is not returned.
     */
    public void bubbleSortUuid() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetHolder.DEFAULT);
        Assertions.checkNotNullValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> codes = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        // As in sortClassNameBytes, the empty body relies on addAndAdvance returning the next
        // index.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(uuidBytes[i], codes, i, 1)) {
        }
        int[] array = ListConverter.toIntArray(codes);
        int pass = 0;
        // Makes length - 1 passes; an array of zero or one element gets none, because the bound is
        // then -1 or 0.
        while (pass < array.length - 1) {
            pass++;
            int j = 0;
            // Each pass scans every adjacent pair, with no shrinking bound and no early exit, so
            // length 5 gives 4 passes of 4 comparisons, 16 in all.
            while (j < array.length - 1) {
                int k = j + 1;
                // Only strictly larger left values are swapped, so equal neighbours keep their
                // order and fall to the else branch.
                if (array[j] > array[k]) {
                    int temp = array[j];
                    array[j] = array[k];
                    array[k] = temp;
                    // temp holds the larger value, now at index k, and it is compared with the
                    // position j. With array[3] = 3 and array[4] = 1, the swap happens and temp 3
                    // equals j 3, so this branch runs.
                    if (temp == j) {
                        new ArrayShuffler().shuffle();
                        WordMerger merger = new WordMerger();
                        merger.sortWords();
                        merger.sortLetters();
                    } else {
                        new ArrayShuffler().shuffle();
                        new WordMerger().sortWords();
                        WordMerger merger = new WordMerger();
                        // The same split-and-merge pattern as sortWordList, here run through
                        // WordMerger's merge and leading to OrderChecker and other sorter calls.
                        ArrayList words = (ArrayList) ListConverter.toMutableList(StringSplitter.split("CHIMNEY_STRICKLAND_FULLERTON_YAQUI",
                                new String[]{"a"}, false, 0, 6));
                        int size = words.size();
                        // With fewer than two words the whole merge-and-compare block is skipped,
                        // but the calls after it still run.
                        if (size > 1) {
                            // As in sortWordList, integer division puts the extra word in the
                            // second half.
                            int mid = size / 2;
                            List forward = merger.merge(words.subList(0, mid), words.subList(mid, size));
                            List backward = merger.merge(words.subList(mid, size), words.subList(0, mid));
                            List combined = merger.merge(forward, backward);
                            // The branch taken depends on how combined compares with forward, then
                            // with backward; the third block runs when it matches neither.
                            if (Assertions.areEqual(combined, forward)) {
                                OrderChecker checker = new OrderChecker();
                                checker.checkAscending();
                                checker.checkDescending();
                            } else if (Assertions.areEqual(combined, backward)) {
                                OrderChecker checker = new OrderChecker();
                                checker.checkDescending();
                                checker.checkStable();
                                new HeapBuilder().build();
                                new Partitioner().partition();
                                new InsertionSorter().sortAll();
                                new SelectionSorter().sortMinimums();
                                new BinaryInserter().insertAll();
                            } else {
                                new CountingSorter().countAll();
                                new CountingSorter().countAll();
                                ShellSorter shellSorter = new ShellSorter();
                                shellSorter.sortGaps();
                                shellSorter.sortGaps();
                                new OrderVerifier().verifyWords();
                                SelectionSorter selectionSorter = new SelectionSorter();
                                selectionSorter.sortMinimums();
                                selectionSorter.sortMinimums();
                                new SelectionRunner().runSelection();
                                new OrderVerifier().verifyNumbers();
                                new OrderChecker().checkReversed();
                            }
                        }
                        // Runs on every swap where temp differs from j, whether or not the word
                        // block ran.
                        merger.sortLetters();
                        new RadixSorter().sortDigits();
                    }
                } else {
                    // Reached when array[j] <= array[k], including equal neighbours, so this group
                    // runs on every comparison that does not swap.
                    new RadixSorter().sortBuckets();
                    WordMerger merger = new WordMerger();
                    merger.sortWords();
                    merger.sortLetters();
                }
                // Moves to the next pair; k was computed once at the top of the step, so the body
                // cannot change the stride.
                j = k;
            }
        }
    }

    /**
     * Reads the element at i as a Number and hands it, along with both indexes, to
     * copyListElement, which does the actual writing; a non-numeric element fails here with
     * ClassCastException before the list is touched.
     */
    public void swap(List array, int i, int j) {
        StringUtils.copyListElement(array, j, i, ((Number) array.get(i)).intValue(), j);
    }

    /**
     * Uses the same byte-code bubble sort as bubbleSortUuid, with the same pass and comparison
     * counts, but each branch runs only SortBenchmark work instead of the other sorters.
     */
    public void bubbleSortUuidSteps() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetHolder.DEFAULT);
        Assertions.checkNotNullValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> codes = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(uuidBytes[i], codes, i, 1)) {
        }
        // The int array is separate from the codes list, so the swaps below affect only this
        // array.
        int[] array = ListConverter.toIntArray(codes);
        int pass = 0;
        while (pass < array.length - 1) {
            pass++;
            int j = 0;
            while (j < array.length - 1) {
                int k = j + 1;
                // Strict greater-than: equal neighbours are not swapped and go to the else block,
                // just as in bubbleSortUuid.
                if (array[j] > array[k]) {
                    int temp = array[j];
                    array[j] = array[k];
                    array[k] = temp;
                    // The same value-equals-index test as in bubbleSortUuid, picking between two
                    // benchmark groups of different lengths.
                    if (temp == j) {
                        SortBenchmark sortBenchmark1 = new SortBenchmark();
                        sortBenchmark1.bubbleSortBytes();
                        sortBenchmark1.bubbleSortBytes();
                        SortBenchmark sortBenchmark2 = new SortBenchmark();
                        sortBenchmark2.bubbleSortBytes();
                        sortBenchmark2.bubbleSortBytes();
                        SortBenchmark sortBenchmark3 = new SortBenchmark();
                        sortBenchmark3.bubbleSortBytes();
                        sortBenchmark3.bubbleSortBytes();
                        SortBenchmark sortBenchmark4 = new SortBenchmark();
                        sortBenchmark4.bubbleSortBytes();
                        sortBenchmark4.bubbleSortBytes();
                        SortBenchmark sortBenchmark5 = new SortBenchmark();
                        sortBenchmark5.bubbleSortBytes();
                        sortBenchmark5.bubbleSortBytes();
                        SortBenchmark sortBenchmark6 = new SortBenchmark();
                        sortBenchmark6.bubbleSortBytes();
                        sortBenchmark6.bubbleSortBytes();
                        SortBenchmark sortBenchmark7 = new SortBenchmark();
                        sortBenchmark7.bubbleSortBytes();
                        sortBenchmark7.bubbleSortBytes();
                        SortBenchmark sortBenchmark8 = new SortBenchmark();
                        sortBenchmark8.bubbleSortBytes();
                        sortBenchmark8.bubbleSortBytes();
                        SortBenchmark sortBenchmark9 = new SortBenchmark();
                        sortBenchmark9.bubbleSortBytes();
                        sortBenchmark9.bubbleSortBytes();
                    } else {
                        SortBenchmark sortBenchmark10 = new SortBenchmark();
                        sortBenchmark10.bubbleSortBytes();
                        sortBenchmark10.bubbleSortBytes();
                        SortBenchmark sortBenchmark11 = new SortBenchmark();
                        sortBenchmark11.bubbleSortBytes();
                        sortBenchmark11.bubbleSortBytes();
                        SortBenchmark sortBenchmark12 = new SortBenchmark();
                        sortBenchmark12.bubbleSortBytes();
                        sortBenchmark12.bubbleSortBytes();
                        SortBenchmark sortBenchmark13 = new SortBenchmark();
                        sortBenchmark13.bubbleSortBytes();
                        sortBenchmark13.bubbleSortBytes();
                        SortBenchmark sortBenchmark14 = new SortBenchmark();
                        sortBenchmark14.bubbleSortBytes();
                        sortBenchmark14.bubbleSortBytes();
                        SortBenchmark sortBenchmark15 = new SortBenchmark();
                        sortBenchmark15.bubbleSortBytes();
                        sortBenchmark15.bubbleSortBytes();
                    }
                } else {
                    SortBenchmark sortBenchmark16 = new SortBenchmark();
                    sortBenchmark16.bubbleSortBytes();
                    sortBenchmark16.bubbleSortBytes();
                    SortBenchmark sortBenchmark17 = new SortBenchmark();
                    sortBenchmark17.bubbleSortBytes();
                    sortBenchmark17.bubbleSortBytes();
                    SortBenchmark sortBenchmark18 = new SortBenchmark();
                    sortBenchmark18.bubbleSortBytes();
                    sortBenchmark18.bubbleSortBytes();
                    SortBenchmark sortBenchmark19 = new SortBenchmark();
                    sortBenchmark19.bubbleSortBytes();
                    sortBenchmark19.bubbleSortBytes();
                    SortBenchmark sortBenchmark20 = new SortBenchmark();
                    sortBenchmark20.bubbleSortBytes();
                    sortBenchmark20.bubbleSortBytes();
                    SortBenchmark sortBenchmark21 = new SortBenchmark();
                    sortBenchmark21.bubbleSortBytes();
                    sortBenchmark21.bubbleSortBytes();
                    SortBenchmark sortBenchmark22 = new SortBenchmark();
                    sortBenchmark22.bubbleSortBytes();
                    sortBenchmark22.bubbleSortBytes();
                    SortBenchmark sortBenchmark23 = new SortBenchmark();
                    sortBenchmark23.bubbleSortBytes();
                    sortBenchmark23.bubbleSortBytes();
                    SortBenchmark sortBenchmark24 = new SortBenchmark();
                    sortBenchmark24.bubbleSortBytes();
                    sortBenchmark24.bubbleSortBytes();
                    SortBenchmark sortBenchmark25 = new SortBenchmark();
                    sortBenchmark25.bubbleSortBytes();
                    sortBenchmark25.bubbleSortBytes();
                    SortBenchmark sortBenchmark26 = new SortBenchmark();
                    sortBenchmark26.bubbleSortBytes();
                    sortBenchmark26.bubbleSortBytes();
                    SortBenchmark sortBenchmark27 = new SortBenchmark();
                    sortBenchmark27.bubbleSortBytes();
                    sortBenchmark27.bubbleSortBytes();
                    SortBenchmark sortBenchmark28 = new SortBenchmark();
                    sortBenchmark28.bubbleSortBytes();
                    sortBenchmark28.bubbleSortBytes();
                    SortBenchmark sortBenchmark29 = new SortBenchmark();
                    sortBenchmark29.bubbleSortBytes();
                    sortBenchmark29.bubbleSortBytes();
                    SortBenchmark sortBenchmark30 = new SortBenchmark();
                    sortBenchmark30.bubbleSortBytes();
                    sortBenchmark30.bubbleSortBytes();
                }
                j = k;
            }
        }
    }

    /**
     * Follows the same pattern as sortWordList, but merges with mergeSorted and keeps the two
     * halves in named variables so each merge gets the same two views.
     */
    public void sortParrotWords() {
        ArrayList wordList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("PARROT_DOUBLEHEADER_SMITH_MUDD", new String[]{"a"}, false, 0, 6));
        int size = wordList.size();
        // Returns early for zero or one word, so the halves below are never empty slices of a
        // one-element list.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // Both halves are views into wordList, not copies; the merges read them, so wordList must
        // not change size while they are in use.
        List firstHalf = wordList.subList(0, mid);
        List secondHalf = wordList.subList(mid, size);
        List forward = mergeSorted(firstHalf, secondHalf);
        List backward = mergeSorted(secondHalf, firstHalf);
        // combined holds the elements of both merges, twice the word count, and the three-way
        // choice below compares it against each of them.
        List combined = mergeSorted(forward, backward);
        if (Assertions.areEqual(combined, forward)) {
            SortBenchmark sortBenchmark1 = new SortBenchmark();
            sortBenchmark1.bubbleSortBytes();
            sortBenchmark1.bubbleSortBytes();
            SortBenchmark sortBenchmark2 = new SortBenchmark();
            sortBenchmark2.bubbleSortBytes();
            sortBenchmark2.bubbleSortBytes();
            SortBenchmark sortBenchmark3 = new SortBenchmark();
            sortBenchmark3.bubbleSortBytes();
            sortBenchmark3.bubbleSortBytes();
            SortBenchmark sortBenchmark4 = new SortBenchmark();
            sortBenchmark4.bubbleSortBytes();
            sortBenchmark4.bubbleSortBytes();
            SortBenchmark sortBenchmark5 = new SortBenchmark();
            sortBenchmark5.bubbleSortBytes();
            sortBenchmark5.bubbleSortBytes();
            SortBenchmark sortBenchmark6 = new SortBenchmark();
            sortBenchmark6.bubbleSortBytes();
            sortBenchmark6.bubbleSortBytes();
            SortBenchmark sortBenchmark7 = new SortBenchmark();
            sortBenchmark7.bubbleSortBytes();
            sortBenchmark7.bubbleSortBytes();
            SortBenchmark sortBenchmark8 = new SortBenchmark();
            sortBenchmark8.bubbleSortBytes();
            sortBenchmark8.bubbleSortBytes();
            SortBenchmark sortBenchmark9 = new SortBenchmark();
            sortBenchmark9.bubbleSortBytes();
            sortBenchmark9.bubbleSortBytes();
            SortBenchmark sortBenchmark10 = new SortBenchmark();
            sortBenchmark10.bubbleSortBytes();
            sortBenchmark10.bubbleSortBytes();
            SortBenchmark sortBenchmark11 = new SortBenchmark();
            sortBenchmark11.bubbleSortBytes();
            sortBenchmark11.bubbleSortBytes();
            SortBenchmark sortBenchmark12 = new SortBenchmark();
            sortBenchmark12.bubbleSortBytes();
            sortBenchmark12.bubbleSortBytes();
        } else if (Assertions.areEqual(combined, backward)) {
            SortBenchmark sortBenchmark13 = new SortBenchmark();
            sortBenchmark13.bubbleSortBytes();
            sortBenchmark13.bubbleSortBytes();
            SortBenchmark sortBenchmark14 = new SortBenchmark();
            sortBenchmark14.bubbleSortBytes();
            sortBenchmark14.bubbleSortBytes();
            SortBenchmark sortBenchmark15 = new SortBenchmark();
            sortBenchmark15.bubbleSortBytes();
            sortBenchmark15.bubbleSortBytes();
            SortBenchmark sortBenchmark16 = new SortBenchmark();
            sortBenchmark16.bubbleSortBytes();
            sortBenchmark16.bubbleSortBytes();
            SortBenchmark sortBenchmark17 = new SortBenchmark();
            sortBenchmark17.bubbleSortBytes();
            sortBenchmark17.bubbleSortBytes();
            SortBenchmark sortBenchmark18 = new SortBenchmark();
            sortBenchmark18.bubbleSortBytes();
            sortBenchmark18.bubbleSortBytes();
        } else {
            SortBenchmark sortBenchmark19 = new SortBenchmark();
            sortBenchmark19.bubbleSortBytes();
            sortBenchmark19.bubbleSortBytes();
            SortBenchmark sortBenchmark20 = new SortBenchmark();
            sortBenchmark20.bubbleSortBytes();
            sortBenchmark20.bubbleSortBytes();
            SortBenchmark sortBenchmark21 = new SortBenchmark();
            sortBenchmark21.bubbleSortBytes();
            sortBenchmark21.bubbleSortBytes();
        }
    }

    /**
     * getName gives the binary class name; its UTF-8 bytes are sorted in place as signed values,
     * so any byte above 127 would sort before all ASCII bytes. The sorted array is local and is
     * dropped when the method returns.
     */
    public void sortCanonicalNameBytes() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortStrings() {
        // A random UUID string is 36 ASCII characters of lowercase hex and four hyphens, so
        // sorting puts the hyphens (45) first, then the digits (48 to 57), then 'a' to 'f' (97 to
        // 102).
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortUuidBytes() {
        // Delegates directly, so each call sorts the bytes of a new random UUID.
        sortStrings();
    }
}
