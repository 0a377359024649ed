/*
 * Sorts the UTF-8 bytes of generated text and of this class's canonical name, running harness and
 * runner classes from inside the sort loops. bubbleSortUuidBytes turns the text into an int array
 * and bubble sorts it in place, choosing a group of harness calls at every comparison.
 * sortClassName builds an Integer list and hands it to quickSort, which partitions through
 * swapElements and runs helper calls at each leaf. The remaining methods run fixed call sequences
 * or sort the dot-separated segments of the class name.
 */
package app.sort37;

import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import app.sort19.Sorter;
import collect.ListConverter;
import halves.HalvesSorter;
import app.sorting7.SortHarness;
import app.sort17.RandomSortRunner;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class SortBenchmark {

	/**
	 * Bubble sorts the bytes of a random UUID string.
	 */
	public void bubbleSortUuidBytes() {
		byte[] bytesQual;
		ArrayList<Integer> al;
		int[] ia;
		bytesQual = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
		Assertions.assertBytes(bytesQual, "this as java.lang.String).getBytes(charset)");
		al = new ArrayList<>(bytesQual.length);
		int i1 = 0;
		// addAndAdvance returns the next index, so the loop ends only when that returned index
		// reaches the array length.
		while (i1 < bytesQual.length) {
			i1 = StringUtils.addAndAdvance(bytesQual[i1], al, i1, 1);
		}
		ia = ListConverter.toIntArray(al);
		// With n values the outer loop makes n - 1 passes, and each pass compares all n - 1
		// adjacent pairs without shrinking, so n = 4 gives 9 comparisons. An empty or one-element
		// array skips both loops.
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
					// temp is the larger value just moved right, tested against its old index. For
					// example, 7 swapped at i5 = 2 takes the six-round branch, while 2 at i5 = 2
					// takes the three-round one. Pairs already in order still run two rounds, so
					// harness work grows with comparisons, not swaps.
					if (temp == i5) {
						SortHarness s = new SortHarness();
						s.sortUuidBytes();
						RandomSortRunner r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s = new SortHarness();
						s.sortByClassName();
						s = new SortHarness();
						s.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s = new SortHarness();
						s.sortByClassName();
						s = new SortHarness();
						s.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s = new SortHarness();
						s.sortByClassName();
					} else {
						SortHarness s1;
						s1 = new SortHarness();
						s1.sortUuidBytes();
						RandomSortRunner r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s1 = new SortHarness();
						s1.sortByClassName();
						s1 = new SortHarness();
						s1.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s1 = new SortHarness();
						s1.sortByClassName();
						s1 = new SortHarness();
						s1.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s1 = new SortHarness();
						s1.sortByClassName();
						s1 = new SortHarness();
						s1.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s1 = new SortHarness();
						s1.sortByClassName();
						s1 = new SortHarness();
						s1.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s1 = new SortHarness();
						s1.sortByClassName();
						s1 = new SortHarness();
						s1.sortUuidBytes();
						r2 = new RandomSortRunner();
						r2.selfCheck();
						r2.runSortSteps();
						s1 = new SortHarness();
						s1.sortByClassName();
					}
				} else {
					SortHarness s1;
					s1 = new SortHarness();
					s1.sortUuidBytes();
					RandomSortRunner r2 = new RandomSortRunner();
					r2.selfCheck();
					r2.runSortSteps();
					s1 = new SortHarness();
					s1.sortByClassName();
					s1 = new SortHarness();
					s1.sortUuidBytes();
					r2 = new RandomSortRunner();
					r2.selfCheck();
					r2.runSortSteps();
					s1 = new SortHarness();
					s1.sortByClassName();
				}
				i5 = i7;
			}
		}
	}
	
	public void runTaskTwo() {
		HalvesSorter q = new HalvesSorter();
		q.sortSplitHalves();
		q.sortSplitHalves();
		Sorter c = new Sorter();
		c.runSortCheck();
		c.runSortCheck();
		c = new Sorter();
		c.runSortCheck();
		c.runSortCheck();
		steps.SortRunner g = new steps.SortRunner();
		g.bubbleSortUuidWithHelpers();
		g.mergeSortStrings();
	}
	
	/**
	 * Quick sorts the bytes of the canonical name of this class.
	 */
	public void sortClassName() {
		byte[] bytes;
		String qualified;
		List<Integer> actual;
		ArrayList<Integer> al;
		qualified = SortBenchmark.class.getCanonicalName();
		bytes = (qualified != null ? qualified : "CHARLESTON_ASININE_BONDAGE_MESS").getBytes(Charsets.UTF_8);
		Assertions.assertBytes(bytes, "this as java.lang.String).getBytes(charset)");
		al = new ArrayList<>(bytes.length);
		int i1 = 0;
		while (i1 < bytes.length) {
			i1 = ByteCollector.addByte(bytes[i1], al, i1, 1);
		}
		actual = ListConverter.toList(al);
		// The range is inclusive, so size() - 1 is passed; an empty list reaches the leaf branch
		// without reading an element.
		quickSort(actual, 0, actual.size() - 1);
		sorting3.SortHelper s5 = new sorting3.SortHelper();
		s5.sortOwnName();
		s5.sortAux();
	}
	
	public void swapElements(final List<Integer> arr, final int i, final int j) {
		// The exchange is delegated to StringUtils.copyListElement with both indices and the value
		// currently at i.
		StringUtils.copyListElement(arr, j, i, arr.get(i), j);
	}

	/**
	 * Quick sorts the range [i, j] of the list.
	 */
	public void quickSort(final List<Integer> arr, final int i, final int j) {
		// Lomuto partition around arr.get(j): k is the last index holding a value strictly below
		// the pivot. After the final swap the pivot slot k + 1 is left out of both recursive
		// calls, and values equal to the pivot stay on the right.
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
			quickSort(arr, i, k);
			quickSort(arr, k + 2, j);
		} else {
			// Runs for every range of size zero or one, so these helper calls repeat once per
			// leaf.
			sorting3.SortHelper s5 = new sorting3.SortHelper();
			s5.sortOwnName();
			steps.SortRunner g = new steps.SortRunner();
			g.mergeSortStrings();
			g.runHelperSteps();
		}
	}

	public void runBenchmark() {
		Arrays.sort(SortBenchmark.class.getName().split("\\."));
	}

	public void sortAndPrintNames() {
		String[] words = SortBenchmark.class.getName().split("\\.");
		// Segments sort by natural String order, uppercase first, so app.sort37.SortBenchmark
		// prints as SortBenchmark app sort37.
		Arrays.sort(words);
		System.out.println(String.join(" ", words));
	}

	public void sortStoredNames() {
		Arrays.sort(SortBenchmark.class.getName().split("\\."));
	}
}
