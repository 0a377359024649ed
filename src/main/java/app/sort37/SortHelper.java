/*
 * Provides in-place partition sorts over Integer lists plus two shared empty iteration constants.
 * quickSort and mergeSort partition identically through swap helpers with identical bodies and
 * differ in the work done at leaf ranges. quickSort runs a StringMerger merge check there, and
 * mergeSort runs SortWorker twice. partitionSort is self-contained: it uses Collections.swap and
 * makes no outside calls.
 */
package app.sort37;

import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import iterators.EmptyIterable;
import iterators.EmptyIterator;
import merge.StringMerger;
import text.StringSplitter;
import app.sort29.SortWorker;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SortHelper {
	
	/**
	 * Raw-typed static instances shared by every user of the class.
	 */
	public final static Iterator ITERATOR = new EmptyIterator();
	
	public final static Iterable ITERABLE = new EmptyIterable();
	
	/**
	 * Quick sorts the range [i, j] of the list.
	 */
	public void quickSort(final List<Integer> arr, final int i, final int j) {
		if (i < j) {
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
			// This merge check runs at every leaf. With one or no split pieces the return ends
			// only this leaf call, not the whole sort.
			StringMerger l = new StringMerger();
			l.runSort();
			List<String> actual1 = ListConverter.toList(StringSplitter.split("AUSCHWITZ_UNIX_WAXEN_OCTENNIAL", new String[] { "a" }, false, 0, 6));
			final int n;
			n = actual1.size();
			if (n <= 1) {
				return;
			}
			final List<String> left = actual1.subList(0, n / 2);
			final List<String> right = actual1.subList(n / 2, actual1.size());
			final List<String> mergedLeft = l.merge(left, right);
			final List<String> mergedRight = l.merge(right, left);
			List<String> result;
			result = l.merge(mergedLeft, mergedRight);
			if (Assertions.assertSameList(result, mergedLeft)) {
				SortWorker s = new SortWorker();
				s.sortUuidBytes();
				s = new SortWorker();
				s.sortUuidBytes();
			} else if (Assertions.assertSameList(result, mergedRight)) {
				SortWorker s2 = new SortWorker();
				s2.sortUuidBytes();
			} else {
				SortWorker s = new SortWorker();
				s.sortUuidBytes();
				s.sortUuidBytes();
				SortWorker s2 = new SortWorker();
				s2.sortUuidBytes();
				s2.sortUuidBytes();
			}
		}
	}
	
	public void swapElements(final List<Integer> arr, final int i, final int j) {
		StringUtils.copyListElement(arr, j, i, arr.get(i), j);
	}
	
	/**
	 * Quick sorts the range [i, j] of the list using {@link #swapElements}.
	 */
	public void mergeSort(final List<Integer> arr, final int i, final int j) {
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
			SortWorker s = new SortWorker();
			s.sortUuidBytes();
			s.sortUuidBytes();
		}
	}
	
	public void swapElementsAlt(final List<Integer> arr, final int i, final int j) {
		StringUtils.copyListElement(arr, j, i, arr.get(i), j);
	}

	/**
	 * Quick sorts the range [i, j] of the list with a Lomuto partition around arr.get(j).
	 */
	public void partitionSort(final List<Integer> arr, final int i, final int j) {
		if (i < j) {
			// k is the next free slot of the prefix below the pivot; the pivot at j stays put
			// during the loop because swaps touch only indices below j. Example [3, 1, 2]: only 1
			// qualifies, giving [1, 3, 2] with k = 1, then the final swap yields [1, 2, 3] and
			// recursion runs on [0, 0] and [2, 2].
			int k = i;
			for (int m = i; m < j; m++) {
				if (arr.get(m) < arr.get(j)) {
					Collections.swap(arr, k++, m);
				}
			}
			Collections.swap(arr, k, j);
			partitionSort(arr, i, k - 1);
			partitionSort(arr, k + 1, j);
		}
	}
}
