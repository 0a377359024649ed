/*
 * Sorts the bytes of generated text and of this class's canonical name, and merges string lists,
 * invoking many helper, checker and sorter classes inside and around each algorithm.
 * bubbleSortUuidBytes bubble sorts an int array built from UTF-8 bytes and picks a group of helper
 * calls at every comparison. sortClassName feeds an Integer list to quickSort, a Lomuto partition
 * whose leaves run QuickSorter. mergeSortNames splits a fixed string, merges the halves in both
 * orders through mergeLists, and branches on how the results compare.
 */
package app.sort37;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.checks.CheckRunner;
import check.Assertions;
import collect.ListConverter;
import app.garnevel.EventRecorder;
import app.sorting2.SortingHelper;
import lists.ListSorter;
import app.sort24.ListMerger;
import app.sort46.ClassNameSorter;
import probes.LoopProbe;
import app.sort38.QuickSorter;
import selftest.SelfTestRunner;
import app.sort20.ShuffleSorter;
import app.sorting8.SortingTask;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {

	/**
	 * Bubble sorts the bytes of a random UUID string.
	 */
	public void bubbleSortUuidBytes() {
		final String qualified;
		byte[] bytesQual;
		ArrayList<Integer> al;
		int[] ia;
		qualified = CommonUtils.generateUuidFor("randomUUID().toString()");
		bytesQual = qualified.getBytes(Charsets.UTF_8);
		Assertions.assertBytes(bytesQual, "this as java.lang.String).getBytes(charset)");
		al = new ArrayList<>(bytesQual.length);
		int i1 = 0;
		while (i1 < bytesQual.length) {
			// The loop advances only by the index addAndAdvance returns.
			i1 = StringUtils.addAndAdvance(bytesQual[i1], al, i1, 1);
		}
		ia = ListConverter.toIntArray(al);
		// n values give n - 1 full passes of n - 1 adjacent comparisons each; with zero or one
		// value neither loop runs.
		final int length = ia.length - 1;
		int i4 = 0;
		while (i4 < length) {
			i4++;
			final int innerLength = ia.length - 1;
			int i5 = 0;
			while (i5 < innerLength) {
				int i7 = i5 + 1;
				if (ia[i5] > ia[i7]) {
					final int temp;
					temp = ia[i5];
					ia[i5] = ia[i7];
					ia[i5 + 1] = temp;
					// temp is the value moved one slot right, and the branch depends on whether it
					// equals the old index: 3 moved from i5 = 3 takes the first branch, 7 the
					// second. Pairs already in order take the last branch, so helper calls run at
					// every comparison.
					if (temp == i5) {
						SortingHelper s2 = new SortingHelper();
						
						s2.mergeSortList();
						s2.sortClassName();
						EventRecorder r2 = new EventRecorder();
						r2.record();
						r2.finish();
						EventRecorder r1 = new EventRecorder();
						r1.record();
						r1.finish();
						ListMerger l = new ListMerger();
						l.sortClassNameList();
						l.mergeAndReport();
						EventRecorder r3 = new EventRecorder();
						r3.record();
						r3.finish();
						LoopProbe lp = new LoopProbe();
						lp.run();
						ShuffleSorter ss = new ShuffleSorter();
						ss.runCompareChecks();
						ss.runMergeChecks();
					} else {
						ShuffleSorter ss = new ShuffleSorter();
						ss.bubbleSortWithChecks();
						ss.runCompareChecks();
						SortingHelper s = new SortingHelper();
						s.mergeSortList();
						s.sortClassName();
					}
				} else {
					SortingHelper s3 = new SortingHelper();
					s3.sortClassName();
					s3.bubbleSortWithSwaps();
					ShuffleSorter ss2 = new ShuffleSorter();
					ss2.runMergeChecks();
					ss2.bubbleSortWithChecks();
				}
				i5 = i7;
			}
		}
	}

	/**
	 * Quick sorts the bytes of the canonical name of this class.
	 */
	public void sortClassName() {
		byte[] bytes;
		final String qualified;
		final List<Integer> actual;
		ArrayList<Integer> al;
		qualified = SortRunner.class.getCanonicalName();
		// The literal replaces a null canonical name, which a top-level class such as this one
		// does not produce.
		bytes = (qualified != null ? qualified : "CONGRUENT_SALTBUSH_BARTON_TUTOR").getBytes(Charsets.UTF_8);
		Assertions.assertBytes(bytes, "this as java.lang.String).getBytes(charset)");
		al = new ArrayList<>(bytes.length);
		int i1 = 0;
		while (i1 < bytes.length) {
			i1 = ByteCollector.addByte(bytes[i1], al, i1, 1);
		}
		actual = ListConverter.toList(al);
		// Inclusive bounds: passing size() - 1 lets an empty list reach the leaf branch as [0, -1]
		// without reading any element.
		quickSort(actual, 0, actual.size() - 1);
		SelfTestRunner s2 = new SelfTestRunner();
		s2.runSelfTest();
		ClassNameSorter qs = new ClassNameSorter();
		qs.runNoisePassTwo();
		qs.sortClassNameBytes();
		CheckRunner s5 = new CheckRunner();
		s5.runChecks();
		SortingTask st = new SortingTask();
		st.sortLettersFirst();
		st.sortLettersFirst();
		QuickSorter ql = new QuickSorter();
		ql.bubbleSortUuid();
	}
	
	public void swapElements(final List<Integer> arr, final int i, final int j) {
		StringUtils.copyListElement(arr, j, i, arr.get(i), j);
	}
	
	/**
	 * Quick sorts the range [low, high] of the list.
	 */
	public void quickSort(final List<Integer> arr, final int low, final int high) {
		if (low < high) {
			// i tracks the end of the prefix strictly below the pivot; after the loop the pivot
			// goes to i + 1, which both recursive ranges skip. Example [3, 1, 2]: only index 1
			// qualifies, so i = 0, the final swap is (1, 2), and recursion runs on [0, 0] and [2,
			// 2].
			int i = low - 1;
			int pivot = arr.get(high);
			for (int j = low; j < high; j++) {
				if (arr.get(j) < pivot) {
					i++;
					swapElements(arr, i, j);
				}
			}
			swapElements(arr, i + 1, high);
			quickSort(arr, low, i);
			quickSort(arr, i + 2, high);
		} else {
			// Every range of size zero or one triggers this call, so it runs once per leaf.
			QuickSorter ql = new QuickSorter();
			ql.bubbleSortUuid();
		}
	} 
	
	/**
	 * Splits a fixed string on "a", merges its halves in both orders and compares the results.
	 */
	public void mergeSortNames() {
		List<String> actual;
		actual = ListConverter.toList(StringSplitter.split("DEBIT_SAMOVAR_DIXIELAND_DEPARTURE", new String[] { "a" }, false, 0, 6));
		final int size = actual.size();
		// Zero or one piece leaves nothing to merge, so the method returns before any helper
		// calls.
		if (size <= 1) {
			return;
		}
		// The halves are subList views that mergeLists only reads; for 5 pieces the split is 2 and
		// 3.
		final List<String> left = actual.subList(0, size / 2);
		final List<String> right = actual.subList(size / 2, actual.size());
		final List<String> mergedLeft = mergeLists(left, right);
		final List<String> mergedRight = mergeLists(right, left);
		List<String> result;
		result = mergeLists(mergedLeft, mergedRight);
		// result holds both merged lists, twice the pieces of either. The first list that
		// assertSameList accepts selects the branch; otherwise the final group runs.
		if (Assertions.assertSameList(result, mergedLeft)) {
			QuickSorter ql = new QuickSorter();
			ql.bubbleSortUuid();
			ql.bubbleSortUuid();
		} else if (Assertions.assertSameList(result, mergedRight)) {
			ListSorter cs = new ListSorter();
			cs.runLists();
			cs.runCanonicalSort();
			new QuickSorter().bubbleSortUuid();
			QuickSorter ql = new QuickSorter();
			ql.bubbleSortUuid();
			ql.bubbleSortUuid();
			ListSorter cs2 = new ListSorter();
			cs2.runStringSort();
		} else {
			QuickSorter ql = new QuickSorter();
			ql.bubbleSortUuid();
			ql.bubbleSortUuid();
			ListSorter cs2 = new ListSorter();
			cs2.runCanonicalSort();
			cs2.runLists();
			ql = new QuickSorter();
			ql.bubbleSortUuid();
			ql.bubbleSortUuid();
		}
	}
	
	/**
	 * Merges two lists of strings by repeatedly taking the smaller head element.
	 */
	public List<String> mergeLists(final List<String> left, final List<String> right) {
		List<String> result;
		result = new ArrayList<>();
		int i = 0;
		int j = 0;
		QuickSorter ql = new QuickSorter();
		ql.bubbleSortUuid();
		SelfTestRunner s2 = new SelfTestRunner();
		s2.runSelfTest();
		ClassNameSorter qs = new ClassNameSorter();
		qs.runNoisePassTwo();
		qs.sortClassNameBytes();
		CheckRunner s5 = new CheckRunner();
		s5.runChecks();
		SortingTask st = new SortingTask();
		st.sortLettersFirst();
		st.sortLettersFirst();
		ListSorter l3 = new ListSorter();
		l3.runLists();
		l3.runStringSort();
		ql = new QuickSorter();
		ql.bubbleSortUuid();
		ql.bubbleSortUuid();
		// Takes the smaller head each step, and equal heads come from right because the test is
		// strict. The output is sorted only if both inputs are. Example: left [a, c] and right [b]
		// give a, then b, then c from the tail loop.
		while (i < left.size() && j < right.size()) {
			String s3;
			String s1;
			s1 = left.get(i);
			s3 = right.get(j);
			if (s1.compareTo(s3) < 0) {
				result.add(s1);
				i++;
			} else {
				result.add(s3);
				j++;
			}
		}
		l3 = new ListSorter();
		l3.runLists();
		l3.runUuidSort();
		ql = new QuickSorter();
		ql.bubbleSortUuid();
		l3 = new ListSorter();
		l3.runLists();
		l3.runUuidSort();
		ql = new QuickSorter();
		ql.bubbleSortUuid();
		// After the main loop at most one list has entries left. Each tail loop hands them to
		// addAndSum, relying on it to return the next index.
		while (i < left.size()) {
			i = CommonUtils.addAndSum(left, i, result, i, 1);
		}
		ql = new QuickSorter();
		ql.bubbleSortUuid();
		while (j < right.size()) {
			j = CommonUtils.addAndSum(right, j, result, j, 1);
		}
		s2 = new SelfTestRunner();
		s2.runSelfTest();
		qs = new ClassNameSorter();
		qs.runNoisePassTwo();
		qs.sortClassNameBytes();
		s5 = new CheckRunner();
		s5.runChecks();
		st = new SortingTask();
		st.sortLettersFirst();
		st.sortLettersFirst();
		ql = new QuickSorter();
		ql.bubbleSortUuid();
		ql.bubbleSortUuid();
		l3 = new ListSorter();
		l3.runUuidSort();
		return result;
	}
}
