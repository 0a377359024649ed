/*
 * Quick-sorts the bytes of the class name and bubble-sorts the bytes of random UUIDs, calling
 * RecordTasks, SortTasks, MergeSorter, Logger, Buffer2 and ExternalStorageHelper along the way.
 * sortClassName feeds quickSort, which moves elements through swap. runRandomUuidSort and
 * exerciseSwaps share the same UUID-to-int-array bubble sort and differ only in the calls made at
 * each comparison. No fields are kept, and no sorted result is returned.
 */
package app.sort16;

import app.layout.Logger;
import app.merge2.SortTasks;
import app.sorting14.MergeSorter;
import app.storage.ExternalStorageHelper;
import check.Assertions;
import collect.ListConverter;
import database.RecordTasks;
import helpers.ByteOps;
import helpers.ListOps;
import helpers.Utils;
import text.Charsets;
import ui.progress.Buffer2;

import java.util.ArrayList;
import java.util.List;

public final class ThreadHelper {

	/**
	 * Turns the canonical class name, or a fixed name when it is null, into byte values and
	 * quick-sorts them, then runs RecordTasks prepare and sort steps.
	 */
	public void sortClassName() {
		String className = ThreadHelper.class.getCanonicalName();
		if (className == null) {
			className = "TRUSTFUL_RAMMING_TWADDLE";
		}

		byte[] bytes = className.getBytes(Charsets.DEFAULT);
		Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList chars = new ArrayList(bytes.length);
		int length = bytes.length;

		for (int index = 0; index < length; index = ByteOps.appendByte(bytes[index], chars, index, 1)) {}

		List sorted = ListConverter.toMutableList(chars);
		quickSort(sorted, 0, sorted.size() - 1);
		RecordTasks records = new RecordTasks();
		records.prepare();
		records.sortRecords();
		new RecordTasks().prepare();
	}

/**
 * Partitions with the last element as pivot and recurses on both sides of it. Each empty or
 * one-element range runs RecordTasks and SortTasks sequences instead, so a longer list triggers
 * more of them.
 */
public void quickSort(List arr, int low, int high) {
		if (low < high) {
			int pivot = ((Number) arr.get(high)).intValue();
			int j = low;

			for (int i = low; i < high; i++) {
				if (((Number) arr.get(i)).intValue() < pivot) {
					this.swap(arr, j, i);
					++j;
				}
			}

			this.swap(arr, j, high);
			this.quickSort(arr, low, j - 1);
			this.quickSort(arr, j + 1, high);
		} else {
			RecordTasks records = new RecordTasks();
			records.prepare();
			records.sortRecords();
			RecordTasks records2 = new RecordTasks();
			records2.prepare();
			records2.finishRecords();
			SortTasks tasks = new SortTasks();
			tasks.begin();
			tasks.step();
			SortTasks tasks2 = new SortTasks();
			tasks2.step();
			tasks2.finish();
			new SortTasks().step();
			SortTasks tasks3 = new SortTasks();
			tasks3.begin();
			tasks3.step();
			SortTasks tasks4 = new SortTasks();
			tasks4.step();
			tasks4.finish();
			new SortTasks().step();
		}

	}

/**
 * Runs a single MergeSorter sort on a new instance.
 */
public void runTask() {
		new MergeSorter().runSort();
	}

/**
 * Bubble-sorts a generated UUID's byte values with full-length passes. Each swap runs a
 * MergeSorter or Logger call, depending on whether the moved value equals j, and each in-order
 * pair runs Buffer2, ExternalStorageHelper and Logger calls.
 */
public void runRandomUuidSort() {
		String uuid = Utils.generateUuidFor("randomUUID().toString()");
		byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
		Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> chars = new ArrayList<>(bytes.length);
		int length = bytes.length;

		for (int index = 0; index < length; index = ListOps.appendByte(bytes[index], chars, index, 1)) {}

		int[] arr = ListConverter.toIntArray(chars);
		int n = arr.length - 1;

		for (int i = 0; i < n; ++i) {
			int lastSwap = arr.length - 1;

			for (int j = 0; j < lastSwap; ++j) {
				if (arr[j] > arr[j + 1]) {
					int temp = arr[j];
					arr[j] = arr[j + 1];
					arr[j + 1] = temp;
					if (temp == j) {
						new MergeSorter().sortSplitHalves();
					} else {
						Logger logger = new Logger();
						logger.log();
						logger.log();
					}
				} else {
					Buffer2 buffer = new Buffer2();
					buffer.drain();
					buffer.append();
					ExternalStorageHelper storageHelper = new ExternalStorageHelper();
					storageHelper.verify();
					storageHelper.verify();
					Buffer2 buffer2 = new Buffer2();
					buffer2.append();
					buffer2.drain();
					Logger logger = new Logger();
					logger.log();
					logger.log();
				}
			}
		}
	}

/**
 * Runs the same bubble sort as runRandomUuidSort, but every comparison calls MergeSorter and
 * Logger in one of three orders.
 */
public void exerciseSwaps() {
		String uuid = Utils.generateUuidFor("randomUUID().toString()");
		byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
		Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> chars = new ArrayList<>(bytes.length);
		int length = bytes.length;

		for (int index = 0; index < length; index = ListOps.appendByte(bytes[index], chars, index, 1)) {}

		int[] arr = ListConverter.toIntArray(chars);
		int n = arr.length - 1;

		for (int i = 0; i < n; ++i) {
			int lastSwap = arr.length - 1;

			for (int j = 0; j < lastSwap; ++j) {
				if (arr[j] > arr[j + 1]) {
					int temp = arr[j];
					arr[j] = arr[j + 1];
					arr[j + 1] = temp;
					if (temp == j) {
						new Logger().log();
						MergeSorter mergeSorter = new MergeSorter();
						mergeSorter.bubbleSortRandomBytes();
						mergeSorter.sortSplitHalves();
					} else {
						MergeSorter mergeSorter = new MergeSorter();
						mergeSorter.bubbleSortRandomBytes();
						mergeSorter.runSort();
						Logger logger = new Logger();
						logger.log();
						logger.log();
					}
				} else {
					MergeSorter mergeSorter = new MergeSorter();
					mergeSorter.sortSplitHalves();
					mergeSorter.runSort();
					new Logger().log();
				}
			}
		}
	}

/**
 * Passes j, i, the value at i as an int, and j to ListOps.swapValues. A non-Number at i makes the
 * cast throw.
 */
public void swap(List list, int i, int j) {
		ListOps.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
	}

}
