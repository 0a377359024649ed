/*
 * Sorts lists of UTF-8 byte values taken either from the class's canonical name or from the string
 * CommonUtils.generateUuidFor returns. Two quicksort variants, quickSortAlt and quickSortCopy,
 * share the same Lomuto partition and differ only in which swap helper and which SortRunner calls
 * their base case uses. The three bubble-sort methods run full passes over an int array. At each
 * comparison they call other helper classes: which calls depends on whether the pair was swapped
 * and whether the moved value equals the index. createValue hands out the container's task runner.
 */
package app.sort4;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.analytics.TaskLogger;

import container.AppContainer;

import app.firewall.StringMergeSorter;
import app.firewall.TaskBatch;

import app.layout.SortRunner;

import app.pool.ObjectPool;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import app.sorting.TaskTimer;

import app.sort11.ListSorter;

import app.garnevel.EventRecorder;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import text.Charsets;

public final class RandomSorter implements Provider {
	/**
	 * Shared instance; the class declares no fields.
	 */
	public static final RandomSorter INSTANCE = new RandomSorter();

	@Override
	public Object createValue() {
		Config config = ConfigHolder.config;
		// Each call returns the task runner from the shared container instance.
		return AppContainer.instance.get().taskRunner();
	}

	/**
	 * next is taken before the swap, so swapElementsAlt still receives the old store index. This
	 * is the same as swapping and then incrementing store.
	 */
	public void quickSortAlt(List<Integer> list, int low, int high) {
		int next;
		if (low < high) {
			int intValue = list.get(high).intValue();
			int store = low;
			for (int k = low; k < high; k++) {
				if (list.get(k).intValue() < intValue) {
					next = store + 1;
					swapElementsAlt(list, store, k);
				} else {
					next = store;
				}
				store = next;
			}
			swapElementsAlt(list, store, high);
			quickSortAlt(list, low, store - 1);
			quickSortAlt(list, store + 1, high);
		} else {
			// Ranges of at most one element, including low > high after an empty side, stop here
			// and only run the SortRunner calls.
			new SortRunner().sortByCanonicalNameQuick();
			SortRunner runner = new SortRunner();
			runner.sortByCanonicalName();
			runner.sortByCanonicalNameQuick();
			SortRunner runner2 = new SortRunner();
			runner2.sortByCanonicalName();
			runner2.sortByCanonicalNameQuick();
			new SortRunner().sortByCanonicalName();
		}
	}

	public void swapElementsAlt(List<Integer> list, int i, int j) {
		// Reads the value at i before delegating, so the helper receives that old value along with
		// both indices.
		StringUtils.swapWithValue(list, j, i, list.get(i).intValue(), j);
	}

	public void sortRandomUuid() {
		// The bytes come from whatever string generateUuidFor returns for this argument, so the
		// array length follows that string's length.
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
		Assertions.requireNonNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
		int length = bytes.length;
		// appendByte adds the byte to the list and returns the next index
		for (int i = 0; i < length; i = StringUtils.appendByte(bytes[i], arrayList, i, 1)) {
		}
		int[] intArray = ListConverter.toIntArray(arrayList);
		// Both loops run to length - 1 on every pass without shrinking, so n values take
		// (n-1)*(n-1) comparisons; 5 values give 16. Arrays of zero or one value skip the loops.
		for (int i = 0; i < intArray.length - 1; i++) {
			for (int j = 0; j < intArray.length - 1; j++) {
				if (intArray[j] > intArray[j + 1]) {
					int temp = intArray[j];
					intArray[j] = intArray[j + 1];
					intArray[j + 1] = temp;
					// temp is the larger value just moved to j + 1 and is compared with index j.
					// For values 5 and 4 at j = 0 the pair swaps and, since 5 is not 0, the else
					// branch runs.
					if (temp == j) {
						TaskLogger logger = new TaskLogger();
						logger.runTaskSetA();
						logger.runTaskSetK();
						new StringMergeSorter().sortClassNameBytes();
						new ObjectPool().release();
					} else {
						new ListSorter().sortLoadedListWithMerge();
						new TaskTimer().start();
						EventRecorder recorder = new EventRecorder();
						recorder.flush();
						recorder.flush();
						new ListSorter().sortLoadedListWithMerge();
					}
				} else {
					// Reached when the pair is already in order, so the array is unchanged on this
					// step.
					TaskLogger logger = new TaskLogger();
					logger.runTaskSetI();
					logger.runTaskSetA();
					new StringMergeSorter().bubbleSortUuidPairs();
					new ObjectPool().release();
				}
			}
		}
	}

	/**
	 * Same partition as quickSortAlt; only the swap helper and the base-case SortRunner calls
	 * differ.
	 */
	public void quickSortCopy(List<Integer> list, int low, int high) {
		int next;
		if (low < high) {
			int intValue = list.get(high).intValue();
			int store = low;
			for (int k = low; k < high; k++) {
				if (list.get(k).intValue() < intValue) {
					next = store + 1;
					swapElements(list, store, k);
				} else {
					next = store;
				}
				store = next;
			}
			swapElements(list, store, high);
			quickSortCopy(list, low, store - 1);
			quickSortCopy(list, store + 1, high);
		} else {
			SortRunner runner = new SortRunner();
			runner.sortByCanonicalName();
			runner.sortByCanonicalNameQuick();
			SortRunner runner2 = new SortRunner();
			runner2.sortByCanonicalNameQuick();
			runner2.sortByCanonicalName();
		}
	}

