/*
 * Holds three versions of a two-pointer string merge that differ only in the helper calls made
 * around them. It also quicksorts this class's canonical-name bytes and bubble-sorts UUID-derived
 * values. mergeSortWords, mergeSortLabels and mergeSortSamples each split a fixed literal into
 * words, merge its halves with one merge version, merge the two results again, and branch on which
 * half the final list matches. mergeWords, shuffle, sortWords and sortUuidBytes use only JDK
 * collections. There are no fields, and each method builds its own helper objects, so no state
 * passes between calls.
 */
package app.sorting.jobs;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.buffer.MergeVerifier;
import app.dns.MergeSorter;
import app.sort.variant.LiteralSorter;
import app.sort46.MergeSorter2;
import app.sorting4.SortRunner;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;
import util.sort.Journal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.UUID;

public final class WordSorter {
    /**
     * Merges two lists of String into a new list by repeatedly taking the smaller head. It assumes
     * both inputs are already ascending.
     */
    public List mergeSorted(List left, List right) {
        List merged = new ArrayList();
        MergeVerifier verifier = new MergeVerifier();
        verifier.sortAndVerifySecondary();
        verifier.sortAndVerifySecondary();
        new Journal().record();
        new MergeSorter().quickSortRange();
        new MergeVerifier().sortAndVerifySecondary();

        int leftIndex = 0;
        int rightIndex = 0;

        // Elements are cast to String, so any other element type throws ClassCastException. For
        // example, left [a,c] and right [b] emit a, then b; the loop stops once right is
        // exhausted, and c comes from the tail copy.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);

            // Strict < sends ties to the right list first: with left [x] and right [x], the right
            // element is emitted before the left one.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortUuidBytes();
        mergeSorter.mergeSortLabels();
        MergeVerifier verifier2 = new MergeVerifier();
        verifier2.sortAndVerifySecondary();
        verifier2.sortAndVerifySecondary();
        Journal journal = new Journal();
        journal.record();
        journal.record();

        // At most one input has leftovers here. addAndSum gets the source list, its index and the
        // destination, and its return value becomes the new index, so this loop ends only when
        // that value reaches left.size().
        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
        }

        new MergeVerifier().sortAndVerifySecondary();

