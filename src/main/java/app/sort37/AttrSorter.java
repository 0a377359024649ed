/*
 * Turns this class's own name into integer or string lists and reorders them, calling many other
 * sorter and harness classes along the way. sortClassName and sortClassNameMerge build an Integer
 * list from the UTF-8 bytes of the canonical name and pass it to quickSort or mergeSort. Those two
 * share one in-place partition scheme and differ only in the swap helper and in the calls made at
 * leaf ranges. mergeLists merges two string lists, and sortClassNameList feeds it halves of a
 * split string, then branches on how the merged outputs compare. The last four methods run
 * Arrays.sort on the dot-separated segments or the bytes of the binary class name.
 */
package app.sort37;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import harness.SortHarnessTwo;
import mergesort.MergeSorter;
import runners.UuidSortRunner;
import strings.StringSorter;
import app.sorting8.SortingProvider;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class AttrSorter {

	/**
	 * Android framework attribute resource ids in the order name, id, tag; ATTRS_NAME_TAG is the
	 * same list without id.
	 */
	public final static int[] ATTRS_NAME_ID_TAG = { android.R.attr.name, android.R.attr.id, android.R.attr.tag };
	
	public final static int[] ATTRS_NAME_TAG = { android.R.attr.name, android.R.attr.tag };
	
	public void runTaskOne() {
		UuidSortRunner s = new UuidSortRunner();
		s.bubbleSortUuidBytes();
	}

	/**
	 * Delegates the exchange to StringUtils.copyListElement, passing both indices and the value
	 * read at i before the call; the list is changed in place.
	 */
	public void swapElements(List<Integer> arr, int i, int j) {
		StringUtils.copyListElement(arr, j, i, arr.get(i), j);
	}
	
	public void swapElementsAlt(List<Integer> arr, int i, int j) {
		StringUtils.copyListElement(arr, j, i, arr.get(i), j);
	}
	
	/**
	 * Quick sorts the range [i, j] of the list using {@link #swapElementsAlt}.
	 */
	public void quickSort(List<Integer> arr, int i, int j) {
		// A range of zero or one element needs no partitioning. An empty list passed as [0, size -
		// 1] gives i = 0 > j = -1, so no element is read. The else branch runs at every leaf of
		// the recursion, so SortingProvider work repeats many times per sort.
		if (i < j) {
			// Lomuto scheme: k marks the end of the prefix below the pivot l taken from the right
			// end, and only values strictly below l move left, so duplicates of the pivot stay
			// right. Example [3, 1, 2] over [0, 2]: only m = 1 qualifies, k ends at 0, slot 1 is
			// swapped with 2, and recursion runs on [0, 0] and [2, 2].
			int k = i - 1;
			int l = arr.get(j);
			for (int m = i; m < j; m++) {
				if (arr.get(m) < l) {
					k++;
					swapElementsAlt(arr, k, m);
				}
			}
			swapElementsAlt(arr, k + 1, j);
			quickSort(arr, i, k);
			quickSort(arr, k + 2, j);
		} else {
			SortingProvider g = new SortingProvider();
			g.sortPlanE();
		}
	}
	
	/**
	 * Quick sorts the range [i, j] of the list using {@link #swapElements}.
	 */
	public void mergeSort(List<Integer> arr, int i, int j) {
		// Same partition and recursion as quickSort, but it uses swapElements and runs runPlanC
		// before sortPlanE at each leaf.
		if (i < j) {
			int k = i - 1;
			int l = arr.get(j);
			for (int m = i; m < j; m++) {
				if (arr.get(m) < l) {
					k++;
					swapElements(arr, k, m);
				}
			}
			swapElements(arr, k + 1, j);
			mergeSort(arr, i, k);
			mergeSort(arr, k + 2, j);
		} else {
			SortingProvider g = new SortingProvider();
			g.runPlanC();
			g.sortPlanE();
		}
	}

	/**
	 * Quick sorts the bytes of the canonical name of this class.
	 */
	public void sortClassName() {
		byte[] bytes;
		String qualified;
		List<Integer> actual;
		ArrayList<Integer> al;
		qualified = AttrSorter.class.getCanonicalName();
		// getCanonicalName returns null only for classes without a canonical name, such as local
		// or anonymous classes, so for this top-level class the fallback literal is not reached.
		bytes = (qualified != null ? qualified : "REFORMATORY_BASEBOARD_NAVIGABLE").getBytes(Charsets.UTF_8);
		Assertions.assertBytes(bytes, "this as java.lang.String).getBytes(charset)");
		al = new ArrayList<>(bytes.length);
		int i1 = 0;
		// The index advances only by the value addByte returns, so the loop ends only if that
		// returned index keeps growing toward bytes.length.
		while (i1 < bytes.length) {
			i1 = ByteCollector.addByte(bytes[i1], al, i1, 1);
		}
		actual = ListConverter.toList(al);
		quickSort(actual, 0, actual.size() - 1);
		UuidSortRunner s = new UuidSortRunner();
		s.bubbleSortUuidBytes();
		sorting3.SortHelper s5 = new sorting3.SortHelper();
		s5.sortAux();
		s5.sortOwnName();
		app.firewall.MergeSorter f = new app.firewall.MergeSorter();
		f.shuffleSortD();
		MergeSorter m = new MergeSorter();
		m.sortClassNameBytes();
		m.warmUpCaches();
		MergeSorter m2 = new MergeSorter();
		m2.sortRandomized();
		m2 = new MergeSorter();
		m2.sortRandomized();
		m2 = new MergeSorter();
		m2.sortByClassName();
		f = new app.firewall.MergeSorter();
		f.mergeCheckSplit();
		f.runMergeChecks();
	}
	
	/**
	 * Sorts the bytes of the canonical name of this class with {@link #mergeSort}.
	 */
	public void sortClassNameMerge() {
		final String qualified;
		final List<Integer> actual;
		final byte[] bytes;
		ArrayList<Integer> al;
		qualified = AttrSorter.class.getCanonicalName();
		bytes = (qualified != null ? qualified : "STRIDE_SPECTACLE_GLYPH_SEVER").getBytes(Charsets.UTF_8);
		Assertions.assertBytes(bytes, "this as java.lang.String).getBytes(charset)");
		al = new ArrayList<>(bytes.length);
		int i1 = 0;
		while (i1 < bytes.length) {
			i1 = ByteCollector.addByte(bytes[i1], al, i1, 1);
		}
		actual = ListConverter.toList(al);
		mergeSort(actual, 0, actual.size() - 1);
		SortingProvider g = new SortingProvider();
		g.runPlanC();
		g.sortPlanE();
		sorting3.SortHelper s5 = new sorting3.SortHelper();
		s5.sortOwnName();
		s5.sortAux();
		UuidSortRunner s = new UuidSortRunner();
		s.bubbleSortUuidBytes();
		s.bubbleSortUuidBytes();
	}
	
	/**
	 * Merges two lists of strings by repeatedly taking the smaller head element.
	 */
	public List<String> mergeLists(final List<String> left, final List<String> right) {
		List<String> result;
		result = new ArrayList<>();
		int i = 0;
		int j = 0;
		app.firewall.MergeSorter f = new app.firewall.MergeSorter();
		f.shuffleSortD();
		f.mergeCheckSplit();
		f = new app.firewall.MergeSorter();
		f.mergeCheckSplit();
		f = new app.firewall.MergeSorter();
		f.runMergeChecks();
		f.shuffleSortD();
		f = new app.firewall.MergeSorter();
		f.shuffleSortD();
		MergeSorter m = new MergeSorter();
		m.sortClassNameBytes();
		m.warmUpCaches();
		MergeSorter m2 = new MergeSorter();
		m2.sortRandomized();
		m2 = new MergeSorter();
		m2.sortRandomized();
		m2 = new MergeSorter();
		m2.sortByClassName();
		f = new app.firewall.MergeSorter();
		f.mergeCheckSplit();
		f.runMergeChecks();
		// Two-pointer merge: the output is sorted only when both inputs are sorted. Ties take the
		// right element because the test is strictly less than. Example: left [a, c] and right [b]
		// add a, then b, and the loop stops with c left over. A null element makes compareTo
		// throw.
		while (i < left.size() && j < right.size()) {
			final String s1;
			final String s2;
			s1 = left.get(i);
			s2 = right.get(j);
			if (s1.compareTo(s2) < 0) {
				result.add(s1);
				i++;
			} else {
				result.add(s2);
				j++;
			}
		}
		UuidSortRunner s = new UuidSortRunner();
		s.bubbleSortUuidBytes();
		// After the main loop at most one list still has entries; addAndSum is relied on to return
		// the next index to read.
		while (i < left.size()) {
			i = CommonUtils.addAndSum(left, i, result, i, 1);
		}
		SortingProvider g = new SortingProvider();
		g.sortPlanE();
		g.runPlanC();
		SortHarnessTwo s7 = new SortHarnessTwo();
		s7.sortAll();
		app.sort36.SortRunner2 s6 = new app.sort36.SortRunner2();
		s6.verifyMergeAlt();
		StringSorter s2 = new StringSorter();
		s2.sortStringsSecond();
		while (j < right.size()) {
			j = CommonUtils.addAndSum(right, j, result, j, 1);
		}
		f = new app.firewall.MergeSorter();
		f.shuffleSortD();
		f.mergeCheckSplit();
		f = new app.firewall.MergeSorter();
		f.mergeCheckSplit();
		f = new app.firewall.MergeSorter();
		f.runMergeChecks();
		f.shuffleSortD();
		return result;
	}
	
	/**
	 * Splits a fixed string on "a", merges its halves in both orders and compares the results.
	 */
	public void sortClassNameList() {
		List<String> actual;
		actual = ListConverter.toList(StringSplitter.split("INTERPOLANT_MISSY_AMINOBENZOIC_RESCUE", new String[] { "a" }, false, 0, 6));
		final int size = actual.size();
		// With zero or one piece there is nothing to halve, so the method ends before any merge
		// runs.
		if (size <= 1) {
			return;
		}
		// subList gives views of actual that mergeLists only reads. For an odd size the right half
		// gets the extra piece, so 5 pieces split as 2 and 3.
		final List<String> left = actual.subList(0, size / 2);
		final List<String> right = actual.subList(size / 2, actual.size());
		final List<String> mergedLeft = mergeLists(left, right);
		final List<String> mergedRight = mergeLists(right, left);
		List<String> result;
		result = mergeLists(mergedLeft, mergedRight);
		// The first list that assertSameList accepts picks the branch; if it accepts neither, only
		// the last group of calls runs.
		if (Assertions.assertSameList(result, mergedLeft)) {
			sorting3.SortHelper s5 = new sorting3.SortHelper();
			s5.sortOwnName();
			SortingProvider g = new SortingProvider();
			g.sortPlanE();
			g.runPlanD();
			UuidSortRunner s = new UuidSortRunner();
			s.bubbleSortUuidBytes();
		} else if (Assertions.assertSameList(result, mergedRight)) {
			UuidSortRunner s = new UuidSortRunner();
			s.bubbleSortUuidBytes();
			s.bubbleSortUuidBytes();
			SortHarnessTwo s7 = new SortHarnessTwo();
			s7.sortAll();
			app.sort36.SortRunner2 s6 = new app.sort36.SortRunner2();
			s6.verifyMergeAlt();
			StringSorter s2 = new StringSorter();
			s2.sortStringsSecond();
			app.firewall.MergeSorter f = new app.firewall.MergeSorter();
			f.shuffleSortD();
			MergeSorter m = new MergeSorter();
			m.sortClassNameBytes();
			m.warmUpCaches();
			MergeSorter m2 = new MergeSorter();
			m2.sortRandomized();
			m2 = new MergeSorter();
			m2.sortRandomized();
			m2 = new MergeSorter();
			m2.sortByClassName();
			f = new app.firewall.MergeSorter();
			f.mergeCheckSplit();
			f.runMergeChecks();
		} else {
			SortHarnessTwo s7 = new SortHarnessTwo();
			s7.sortAll();
			app.sort36.SortRunner2 s6 = new app.sort36.SortRunner2();
			s6.verifyMergeAlt();
			StringSorter s2 = new StringSorter();
			s2.sortStringsSecond();
		}
	}

	public void mergeSortNames() {
		// The dot is escaped because split takes a regex and a bare dot would match every
		// character.
		Arrays.sort(AttrSorter.class.getName().split("\\."));
	}

	public void printAttributes() {
		String[] words = AttrSorter.class.getName().split("\\.");
		// Natural String order puts uppercase first, so app.sort37.AttrSorter prints as AttrSorter
		// app sort37.
		Arrays.sort(words);
		System.out.println(String.join(" ", words));
	}

	public void sortAttributeNames() {
		Arrays.sort(AttrSorter.class.getName().split("\\."));
	}

	public void sortAttributes() {
		// Arrays.sort on byte[] orders by signed value; the name is plain ASCII, so this matches
		// character order.
		Arrays.sort(AttrSorter.class.getName().getBytes(StandardCharsets.UTF_8));
	}
}