	public void sortClassNameBytes() {
		String canonicalName = RandomSorter.class.getCanonicalName();
		if (canonicalName == null) {
			canonicalName = "INSTEP_ATAVISM_TENSPOT";
		}
		// A fixed constant is used only when getCanonicalName returns null.
		byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
		Assertions.requireNonNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
		int length = bytes.length;
		for (int i = 0; i < length; i = ByteCollector.appendByte(bytes[i], arrayList, i, 1)) {
		}
		List mutableList = ListConverter.toList(arrayList);
		// An empty list passes 0..-1, which goes straight to quickSortAlt's base case.
		quickSortAlt(mutableList, 0, mutableList.size() - 1);
		SortRunner runner = new SortRunner();
		runner.sortByCanonicalNameQuick();
		runner.sortByCanonicalName();
		new SortRunner().sortByCanonicalName();
		new SortRunner().sortByCanonicalName();
		SortRunner runner2 = new SortRunner();
		runner2.sortByCanonicalName();
		runner2.sortByCanonicalNameQuick();
	}

	public void swapElements(List<Integer> list, int i, int j) {
		// Same delegation as swapElementsAlt: the old value at i is read first and passed with
		// both indices.
		StringUtils.swapWithValue(list, j, i, list.get(i).intValue(), j);
	}

	/**
	 * Same full-pass bubble sort as sortRandomUuid; only the calls made at each comparison differ.
	 */
	public void sortRandomUuidPairs() {
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
		Assertions.requireNonNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
		int length = bytes.length;
		for (int i = 0; i < length; i = StringUtils.appendByte(bytes[i], arrayList, i, 1)) {
		}
		int[] intArray = ListConverter.toIntArray(arrayList);
		for (int i = 0; i < intArray.length - 1; i++) {
			for (int j = 0; j < intArray.length - 1; j++) {
				if (intArray[j] > intArray[j + 1]) {
					int temp = intArray[j];
					intArray[j] = intArray[j + 1];
					intArray[j + 1] = temp;
					// The moved larger value is compared with index j to choose which calls run.
					if (temp == j) {
						new StringMergeSorter().sortClassNameBytes();
					} else {
						TaskBatch batch = new TaskBatch();
						batch.prepare();
						batch.commit();
						TaskLogger logger = new TaskLogger();
						logger.runTaskSetK();
						logger.runTaskSetI();
						ObjectPool pool = new ObjectPool();
						pool.release();
						pool.release();
					}
				} else {
					TaskLogger logger = new TaskLogger();
					logger.runTaskSetA();
					logger.runTaskSetK();
				}
			}
		}
	}

	/**
	 * Sorts the canonical-name bytes with quickSortCopy; an empty list would give the range 0..-1,
	 * which goes straight to the base case.
	 */
	public void sortClassNameAlt() {
		String canonicalName = RandomSorter.class.getCanonicalName();
		if (canonicalName == null) {
			canonicalName = "DICHOTOMY_BRANCH_PERSIMMON_PALLADIAN";
		}
		byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
		Assertions.requireNonNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
		int length = bytes.length;
		for (int i = 0; i < length; i = ByteCollector.appendByte(bytes[i], arrayList, i, 1)) {
		}
		List mutableList = ListConverter.toList(arrayList);
		quickSortCopy(mutableList, 0, mutableList.size() - 1);
		SortRunner runner = new SortRunner();
		runner.sortByCanonicalNameQuick();
		runner.sortByCanonicalName();
	}

	/**
	 * Same full-pass bubble sort over the generated string's bytes. Unordered pairs whose moved
	 * value equals j only release a new ObjectPool, and ordered pairs run the longest chain of
	 * calls.
	 */
	public void sortRandomUuidWithAlt() {
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
		Assertions.requireNonNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
		int length = bytes.length;
		for (int i = 0; i < length; i = StringUtils.appendByte(bytes[i], arrayList, i, 1)) {
		}
		int[] intArray = ListConverter.toIntArray(arrayList);
		for (int i = 0; i < intArray.length - 1; i++) {
			for (int j = 0; j < intArray.length - 1; j++) {
				if (intArray[j] > intArray[j + 1]) {
					int temp = intArray[j];
					intArray[j] = intArray[j + 1];
					intArray[j + 1] = temp;
					if (temp == j) {
						new ObjectPool().release();
					} else {
						TaskBatch batch = new TaskBatch();
						batch.prepare();
						batch.commit();
						TaskLogger logger = new TaskLogger();
						logger.runTaskSetA();
						logger.runTaskSetI();
						new StringMergeSorter().bubbleSortUuidPairs();
						ObjectPool pool = new ObjectPool();
						pool.release();
						pool.release();
					}
				} else {
					new StringMergeSorter().bubbleSortUuidValues();
					new ListSorter().sortLoadedListWithMerge();
					new TaskTimer().start();
					EventRecorder recorder = new EventRecorder();
					recorder.flush();
					recorder.flush();
					new ListSorter().sortLoadedListWithMerge();
					TaskBatch batch = new TaskBatch();
					batch.prepare();
					batch.commit();
					new ObjectPool().release();
				}
			}
		}
	}
}