        // Same tail copy for the right list. The merge loop stops only when one side is exhausted,
        // so if the left tail ran, this loop does not.
        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
        }

        new MergeSorter().mergeSortLabels();
        new Journal().record();
        MergeVerifier verifier3 = new MergeVerifier();
        verifier3.sortAndVerifySecondary();
        verifier3.sortAndVerifySecondary();
        new Journal().record();
        return merged;
    }

    public void exerciseFourth() {
        new SortRunner().runSelfTest();
    }

    /**
     * Same merge and tie rule as mergeSorted, surrounded by MergeSorter2, LiteralSorter and
     * SortRunner calls instead.
     */
    public List mergeSortedAlt(List left, List right) {
        List merged = new ArrayList();

        new MergeSorter2().sortClassNameBytes();
        LiteralSorter literalSorter = new LiteralSorter();
        literalSorter.sortHumorousLiteral();
        literalSorter.sortDogfishLiteral();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);

            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }

        LiteralSorter literalSorterAlt = new LiteralSorter();
        literalSorterAlt.sortDogfishLiteral();
        literalSorterAlt.sortHumorousLiteral();

        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
        }

        new SortRunner().sortOwnClassName();

        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
        }

        MergeSorter2 mergeSorter2 = new MergeSorter2();
        mergeSorter2.sortClassNameBytes();
        mergeSorter2.sortClassNameBytes();
        new LiteralSorter().sortHumorousLiteral();
        new SortRunner().runSelfTest();
        SortRunner sortRunnerAlt2 = new SortRunner();
        sortRunnerAlt2.runSelfTest();
        sortRunnerAlt2.sortOwnClassName();
        return merged;
    }

    /**
     * Collects this class's canonical name into a list via ByteCollector and sorts it in place
     * with quickSortRange. The literal is used only if getCanonicalName returns null, which it
     * does not for this top-level class.
     */
    public void quickSortClassName() {
        String canonicalName = WordSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "NARCISSIST_LACTATE_MOULD";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], mutableList, i, 1)) {
        }
        List list = ListConverter.toList(mutableList);
        // An empty list passes the range (0, -1), which quickSortRange treats as a base case.
        quickSortRange(list, 0, list.size() - 1);
        new MergeVerifier().sortAndVerifySecondary();
    }

    /**
     * Same name collection as quickSortClassName, but sorted with quickSortWords and followed by
     * Journal, MergeVerifier and MergeSorter calls.
     */
    public void quickSortClassWords() {
        String canonicalName = WordSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SAVOYARD_DECOMPRESS_STRIPE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], mutableList, i, 1)) {
        }
        List list = ListConverter.toList(mutableList);
        quickSortWords(list, 0, list.size() - 1);
        Journal journal = new Journal();
        journal.record();
        journal.record();
        MergeVerifier verifier = new MergeVerifier();
        verifier.sortAndVerifySecondary();
        verifier.sortAndVerifySecondary();
        new MergeSorter().sortAndVerifyPrimary();
        new MergeVerifier().sortAndVerifySecondary();
    }

    /**
     * Splits a fixed literal into words with StringSplitter and merges its halves using
     * mergeSortedPair. It then runs one of three call groups, depending on which half the final
     * merge matches.
     */
    public void mergeSortWords() {
        List words = ListConverter.toList(StringSplitter.split("DOCUMENT_GOODMAN_RAGWEED_ABRIDGMENT", new String[]{"a"}, false, 0, 6));

        int size = words.size();
        // Zero or one word leaves nothing to merge, so the method returns before any helper runs.
        if (size <= 1) return;

        // Integer division: 5 words give mid 2, so the halves are indexes 0..1 and 2..4. The
        // subList views read the words list directly.
        int mid = size / 2;

        // The halves are merged as they come from the split, without sorting each first, so the
        // output is ascending only where each half already is. The second call swaps argument
        // order, which changes which side wins ties.
        List firstHalf = mergeSortedPair(words.subList(0, mid), words.subList(mid, size));
        List secondHalf = mergeSortedPair(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSortedPair(firstHalf, secondHalf);

        // Assertions.sameContents decides the branch: it checks firstHalf first, and only if that
        // fails checks secondHalf. The last group runs when neither matches.
        if (Assertions.sameContents(merged, firstHalf)) {
            new MergeSorter().quickSortRange();
            MergeVerifier verifier = new MergeVerifier();
            verifier.sortAndVerifySecondary();
            verifier.sortAndVerifySecondary();
            new Journal().record();
        } else if (Assertions.sameContents(merged, secondHalf)) {
            new MergeSorter().sortAndVerifyPrimary();
            Journal journal = new Journal();
            journal.record();
            journal.record();
            MergeVerifier verifier2 = new MergeVerifier();
            verifier2.sortAndVerifySecondary();
            verifier2.sortAndVerifySecondary();
        } else {
            new MergeSorter().sortAndVerifyPrimary();
        }

    }

    /**
     * Third copy of the merge, with MergeVerifier, Journal and MergeSorter calls placed before the
     * merge, between the tail loops and after; mergeSortWords depends on it.
     */
    public List mergeSortedPair(List left, List right) {
        List merged = new ArrayList();


        new MergeVerifier().sortAndVerifySecondary();
        Journal journal = new Journal();
        journal.record();
        journal.record();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortUuidBytes();
        mergeSorter.quickSortRange();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);

            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }

        new MergeVerifier().sortAndVerifySecondary();
        new MergeSorter().quickSortRange();
        Journal journal2 = new Journal();
        journal2.record();
        journal2.record();

        // Tail copies work as in mergeSorted: the helper's return is the next index, and only one
        // of the two tail loops can have work.
        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
        }

        new MergeSorter().mergeSortLabels();
        MergeVerifier verifier = new MergeVerifier();
        verifier.sortAndVerifySecondary();
        verifier.sortAndVerifySecondary();

        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
        }

        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.mergeSortLabels();
        mergeSorter4.sortAndVerifyPrimary();
        new Journal().record();
        MergeVerifier verifier2 = new MergeVerifier();
        verifier2.sortAndVerifySecondary();
        verifier2.sortAndVerifySecondary();
        MergeSorter mergeSorter5 = new MergeSorter();
        mergeSorter5.sortUuidBytes();
        mergeSorter5.sortAndVerifyPrimary();
        return merged;
    }

    /**
     * Inclusive-range quicksort with the last element as pivot. partitionIndex marks where the
     * next element below the pivot is handed to partitionRight, and it advances once per such
     * element. Ranges of zero or one element, including the empty ones the recursion produces, run
     * the helper group in the else branch instead.
     */
    public void quickSortRange(List list, int left, int right) {
        if (left < right) {
            // Pivot values are read via Number, so non-numeric elements throw ClassCastException.
            int pivot = ((Number) list.get(right)).intValue();
            int partitionIndex = left;

            // Trace for [4,1,3] with pivot 3. Index 0 (4) is not smaller. Index 1 (1) is smaller,
            // so partitionRight(list, 0, 1) runs and partitionIndex becomes 1.
            for (int i = left; i < right; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    partitionRight(list, partitionIndex, i);
                    partitionIndex++;
                }
            }

            // Hands the pivot slot and the final boundary to partitionRight; in the trace this is
            // partitionRight(list, 1, 2). Recursion then covers 0..0 and 2..2, both base cases.
            partitionRight(list, partitionIndex, right);

            quickSortRange(list, left, partitionIndex - 1);
            quickSortRange(list, partitionIndex + 1, right);
        } else {
            Journal journal = new Journal();
            journal.record();
            journal.record();
            new MergeVerifier().sortAndVerifySecondary();
            new MergeSorter().mergeSortLabels();
            MergeSorter otherSorter = new MergeSorter();
            otherSorter.quickSortRange();
            otherSorter.sortUuidBytes();
        }
    }

    /**
     * partitionLeft and partitionRight have identical bodies. Each reads the element at i as an
     * int and passes it with both indices to StringUtils.copyListElement, which makes whatever
     * change the list receives.
     */
    public void partitionLeft(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void partitionRight(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Bubble sort over UUID-derived values with the same structure as SortBenchmark.sortUuidBytes.
     * It makes (n-1)*(n-1) comparisons with no early exit, each triggering LiteralSorter,
     * MergeSorter2 or SortRunner calls.
     */
    public void sortUuidBytesB() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], mutableList, i, 1)) {
        }
        int[] intArray = ListConverter.toIntArray(mutableList);
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // Compares the value just moved right with the index it left, as in the other
                    // bubble sorts here, to choose between two call groups.
                    if (i3 == i2) {
                        new LiteralSorter().sortHumorousLiteral();
                        new MergeSorter2().sortClassNameBytes();
                        new SortRunner().runSelfTest();
                    } else {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.sortOwnClassName();
                        sortRunner.runSelfTest();
                        new MergeSorter2().sortClassNameBytes();
                        LiteralSorter literalSorter = new LiteralSorter();
                        literalSorter.sortHumorousLiteral();
                        literalSorter.sortLiteralVariant();
                        new SortRunner().sortOwnClassName();
                    }
                } else {
                    MergeSorter2 mergeSorter2 = new MergeSorter2();
                    mergeSorter2.sortClassNameBytes();
                    mergeSorter2.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Same last-element-pivot quicksort as quickSortRange, but using partitionLeft. Its base case
     * runs MergeSorter and Journal calls instead.
     */
    public void quickSortWords(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i4 = i;
            int i5 = i4;
            while (i4 < i2) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    partitionLeft(list, i5, i4);
                    i5++;
                }
                i4++;
            }
            partitionLeft(list, i5, i2);
            quickSortWords(list, i, i5 - 1);
            quickSortWords(list, i5 + 1, i2);
            return;
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.quickSortRange();
        mergeSorter.mergeSortLabels();
        Journal journal = new Journal();
        journal.record();
        journal.record();
    }

    /**
     * Another UUID-value bubble sort. Both swap branches run SortRunner and MergeSorter2 calls,
     * only in a different order, and in-order pairs also call LiteralSorter.
     */
    public void sortUuidBytesC() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], mutableList, i, 1)) {
        }
        int[] intArray = ListConverter.toIntArray(mutableList);
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    if (i3 == i2) {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.runSelfTest();
                        sortRunner.sortOwnClassName();
                        MergeSorter2 mergeSorter2 = new MergeSorter2();
                        mergeSorter2.sortClassNameBytes();
                        mergeSorter2.sortClassNameBytes();
                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.runSelfTest();
                        sortRunner2.sortOwnClassName();
                    } else {
                        SortRunner sortRunner3 = new SortRunner();
                        sortRunner3.sortOwnClassName();
                        sortRunner3.runSelfTest();
                        MergeSorter2 mergeSorter22 = new MergeSorter2();
                        mergeSorter22.sortClassNameBytes();
                        mergeSorter22.sortClassNameBytes();
                        SortRunner sortRunner4 = new SortRunner();
                        sortRunner4.sortOwnClassName();
                        sortRunner4.runSelfTest();
                    }
                } else {
                    MergeSorter2 mergeSorter2 = new MergeSorter2();
                    mergeSorter2.sortClassNameBytes();
                    mergeSorter2.sortClassNameBytes();
                    LiteralSorter literalSorter = new LiteralSorter();
                    literalSorter.sortHumorousLiteral();
                    literalSorter.sortSampleLiteral();
                    new SortRunner().runSelfTest();
                    SortRunner sortRunner3 = new SortRunner();
                    sortRunner3.sortOwnClassName();
                    sortRunner3.runSelfTest();
                }
            }
        }
    }

    /**
     * Same split-and-merge flow as mergeSortWords on a different literal, using mergeSorted, with
     * its own call group for each sameContents outcome.
     */
    public void mergeSortLabels() {
        List words = ListConverter.toList(StringSplitter.split("PROPONENT_HORACE_ZIGZAG_IRREVERSIBLE", new String[]{"a"}, false, 0, 6));

        int size = words.size();
        if (size <= 1) return;

        int mid = size / 2;

        List firstHalf = mergeSorted(words.subList(0, mid), words.subList(mid, size));
        List secondHalf = mergeSorted(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSorted(firstHalf, secondHalf);

        if (Assertions.sameContents(merged, firstHalf)) {
            new MergeVerifier().sortAndVerifySecondary();
            MergeSorter mergeSorter3 = new MergeSorter();
            mergeSorter3.sortAndVerifyPrimary();
            mergeSorter3.sortUuidBytes();
        } else if (Assertions.sameContents(merged, secondHalf)) {
            new MergeSorter().sortAndVerifyPrimary();
            MergeVerifier verifier = new MergeVerifier();
            verifier.sortAndVerifySecondary();
            verifier.sortAndVerifySecondary();
        } else {
            new MergeVerifier().sortAndVerifySecondary();
        }

    }

    /**
     * Same flow again with mergeSortedAlt. If the final list matches neither half, only one
     * LiteralSorter call runs.
     */
    public void mergeSortSamples() {
        List words = ListConverter.toList(StringSplitter.split("BITTERROOT_BENJAMIN_WORKHORSE_CAROLINGIAN", new String[]{"a"}, false, 0, 6));

        int size = words.size();
        if (size <= 1) return;

        int mid = size / 2;

        List firstHalf = mergeSortedAlt(words.subList(0, mid), words.subList(mid, size));
        List secondHalf = mergeSortedAlt(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSortedAlt(firstHalf, secondHalf);

        if (Assertions.sameContents(merged, firstHalf)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortOwnClassName();
            sortRunner.runSelfTest();
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.sortClassNameBytes();
            mergeSorter2.sortClassNameBytes();
            new SortRunner().sortOwnClassName();
            new LiteralSorter().sortSampleLiteral();
        } else if (Assertions.sameContents(merged, secondHalf)) {
            new MergeSorter2().sortClassNameBytes();
            new LiteralSorter().sortSampleLiteral();
            SortRunner sortRunnerAlt3 = new SortRunner();
            sortRunnerAlt3.runSelfTest();
            sortRunnerAlt3.sortOwnClassName();
        } else {
            new LiteralSorter().sortHumorousLiteral();
        }

    }

    /**
     * Splits the runtime class name on '.' and '$', sorts each half and merges them. For
     * app.sorting.jobs.WordSorter this gives four parts and mid 2, so left is [app, sorting] and
     * right is [jobs, WordSorter].
     */
    public void mergeWords() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        // Natural String order compares UTF-16 units, so uppercase sorts first: right becomes
        // [WordSorter, jobs] because 'W' (87) is below 'j' (106).
        Collections.sort(left);
        Collections.sort(right);
        // The merge gives [WordSorter, app, jobs, sorting]: 'W' beats 'a', 'a' beats 'j', 'j'
        // beats 's', and sorting is appended as the leftover.
        mergeAscending(left, right);
    }

    /**
     * prepare and runExercise both just run mergeWords.
     */
    public void prepare() { mergeWords(); }

    public void runExercise() { mergeWords(); }

    /**
     * Boxes the UTF-8 bytes of the class name and shuffles them with a Random seeded by the byte
     * count, so the permutation is the same on every call. app.sorting.jobs.WordSorter has 27
     * bytes, hence seed 27.
     */
    public void shuffle() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }

    /**
     * Sorts the 36 ASCII bytes of a random UUID string. Signed order puts the four hyphens (45)
     * first, then digits, then 'a'-'f'.
     */
    public void sortUuidBytes() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    /**
     * Delegates to sortUuidBytes, so each call sorts a new random UUID.
     */
    public void sortUuidBytesCopy() { sortUuidBytes(); }

    /**
     * With the same split as mergeWords, sorting gives [WordSorter, app, jobs, sorting], uppercase
     * first.
     */
    public void sortWords() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        Collections.sort(words);
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    private List mergeAscending(List first, List second) {
        // Capacity is the combined size, which is the final length. The <= comparison takes from
        // first on ties, so equal elements keep first-list-first order, unlike mergeSorted's
        // strict <. Elements must be mutually Comparable, or a ClassCastException results.
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        // The loop stops when either list is exhausted, and the exhausted one contributes an empty
        // subList. These two calls therefore just append the other list's remainder in order.
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }
}
