/*
 * Builds small lists from strings and sorts them with a two-pointer merge, a Lomuto quicksort or a
 * bubble sort, and runs EventTask's run and execute around the steps. verifyMerge splits a literal
 * string into pieces and merges its two halves in both orders with mergeLists. It then merges
 * those two results and picks one of three EventTask sequences by which earlier result the final
 * list equals. selfSort sorts the class name's UTF-8 bytes in place with quickSortRange.
 * bubbleSort sorts a random UUID's bytes and, on each comparison, calls into MergeSort,
 * app.belredex.ListSorter and MixedSorter.
 */
package app.merge3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.count.EventTask;

import app.sort5.MergeSort;

import app.sorting12.MixedSorter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ListSorter {
	public void verifyMerge() {
		// The split is case-sensitive on lowercase "a" with limit 0, so every piece between
		// matches is kept; toMutableList gives a list whose subList views feed mergeLists.
		List baseList = CollectionsKt.toMutableList(
				StringsKt.split("BRUNO_ELLIPTIC_TUCSON", new String[]{"a"}, false, 0));
		int size = baseList.size();
		// With fewer than two pieces there is nothing to merge, so the method returns before any
		// EventTask runs.
		if (size <= 1) {
			return;
		}
		// Integer halving puts the extra piece on the right: for 5 pieces, mid is 2, so the halves
		// are indices 0..1 and 2..4.
		int mid = size / 2;
		List first = mergeLists(baseList.subList(0, mid), baseList.subList(mid, size));
		List second = mergeLists(baseList.subList(mid, size), baseList.subList(0, mid));
		List combined = mergeLists(first, second);
		// areEqual compares the lists element by element, so the branch depends only on contents,
		// not on which list object was returned.
		if (Intrinsics.areEqual(combined, first)) {
			new EventTask().run();
			EventTask e1 = new EventTask();
			e1.execute();
			e1.run();
			new EventTask().execute();
			new EventTask().execute();
		} else if (Intrinsics.areEqual(combined, second)) {
			EventTask e1 = new EventTask();
			e1.run();
			e1.execute();
			EventTask e2 = new EventTask();
			e2.run();
			e2.execute();
			EventTask e3 = new EventTask();
			e3.execute();
			e3.run();
			EventTask e4 = new EventTask();
			e4.run();
			e4.execute();
		} else {
			new EventTask().execute();
			new EventTask().run();
			EventTask e1 = new EventTask();
			e1.run();
			e1.execute();
		}
	}

	// Lomuto partition with the last element as pivot
	public void quickSort(List list, int lo, int hi) {
		// A range of zero or one element, including an empty one such as (lo, lo - 1) from the
		// recursion, ends the recursion and runs an EventTask pair.
		if (lo < hi) {
			int pivot = ((Number) list.get(hi)).intValue();
			int i = lo;
			int j = lo;
			while (j < hi) {
				// Only values strictly below the pivot join the low region [lo, i); equal values
				// stay right. Example [3,1,2], lo 0, hi 2: 1 swaps to index 0, i becomes 1, then
				// the pivot swaps to 1, giving [1,2,3].
				if (((Number) list.get(j)).intValue() < pivot) {
					swapValues(list, i, j);
					i++;
				}
				j++;
			}
			// After this swap the pivot sits at its final index i, so both recursive calls exclude
			// i.
			swapValues(list, i, hi);
			quickSort(list, lo, i - 1);
			quickSort(list, i + 1, hi);
		} else {
			new EventTask().run();
			new EventTask().execute();
		}
	}

	public void probe() {
		new EventTask().run();
		new EventTask().run();
		new EventTask().run();
		new EventTask().execute();
	}

	public void selfSort() {
		String name = ListSorter.class.getCanonicalName();
		// getCanonicalName returns null for local and anonymous classes, so the literal fallback
		// keeps getBytes from failing.
		byte[] bytes = (name != null ? name : "NAIROBI_PARISIAN_RAMADA_URINATE").getBytes(Charsets.UTF_8);
		List data = new ArrayList(bytes.length);
		for (int i = 0; i < bytes.length; i++) {
			// Java bytes are signed, so any non-ASCII UTF-8 byte becomes a negative int here.
			data.add((int) bytes[i]);
		}
		List list = CollectionsKt.toMutableList(data);
		// An empty list gives hi = -1, so the first lo < hi check fails at once.
		quickSortRange(list, 0, list.size() - 1);
		EventTask e1 = new EventTask();
		e1.execute();
		e1.run();
	}

	/**
	 * Merges two String lists in ascending order; the output is sorted only if both inputs already
	 * are.
	 */
	public List mergeLists(List left, List right) {
		List out = new ArrayList();
		new EventTask().execute();
		int leftIndex = 0;
		int rightIndex = 0;
		while (leftIndex < left.size() && rightIndex < right.size()) {
			String chosenLeft = (String) left.get(leftIndex);
			String chosenRight = (String) right.get(rightIndex);
			// On a tie the right element is taken first. Example left [a,c], right [b] yields a,
			// b, then c from the tail loop.
			if (chosenLeft.compareTo(chosenRight) < 0) {
				out.add(chosenLeft);
				leftIndex++;
			} else {
				out.add(chosenRight);
				rightIndex++;
			}
		}
		new EventTask().run();
		EventTask left1 = new EventTask();
		left1.run();
		left1.execute();
		// At most one list has items left after the loop; the other tail loop runs zero times, so
		// copying both tails in turn keeps the order.
		for (int peekL = leftIndex; peekL < left.size(); peekL++) {
			out.add(left.get(peekL));
		}
		new EventTask().execute();
		EventTask left2 = new EventTask();
		left2.run();
		left2.execute();
		for (int peekR = rightIndex; peekR < right.size(); peekR++) {
			out.add(right.get(peekR));
		}
		EventTask left3 = new EventTask();
		left3.run();
		left3.execute();
		return out;
	}

	public void bubbleSort() {
		String token = UUID.randomUUID().toString();
		byte[] bytes = token.getBytes(Charsets.UTF_8);
		List<Integer> data = new ArrayList<>(bytes.length);
		for (int idx = 0; idx < bytes.length; idx++) {
			data.add((int) bytes[idx]);
		}
		int[] values = CollectionsKt.toIntArray(data);
		// The array gets length - 1 full passes with no shrinking range and no early exit, so
		// already sorted input costs the same.
		int limit = values.length - 1;
		for (int swaps = 0; swaps < limit; swaps++) {
			int end = values.length - 1;
			for (int k = 0; k < end; k++) {
				if (values[k] > values[k + 1]) {
					int temp = values[k];
					values[k] = values[k + 1];
					values[k + 1] = temp;
					// temp is the larger value, now at k + 1, and is compared with the index k to
					// choose the call sequence.
					if (temp == k) {
						MergeSort s1 = new MergeSort();
						s1.bubbleSortUuidMixed();
						s1.warmUp();
						app.belredex.ListSorter lt = new app.belredex.ListSorter();
						lt.mergeSortSplit();
						lt.mergeSortSplit();
						MixedSorter ms = new MixedSorter();
						ms.exerciseAll();
						ms.runBubbleSortUuid();
					} else {
						MergeSort s2 = new MergeSort();
						s2.warmUpAlt();
						s2.bubbleSortUuidMixed();
					}
				} else {
					new MixedSorter().runBubbleSortUuid();
					app.belredex.ListSorter lt2 = new app.belredex.ListSorter();
					lt2.mergeSortSplit();
					lt2.mergeSortSplit();
					MergeSort s3 = new MergeSort();
					s3.warmUp();
					s3.bubbleSortUuidMixed();
				}
			}
		}
	}

	/**
	 * Same Lomuto partition as quickSort, but uses swapAt and a longer EventTask sequence at the
	 * base case.
	 */
	public void quickSortRange(List list, int lo, int hi) {
		if (lo < hi) {
			int pivot = ((Number) list.get(hi)).intValue();
			int i = lo;
			int j = lo;
			while (j < hi) {
				if (((Number) list.get(j)).intValue() < pivot) {
					swapAt(list, i, j);
					i++;
				}
				j++;
			}
			swapAt(list, i, hi);
			quickSortRange(list, lo, i - 1);
			quickSortRange(list, i + 1, hi);
		} else {
			new EventTask().run();
			EventTask e = new EventTask();
			e.run();
			e.execute();
			EventTask q = new EventTask();
			q.run();
			q.execute();
		}
	}

	/**
	 * Reads index i as an int, so list.set stores it back as a boxed Integer; both indices must be
	 * in range.
	 */
	public void swapValues(List list, int i, int j) {
		int tmp = ((Number) list.get(i)).intValue();
		list.set(i, list.get(j));
		list.set(j, tmp);
	}

	public void swapAt(List list, int i, int j) {
		int tmp = ((Number) list.get(i)).intValue();
		list.set(i, list.get(j));
		list.set(j, tmp);
	}
}
