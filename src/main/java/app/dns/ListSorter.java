/*
 * Sorts several small inputs built from fixed strings, the class's own name and random data, and
 * interleaves this with calls on helper objects from other packages. Lists built from bytes are
 * ordered by quickSort or partitionSort. These are two recursive last-element-pivot quicksorts
 * that differ only in their swap helper and in what they call at each base case. mergeWords splits
 * a string and combines its halves through mergeLists, a two-pointer merge of String lists. No
 * fields are held, so each method works only on its own locals and arguments.
 */
package app.dns;

import app.sort18.MergeSortTasks;
import app.sort23.BubbleSortTasks;
import check.Assertions;
import collect.ListConverter;
import database.SortBenchmark;
import dictionary.WordSorter;
import app.sort42.Accumulator;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting6.IntSorts;
import sorting3.MergeSorter;
import app.sorting8.QuickSorter;
import app.sort17.RandomSortRunner;
import runs.SortRunner;
import app.sort20.ShuffleSorter;
import app.sort2.SortUtils;
import steps.SortStep;
import app.sorting18.BelreDex;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class ListSorter {
	/**
	 * Turns the canonical name into a list of its UTF-8 bytes, has quickSort reorder a copy of
	 * that list, then makes a fixed sequence of helper calls.
	 */
	public void sortClassNameBytes() {
		String canonicalName = ListSorter.class.getCanonicalName();
		// getCanonicalName returns null for local or anonymous classes and arrays of them, so a
		// fixed fallback string keeps getBytes from being called on null.
		if (canonicalName == null) canonicalName = "ESTIMATE_QUANTICO_NOON_NEWBORN";
		byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
		Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList list = new ArrayList(bytes.length);
		int length = bytes.length;
		// collect every byte of the name into the list
		for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {}
		// quickSort reorders the copy, not list itself; an empty name gives size 0, so high is -1
		// and quickSort goes straight to its base case.
		List copy = new ArrayList(list);
		quickSort(copy, 0, copy.size() - 1);
		SortUtils sortUtils = new SortUtils();
		sortUtils.init();
		sortUtils.sort();
		new SortStep().apply();
		new WordSorter().sortWords();
	}

	// swaps the elements at the two positions
	public void swap(List list, int first, int second) {
		// Reads the element at first as a Number, so the list must hold Number elements or the
		// cast throws ClassCastException.
		StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
	}

	/**
	 * Bubble-sorts an int array built from the bytes of a generated string, running a different
	 * helper sequence after each comparison depending on its outcome.
	 */
	public void bubbleSortUuidBytes() {
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
		Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList list = new ArrayList(bytes.length);
		int length = bytes.length;
		for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {}
		int[] values = ListConverter.toIntArray(list);
		// n - 1 passes are enough, since each pass carries the largest remaining value to its
		// final slot; an empty array gives -1, so no pass runs.
		int passCount = values.length - 1;
		int pass = 0;
		while (pass < passCount) {
			pass++;
			// Each pass scans up to the last index instead of shrinking, so values already in
			// place are compared again but never moved.
			int last = values.length - 1;
			int index = 0;
			while (index < last) {
				int next = index + 1;
				// Only a strictly greater left value is swapped, so equal neighbours keep their
				// order; for example 5,4 becomes 4,5 with swapped holding 5.
				if (values[index] > values[next]) {
					int swapped = values[index];
					values[index] = values[next];
					values[next] = swapped;
					// Compares the moved value with the position index, not with another value;
					// for 5,4 at index 0 the test is 5 == 0, so the else branch runs.
					if (swapped == index) {
						SortUtils sortUtils = new SortUtils();
						sortUtils.sort();
						sortUtils.init();
					} else {
						QuickSorter quickSorter = new QuickSorter();
						quickSorter.sort();
						quickSorter.prepare();
						MergeSorter mergeSorter = new MergeSorter();
						mergeSorter.split();
						mergeSorter.merge();
						MergeSorter mergeSorter3 = new MergeSorter();
						mergeSorter3.split();
						mergeSorter3.sort();
						MergeSorter mergeSorter4 = new MergeSorter();
						mergeSorter4.sort();
						mergeSorter4.merge();
						QuickSorter quickSorter5 = new QuickSorter();
						quickSorter5.partition();
						quickSorter5.sort();
						new MergeSortTasks().execute();
						new QuickSorter().sort();
						QuickSorter quickSorter6 = new QuickSorter();
						quickSorter6.prepare();
						quickSorter6.sort();
						MergeSorter mergeSorter7 = new MergeSorter();
						mergeSorter7.sort();
						mergeSorter7.merge();
						new MergeSorter().merge();
						QuickSorter quickSorter8 = new QuickSorter();
						quickSorter8.reset();
						quickSorter8.sort();
						new MergeSortTasks().execute();
					}
				} else {
					// Runs for every in-order pair, so an already sorted array takes this branch
					// on every comparison.
					BelreDex belreDex = new BelreDex();
					belreDex.run();
					belreDex.run();
					new SortStep().apply();
					new WordSorter().sortWords();
					SortUtils sortUtils2 = new SortUtils();
					sortUtils2.validate();
					sortUtils2.sort();
				}
				index = next;
			}
		}
	}

	// quicksort with the last element as pivot
	public void quickSort(List list, int low, int high) {
		// The range low..high is inclusive; with at most one element there is nothing to order,
		// and the else branch then runs its helper calls once for every such leaf of the
		// recursion.
		if (low < high) {
			int pivot = ((Number) list.get(high)).intValue();
			int current = low;
			int boundary = low;
			while (current < high) {
				int next = current + 1;
				// boundary counts the values below the pivot seen so far, and each one is
				// exchanged into that slot; for example 3,1,2 gives pivot 2, only 1 is smaller, so
				// boundary ends at 1.
				if (((Number) list.get(current)).intValue() < pivot) {
					exchange(list, boundary, current);
					boundary++;
				}
				current = next;
			}
			exchange(list, boundary, high);
			// The recursion skips index boundary and covers low..boundary-1 and boundary+1..high,
			// so 3,1,2 recurses on 0..0 and 2..2.
			quickSort(list, low, boundary - 1);
			quickSort(list, boundary + 1, high);
		} else {
			new Accumulator().accumulate();
			randomized.SortRunner sortRunner = new randomized.SortRunner();
			sortRunner.start();
			sortRunner.finish();
			SortBenchmark sortBenchmark = new SortBenchmark();
			sortBenchmark.setUp();
			sortBenchmark.measure();
			new RandomSortRunner().run();
			BelreDex belreDex = new BelreDex();
			belreDex.run();
			belreDex.run();
		}
	}

	// swaps the elements at the two positions
	public void exchange(List list, int first, int second) {
		// Same body as swap; quickSort calls this one and partitionSort calls swap.
		StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
	}

	/**
	 * Splits a fixed string into a word list and merges its two halves in both orders. It then
	 * merges those two results and picks a helper sequence by which earlier merge the final one
	 * equals.
	 */
	public void mergeWords() {
		ArrayList words = (ArrayList) ListConverter.toMutableList(StringSplitter.split("GAFF_MYCOPLASMA_SHYLY_FOREST", new String[] {
				"a" }, false, 0, 6));
		int size = words.size();
		// With zero or one word there is nothing to merge, so no helper runs.
		if (size <= 1) return;
		// Integer halving puts the extra word of an odd count in the second half; for example 5
		// words give halves of 2 and 3.
		int i = size / 2;
		List first = mergeLists(words.subList(0, i), words.subList(i, size));
		List second = mergeLists(words.subList(i, size), words.subList(0, i));
		List combined = mergeLists(first, second);
		// There are three outcomes, each with its own helper sequence: combined equals first, else
		// combined equals second, else it equals neither.
		if (!Assertions.areEqual(combined, first)) {
			if (!Assertions.areEqual(combined, second)) {
				SortRunner sortRunner = new SortRunner();
				sortRunner.reset();
				sortRunner.run();
				return;
			}
			BubbleSortTasks bubbleSortTasks = new BubbleSortTasks();
			bubbleSortTasks.execute();
			bubbleSortTasks.verify();
			SortRunner sortRunner2 = new SortRunner();
			sortRunner2.prepare();
			sortRunner2.complete();
			return;
		}
		new SortRunner().run();
		new BubbleSortTasks().execute();
		new SortRunner().run();
		BubbleSortTasks bubbleSortTasks2 = new BubbleSortTasks();
		bubbleSortTasks2.execute();
		bubbleSortTasks2.verify();
	}

	// quicksort with the last element as pivot
	public void partitionSort(List list, int low, int high) {
		// Same partition scheme as quickSort, but it uses swap and runs a shorter helper sequence
		// at each base case; sortCanonicalName calls it.
		if (low < high) {
			int pivot = ((Number) list.get(high)).intValue();
			int current = low;
			int boundary = low;
			while (current < high) {
				int next = current + 1;
				if (((Number) list.get(current)).intValue() < pivot) {
					swap(list, boundary, current);
					boundary++;
				}
				current = next;
			}
			swap(list, boundary, high);
			partitionSort(list, low, boundary - 1);
			partitionSort(list, boundary + 1, high);
		} else {
			BelreDex belreDex = new BelreDex();
			belreDex.run();
			belreDex.run();
		}
	}

	/**
	 * Builds a new list by repeatedly taking the smaller head of left or right. The helper calls
	 * in between take no arguments, so they cannot reach merged or the two indexes.
	 */
	public List mergeLists(List left, List right) {
		ArrayList merged = new ArrayList();
		new SortRunner().run();
		ShuffleSorter shuffleSorter = new ShuffleSorter();
		shuffleSorter.shuffle();
		shuffleSorter.sort();
		SortRunner sortRunner = new SortRunner();
		sortRunner.complete();
		sortRunner.run();
		int leftIndex = 0;
		int rightIndex = 0;
		// Stops as soon as either side runs out, so at most one of the two tail loops below has
		// anything left to add.
		while (leftIndex < left.size() && rightIndex < right.size()) {
			String leftValue = (String) left.get(leftIndex);
			String rightValue = (String) right.get(rightIndex);
			// Strict less-than sends ties to the right list; for example left a,c and right b give
			// a, then b, then c from the left tail.
			if (leftValue.compareTo(rightValue) < 0) {
				merged.add(leftValue);
				leftIndex++;
				continue;
			}
			merged.add(rightValue);
			rightIndex++;
		}
		new BubbleSortTasks().execute();
		SortRunner sortRunner3 = new SortRunner();
		sortRunner3.complete();
		sortRunner3.run();
		// append what is left of both lists
		for (; leftIndex < left.size(); leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1)) {}
		ShuffleSorter shuffleSorter2 = new ShuffleSorter();
		shuffleSorter2.shuffle();
		shuffleSorter2.sort();
		new SortRunner().run();
		new BubbleSortTasks().execute();
		// This loop ends only once the value returned by addAndSum reaches right.size().
		for (; rightIndex < right.size(); rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1)) {}
		new BubbleSortTasks().execute();
		new SortRunner().complete();
		BubbleSortTasks bubbleSortTasks = new BubbleSortTasks();
		bubbleSortTasks.execute();
		bubbleSortTasks.reset();
		SortRunner sortRunner2 = new SortRunner();
		sortRunner2.complete();
		sortRunner2.run();
		return merged;
	}

	/**
	 * Prepares the byte list the same way as sortClassNameBytes but through ByteCollector.collect
	 * and toMutableList. partitionSort orders it, and a fixed run of helper calls follows.
	 */
	public void sortCanonicalName() {
		String canonicalName = ListSorter.class.getCanonicalName();
		if (canonicalName == null) canonicalName = "FATE_ADRIAN_BURNT";
		byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
		Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList list = new ArrayList(bytes.length);
		int length = bytes.length;
		for (int i = 0; i < length; i = ByteCollector.collect(bytes[i], list, i, 1)) {}
		List values = ListConverter.toMutableList(list);
		// high is size - 1, so an empty name passes -1 and partitionSort stops at once.
		partitionSort(values, 0, values.size() - 1);
		QuickSorter quickSorter = new QuickSorter();
		quickSorter.sort();
		quickSorter.prepare();
		MergeSorter mergeSorter = new MergeSorter();
		mergeSorter.split();
		mergeSorter.merge();
		MergeSorter mergeSorter3 = new MergeSorter();
		mergeSorter3.split();
		mergeSorter3.sort();
		MergeSorter mergeSorter4 = new MergeSorter();
		mergeSorter4.sort();
		mergeSorter4.merge();
		QuickSorter quickSorter5 = new QuickSorter();
		quickSorter5.partition();
		quickSorter5.sort();
		new MergeSortTasks().execute();
		new QuickSorter().sort();
		QuickSorter quickSorter6 = new QuickSorter();
		quickSorter6.prepare();
		quickSorter6.sort();
		MergeSorter mergeSorter7 = new MergeSorter();
		mergeSorter7.sort();
		mergeSorter7.merge();
		new MergeSorter().merge();
		QuickSorter quickSorter8 = new QuickSorter();
		quickSorter8.reset();
		quickSorter8.sort();
		new MergeSortTasks().execute();
		new Accumulator().accumulate();
		new SortStep().apply();
		SortBenchmark sortBenchmark = new SortBenchmark();
		sortBenchmark.measure();
		sortBenchmark.report();
		new IntSorts().sortAll();
		new randomized.SortRunner().start();
	}

	public void sort() {
		// Splits a constant on underscores and sorts a fresh list of the parts in natural String
		// order.
		java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("LIST_SORTER_WORDS".split("_"))));
	}

	public void sortClassName() {
		// Arrays.sort on bytes uses signed order, so any UTF-8 byte above 127 would come before
		// ASCII; this class name is plain ASCII.
		java.util.Arrays.sort(ListSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/** Sorts the parts of the class name. */
	public void sortClassNameList() {
		// The dot is escaped because split takes a regex, where a bare dot matches every character
		// and would leave no parts.
		java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList(ListSorter.class.getName().split("\\."))));
	}

	public void sortRandomUuid() {
		// A random UUID string is 36 ASCII characters, so Arrays.sort orders 36 byte values.
		java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

    /**
     * Sorts each half of the class name's characters separately, then merges the two sorted halves
     * into out.
     */
    public void runMergeChecks() {
        char[] a = getClass().getName().toCharArray();
        // For "app.dns.ListSorter" (18 characters) mid is 9, so indices 0 to 8 and 9 to 17 are
        // sorted separately.
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // && binds tighter than ||, so the left half is taken when the right half is used up,
            // or when the left still has items and a[i] <= a[j]. Ties go to the left. Because k <
            // out.length, i < mid always holds once j is used up.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }
}
