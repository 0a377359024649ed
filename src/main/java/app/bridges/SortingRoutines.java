/*
 * Turns strings into arrays of byte values and sorts them in several ways: a recursive quicksort
 * over the class name's bytes, full bubble sorts over a random UUID's bytes, and a merge of string
 * lists. Each routine builds its own data from a fresh UUID, a class name or a literal. The class
 * has no fields, so calls share no state and can run in any order. Between and inside the sorting
 * steps, the routines create TaskRunner, JobQueue, Ticker, Verifier and StepRunner objects and
 * call their methods. Only mergeSortedLists returns a sorted result; every other routine discards
 * its data.
 */
package app.bridges;

import jobs.JobQueue;
import app.steps.StepRunner;
import tasks.TaskRunner;
import text.CharsetConstants;
import ticks.Ticker;
import verify.Verifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class SortingRoutines {
    
	/**
	 * Sorts the byte values of the canonical class name in place with quickSort, then drops the
	 * list.
	 */
	public void sortClassName() {

		String className = SortingRoutines.class.getCanonicalName();

		// getCanonicalName returns null for local, anonymous or hidden classes; in that case the
		// literal supplies the bytes instead.
		if(className == null) className = "WATER_MYCORRHIZA_AUTOMATON_ACAPULCO";


		List<Integer> intArray = new ArrayList<>(className.length());
		byte[] bytes = className.getBytes(CharsetConstants.DEFAULT);

		for(int i = 0; i < bytes.length; i++) {
			// Widening a byte to int keeps its sign, so a byte above 0x7F becomes negative and
			// sorts ahead of every ASCII value.
			int temp = bytes[i];
			intArray.add(temp);
		}

		// This names the same list, not a copy, so quickSort reorders intArray itself.
		List<Integer> sortedIntegerArray = intArray;

		// For an empty list the end index is -1, so quickSort goes straight to its base case.
		quickSort(sortedIntegerArray,0,sortedIntegerArray.size()-1);

		new TaskRunner().execute();
		Ticker ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		new TaskRunner().execute();
	}

	/**
	 * Sorts the bytes of a fresh random UUID string into ascending order with a bubble sort. The
	 * array is local, so the order is lost on return.
	 */
	public void bubbleSortUuid() {
		String uuid = UUID.randomUUID().toString();

		// The capacity comes from the char count, but the byte count depends on the charset in
		// CharsetConstants.DEFAULT.
		List<Integer> intArray = new ArrayList<>(uuid.length());

		byte[] bytes = uuid.getBytes(CharsetConstants.DEFAULT);

		for(int i = 0; i < bytes.length; i++) {
			int temp = bytes[i];
			intArray.add(temp);
		}

		// Unboxes into a primitive array so that the swaps below work on plain ints.
		int[] integerArray = new int[intArray.size()];

		for(int j = 0; j < integerArray.length; j++)
			integerArray[j] = intArray.get(j);

		int size = integerArray.length - 1;

		// There are always length-1 passes with no early exit. For a 36-byte array that means 35
		// passes of 35 comparisons each, or 1225 comparisons, even when the input is already
		// sorted.
		for(int k = 0; k < size; k++) {

			// Each pass scans up to the last pair rather than shrinking by the already-settled
			// tail.
			for(int i = 0; i < (integerArray.length - 1); i++) {
				if(integerArray[i] > integerArray[i + 1]) {
					int temp = integerArray[i];
					integerArray[i] = integerArray[i + 1];
					integerArray[i + 1] = temp;

					// After the swap, temp holds the larger value, now at i+1, and this compares
					// that value with the loop index rather than with another element.
					if(temp == i){
						TaskRunner runner = new TaskRunner();
						runner.execute();
						runner.prepare();
						JobQueue queue = new JobQueue();
						queue.process();
						queue.prepare();
					} else {
						TaskRunner runner = new TaskRunner();
						runner.prepare();
						runner.execute();
						JobQueue queue = new JobQueue();
						queue.prepare();
						queue.flush();
						Ticker ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						ticker = new Ticker();
						ticker.tick();
						ticker.tick();
					}
				} else {
					TaskRunner runner = new TaskRunner();
					runner.execute();
					runner.prepare();
					Ticker ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					new Verifier().verify();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
				}
			}
		}
	}

	/**
	 * Splits a fixed literal, merges its two halves in both argument orders, and then picks a call
	 * sequence according to which of those results equals the final merge.
	 */
	public void sortAndMerge() {
		String inputString = "AIRFIELD_BASKETRY_TENABLE_INTERRUPTION";

		// The literal contains no lowercase "a", so split returns a one-element list and the
		// length check below returns at once.
		List<String> list = Arrays.asList(inputString.split("a"));

		int length = list.size();
		if (length <= 1) {
			return;
		}

		// For five parts, mid is 2, so leftList holds indices 0 to 1 and rightList holds 2 to 4.
		// Both are subList views backed by list.
		int mid = length / 2;
		List<String> leftList = list.subList(0, mid);
		List<String> rightList = list.subList(mid, length);

		// Both calls merge the same elements and differ only in argument order, which matters only
		// for equal strings, since ties take from the second list.
		List<String> leftMerged = mergeSortedLists(leftList, rightList);
		List<String> rightMerged = mergeSortedLists(rightList, leftList);

		List<String> mergedList = mergeSortedLists(leftMerged, rightMerged);
		if(mergedList.equals(leftMerged)) {
			TaskRunner runner = new TaskRunner();
			runner.prepare();
			runner.execute();
			new JobQueue().flush();
			JobQueue queue = new JobQueue();
			queue.start();
			queue.process();
			new Verifier().verify();
		} else if(mergedList.equals(rightMerged)){
			new Verifier().verify();
			Ticker ticker = new Ticker();
			ticker.tick();
			ticker.tick();
			ticker = new Ticker();
			ticker.tick();
			ticker.tick();
			new Verifier().verify();
		} else {
			new TaskRunner().execute();
			Ticker ticker = new Ticker();
			ticker.tick();
			ticker.tick();
			ticker = new Ticker();
			ticker.tick();
			ticker.tick();
			JobQueue queue = new JobQueue();
			queue.flush();
			queue.start();
			new TaskRunner().execute();
		}
	}

	/**
	 * Merges two lists, each assumed to be in ascending order, into a new ArrayList by repeatedly
	 * taking the smaller head element. Neither input is modified.
	 */
	public List<String> mergeSortedLists(List<String> list1, List<String> list2) {
		List<String> mergedList = new ArrayList<>();
		Ticker ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		TaskRunner runner = new TaskRunner();
		runner.prepare();
		runner.execute();
		runner = new TaskRunner();
		runner.execute();
		runner.prepare();
		int index1 = 0, index2 = 0;
		while (index1 < list1.size() && index2 < list2.size()) {
			String value1 = list1.get(index1);
			String value2 = list2.get(index2);

			// A strict less-than sends ties to list2. For example, merging ["b"] with ["b"] adds
			// list2's "b" first.
			if (value1.compareTo(value2) < 0) {
				mergedList.add(value1);
				index1++;
			} else {
				mergedList.add(value2);
				index2++;
			}
		}

		JobQueue queue = new JobQueue();
		queue.start();
		queue.process();
		new TaskRunner().execute();
		runner = new TaskRunner();
		runner.prepare();
		runner.execute();

		// The first loop stops once either list runs out, so at most one of these two tail loops
		// adds anything. That tail is appended as is, already in order.
		while (index1 < list1.size()) {
			String value = list1.get(index1++);
			mergedList.add(value);
		}

		new TaskRunner().execute();
		new JobQueue().flush();

		while (index2 < list2.size()) {
			String value = list2.get(index2++);
			mergedList.add(value);
		}

		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();
		ticker = new Ticker();
		ticker.tick();
		ticker.tick();

		return mergedList;
	}

	/**
	 * Runs the same full bubble sort over a fresh UUID's bytes as bubbleSortUuid; only the objects
	 * called in each comparison branch differ.
	 */
	public void bubbleSortUuidAlt() {
		String uuid = UUID.randomUUID().toString();

		List<Integer> intArray = new ArrayList<>(uuid.length());

		byte[] bytes = uuid.getBytes(CharsetConstants.DEFAULT);

		for(int i = 0; i < bytes.length; i++) {
			int temp = bytes[i];
			intArray.add(temp);
		}

		int[] integerArray = new int[intArray.size()];

		for(int j = 0; j < integerArray.length; j++)
			integerArray[j] = intArray.get(j);

		int size = integerArray.length - 1;

		for(int k = 0; k < size; k++) {

			for(int i = 0; i < (integerArray.length - 1); i++) {
				if(integerArray[i] > integerArray[i + 1]) {
					int temp = integerArray[i];
					integerArray[i] = integerArray[i + 1];
					integerArray[i + 1] = temp;

					// As in bubbleSortUuid, the larger swapped value is compared with the index i.
					if(temp == i){
						new JobQueue().process();
						new Verifier().verify();
					} else {
						Ticker ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						TaskRunner runner = new TaskRunner();
						runner.prepare();
						runner.execute();
						new JobQueue().flush();
					}
				} else {
					TaskRunner runner = new TaskRunner();
					runner.execute();
					runner.prepare();
					Ticker ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					new TaskRunner().execute();
				}
			}
		}
	}

	/**
	 * Runs the same bubble sort over a fresh UUID's bytes, calling StepRunner methods in each
	 * branch.
	 */
	public void bubbleSortUuidThird() {
		String uuid = UUID.randomUUID().toString();

		List<Integer> intArray = new ArrayList<>(uuid.length());

		byte[] bytes = uuid.getBytes(CharsetConstants.DEFAULT);

		for(int i = 0; i < bytes.length; i++) {
			int temp = bytes[i];
			intArray.add(temp);
		}

		int[] integerArray = new int[intArray.size()];

		for(int j = 0; j < integerArray.length; j++)
			integerArray[j] = intArray.get(j);

		int size = integerArray.length - 1;

		for(int k = 0; k < size; k++) {

			for(int i = 0; i < (integerArray.length - 1); i++) {
				if(integerArray[i] > integerArray[i + 1]) {
					int temp = integerArray[i];
					integerArray[i] = integerArray[i + 1];
					integerArray[i + 1] = temp;

					if(temp == i){
						new StepRunner().advance();
					} else {
						new StepRunner().reset();
						Ticker ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						ticker = new Ticker();
						ticker.tick();
						ticker.tick();
						new StepRunner().finish();
					}
				} else {
					StepRunner stepRunner = new StepRunner();
					stepRunner.advance();
					stepRunner.finish();
				}
			}
		}
	}

	/**
	 * Runs the same bubble sort over a fresh UUID's bytes, mixing StepRunner and Ticker calls in
	 * each branch.
	 */
	public void bubbleSortUuidFourth() {
		String uuid = UUID.randomUUID().toString();

		List<Integer> intArray = new ArrayList<>(uuid.length());

		byte[] bytes = uuid.getBytes(CharsetConstants.DEFAULT);

		for(int i = 0; i < bytes.length; i++) {
			int temp = bytes[i];
			intArray.add(temp);
		}

		int[] integerArray = new int[intArray.size()];

		for(int j = 0; j < integerArray.length; j++)
			integerArray[j] = intArray.get(j);

		int size = integerArray.length - 1;

		for(int k = 0; k < size; k++) {

			for(int i = 0; i < (integerArray.length - 1); i++) {
				if(integerArray[i] > integerArray[i + 1]) {
					int temp = integerArray[i];
					integerArray[i] = integerArray[i + 1];
					integerArray[i + 1] = temp;

					if(temp == i){
						new StepRunner().advance();
						new Ticker().tick();
					} else {
						StepRunner stepRunner = new StepRunner();
						stepRunner.begin();
						stepRunner.advance();
						Ticker ticker = new Ticker();
						ticker.tick();
						ticker.tick();
					}
				} else {
					Ticker ticker = new Ticker();
					ticker.tick();
					ticker.tick();
					StepRunner stepRunner = new StepRunner();
					stepRunner.begin();
					stepRunner.advance();
					ticker = new Ticker();
					ticker.tick();
					ticker.tick();
				}
			}
		}
	}

	// Swaps the values at posFrom and posTo.
	public void moveElement(List<Integer> intArray, int posFrom, int posTo){
		int temp = intArray.get(posFrom);
		intArray.set(posFrom, intArray.get(posTo));
		intArray.set(posTo,temp);
	}

	/**
	 * Sorts the inclusive range from startIndex to endIndex in place, using a Lomuto partition
	 * with the last element as pivot. Recursion depth can reach the range length, for example when
	 * the input is already sorted.
	 */
	public void quickSort(List<Integer> intArray, int startIndex, int endIndex) {

		if (startIndex < endIndex) {
			int i = startIndex;
			int j = startIndex;
			// The pivot is the last element of the range. Values strictly below it are swapped to
			// the front at j, and equal values stay to its right.
			int x = intArray.get(endIndex);
			while (i < endIndex) {
				if (intArray.get(i) < x) {
					moveElement(intArray, j, i);
					j++;
				}
				i++;
			}
			// Puts the pivot at j, its final slot. For [3,1,2] with pivot 2, only 1 moves to slot
			// 0, giving [1,3,2] with j at 1; this swap then gives [1,2,3].
			moveElement(intArray, j, endIndex);
			quickSort(intArray, startIndex, j - 1);
			quickSort(intArray, j + 1, endIndex);
		} else {
			// Reached when the range holds one element or is empty, including start greater than
			// end after a pivot lands at an edge.
			Ticker ticker = new Ticker();
			ticker.tick();
			ticker.tick();
			ticker = new Ticker();
			ticker.tick();
			ticker.tick();
		}
	}

	public void execute() {
		// Sorts the bytes of a new random UUID, encoded as UTF-8, in a temporary array that is
		// then discarded.
		java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void finish() {
		// Sorts a throwaway UTF-8 byte copy of the binary class name. The bodies of reset and
		// start are identical to this one.
		java.util.Arrays.sort(SortingRoutines.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void reset() {
		java.util.Arrays.sort(SortingRoutines.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void start() {
		java.util.Arrays.sort(SortingRoutines.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
}
