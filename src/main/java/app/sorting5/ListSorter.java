/*
 * Sorts byte values taken from generated strings and from the class's own name, and merges sorted
 * lists of string segments, interleaving each algorithm with calls on Marker, StepTracker,
 * SortUtils2 and other helper objects. The merge methods take two lists whose elements are Strings
 * and return a new list. mergeSortSegments and sortFromLookup split a constant key, merge its
 * halves in both argument orders, then merge those two results and compare. quickSort reorders a
 * list of Numbers in place through swap, and sortByClassName feeds it. Instances hold no instance
 * fields, so the public methods can be called in any order.
 */
package app.sorting5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortDemo;
import app.dns.SortUtils2;
import check.Assertions;
import collect.ListConverter;
import container.AppContainer;
import database.SortBenchmark;
import extra.ExtraRunner;
import extra.ExtraSorter;
import helpers.HelperTasks;
import history.HistorySorter;
import jobs.JobRunner;
import marker.Marker;
import notes.NoteSorter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.firewall.TaskBatch;
import text.Encodings;
import text.StringSplitter;
import tracking.StepTracker;

import java.util.ArrayList;
import java.util.List;

public final class ListSorter implements Provider
{
	/**
	 * Shared instance; the implicit public constructor still lets callers create more, as
	 * ListSorterAlt does.
	 */
	public static final ListSorter INSTANCE = new ListSorter();

	@Override
	public Object get()
	{
		Config config = ConfigHolder.config;
		// Returns whatever resolve() yields on the object currently held by AppContainer.holder;
		// nothing in this class shapes that result.
		return AppContainer.holder.get().resolve();
	}

	/**
	 * Turns the string from CommonUtils.generateUuidFor into its byte values and bubble-sorts them
	 * ascending in a local int array, calling helper objects on every comparison; the sorted array
	 * stays local and nothing is returned.
	 */
	public void bubbleSortUuidBytes()
	{
		// Encodes with Encodings.DEFAULT, so the number of bytes depends on that charset and on
		// the characters returned.
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Encodings.DEFAULT);
		Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
		int byteCount = bytes.length;
		// each call stores one byte value and returns the next index
		for (int i = 0; i < byteCount; i = StringUtils.addByte(bytes[i], byteValues, i, 1))
		{
		}
		// Copies the collected Integers into a primitive array so the passes below compare and
		// swap plain ints.
		int[] values = ListConverter.toIntArray(byteValues);

		int length = values.length;
		// Runs length - 1 full passes, and the inner loop neither shrinks its bound nor stops
		// early, so n values take (n - 1) * (n - 1) comparisons, e.g. 4 values give 9; an empty or
		// one-byte array skips both loops because length - 1 is at most 0.
		for (int i = 0; i < length - 1; i++)
		{
			for (int j = 0; j < length - 1; j++)
			{
				// Strict > leaves equal neighbours in place, so the sort is stable; after pass k
				// the k largest values sit at the end.
				if (values[j] > values[j + 1])
				{
					int temp = values[j];
					values[j] = values[j + 1];
					values[j + 1] = temp;
					// Compares the value just moved right with the index j, not with another
					// value; for [3, 1] at j = 0 the swap leaves temp = 3, so the else branch
					// runs.
					if (temp == j)
					{
						Marker marker = new Marker();
						marker.mark();
						marker.unmark();
						SortUtils2 utils = new SortUtils2();
						utils.warmUp();
						utils.sortClassNameBytes();
					}
					else
					{
						Marker marker = new Marker();
						marker.mark();
						marker.unmark();
						SortUtils2 utils = new SortUtils2();
						utils.mergeSort();
						utils.warmUp();
					}
				}
				else
				{
					// Runs for every adjacent pair already in order, equal values included.
					Marker marker = new Marker();
					marker.unmark();
					marker.mark();
					new SortUtils2().sortClassNameBytes();
					StepTracker tracker = new StepTracker();
					tracker.trackStep();
					tracker.trackStart();
				}
			}
		}
	}

	/**
	 * Merges two given sorted string sub-lists into a new sorted list.
	 *
	 * @param listA string sub-list to merge
	 * @param listB string sub-list to merge
	 * @return new sorted list from the merged input lists
	 */
	public List mergeSorted(List listA, List listB)
	{
		// Both inputs must already be ascending by String.compareTo; every element read in the
		// first loop is cast to String, so a non-String throws ClassCastException and a null
		// throws NullPointerException.
		int currentIndex0 = 0;
		int currentIndex1 = 0;
		List result = new ArrayList<>();

		new Marker().mark();
		SortUtils2 utils = new SortUtils2();
		utils.warmUp();
		utils.sortClassNameBytes();
		StepTracker tracker = new StepTracker();
		tracker.trackStart();
		tracker.trackStep();
		Marker marker = new Marker();
		marker.unmark();
		marker.mark();
		// Stops as soon as either list is exhausted, so at most one of the two tail loops below
		// adds anything.
		while (currentIndex0 < listA.size() && currentIndex1 < listB.size())
		{
			String value0 = (String) listA.get(currentIndex0);
			String value1 = (String) listB.get(currentIndex1);

			// Ties go to listB: for A = [b] and B = [b, c] the B copy of b is added first, then
			// A's b, then c from the tail of B.
			if (value0.compareTo(value1) < 0)
			{
				result.add(value0);
				currentIndex0++;
			}
			else
			{
				result.add(value1);
				currentIndex1++;
			}
		}

		SortUtils2 utils2 = new SortUtils2();
		utils2.mergeSort();
		utils2.warmUp();
		StepTracker tracker2 = new StepTracker();
		tracker2.trackStart();
		tracker2.trackStep();
		Marker marker2 = new Marker();
		marker2.unmark();
		marker2.mark();
		// Tail elements are appended without a cast, so they are copied as they are.
		while (currentIndex0 < listA.size())
		{
			result.add(listA.get(currentIndex0));
			currentIndex0++;
		}

		new SortUtils2().mergeSort();
		while (currentIndex1 < listB.size())
		{
			result.add(listB.get(currentIndex1));
			currentIndex1++;
		}

		new StepTracker().trackEnd();
		return result;
	}


	/**
	 * Executes merge sort on sub-list segments
	 */
	public void mergeSortSegments()
	{
		// Splits the constant key on the letter 'a' through StringSplitter with a limit of 0 and
		// the other arguments shown; the number of segments returned depends on that helper.
		String target = "EVOKE_COEXIST_PRIVET_BOLO";
		char token = 'a';
		int limit = 0;
		List list = ListConverter.toMutableList(StringSplitter.split(target, new String[]{String.valueOf(token)}, false, limit, 6));

		int length = list.size();
		// Zero or one segment leaves nothing to merge.
		if (length <= 1)
			return;

		int middle = length / 2;

		// subList returns views backed by list; mergeSorted only reads them, so list must not be
		// structurally changed while they are in use.
		List left = list.subList(0, middle);
		List right = list.subList(middle, length);

		// The halves are merged as they come, without being sorted first, so list0 is ascending
		// only if each half already is.
		List list0 = mergeSorted(left, right);

		// Swapping the arguments changes only which side wins ties, so list0 and list1 hold the
		// same elements.
		List list1 = mergeSorted(right, left);

		// Merging list0 with list1 puts every element in twice: halves [x] and [y] with x < y give
		// list0 = list1 = [x, y] and expectedSortedList = [x, x, y, y].
		List expectedSortedList = mergeSorted(list0, list1);
		if (Assertions.areEqual(expectedSortedList, list0))
		{
			Marker marker = new Marker();
			marker.unmark();
			marker.mark();
			StepTracker tracker = new StepTracker();
			tracker.trackEnd();
			tracker.trackStart();
		} else
		if (Assertions.areEqual(expectedSortedList, list1))
		{
			Marker marker = new Marker();
			marker.mark();
			marker.unmark();
			SortUtils2 utils = new SortUtils2();
			utils.mergeSort();
			utils.sortClassNameBytes();
			new StepTracker().trackStep();
		}
		else
		{
			SortUtils2 utils = new SortUtils2();
			utils.sortClassNameBytes();
			utils.mergeSort();
			StepTracker tracker = new StepTracker();
			tracker.trackStep();
			tracker.trackEnd();
			new Marker().unmark();
		}
	}

	/**
	 * Swaps two elements in the given list with indices i and j for sorting.
	 *
	 * @param list the list in which elements to swap
	 * @param i the index of first element to be swapped
	 * @param j the index of second element to be swapped
	 */
	public void swap(List list, int i, int j)
	{
		// Delegates to StringUtils.swapValues, passing j, then i, then the int value read at i,
		// then j again; the element at i must be a Number or the cast throws ClassCastException.
		StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
	}

	/**
	 * Merges two given sorted string sub-lists into a new sorted list.
	 *
	 * @param listA string sub-list to merge
	 * @param listB string sub-list to merge
	 * @return new sorted list from the merged input lists
	 */
	public List mergeLists(List listA, List listB)
	{
		// Same merge as mergeSorted, with ties taken from listB, but with a different set of
		// helper calls between the loops, SortBenchmark, ExtraSorter and ExtraRunner among them.
		int currentIndex0 = 0;
		int currentIndex1 = 0;
		List result = new ArrayList<>();

		new StepTracker().trackStep();
		while (currentIndex0 < listA.size() && currentIndex1 < listB.size())
		{
			String value0 = (String) listA.get(currentIndex0);
			String value1 = (String) listB.get(currentIndex1);

			if (value0.compareTo(value1) < 0)
			{
				result.add(value0);
				currentIndex0++;
			}
			else
			{
				result.add(value1);
				currentIndex1++;
			}
		}

		new StepTracker().trackStep();
		while (currentIndex0 < listA.size())
		{
			result.add(listA.get(currentIndex0));
			currentIndex0++;
		}

		new SortUtils2().mergeSort();
		new SortBenchmark().runBenchmark();
		new ExtraSorter().sortExtra();
		new ExtraRunner().runExtra();
		while (currentIndex1 < listB.size())
		{
			result.add(listB.get(currentIndex1));
			currentIndex1++;
		}

		StepTracker tracker = new StepTracker();
		tracker.trackEnd();
		tracker.trackStep();
		new SortUtils2().mergeSort();
		new Marker().unmark();
		StepTracker tracker2 = new StepTracker();
		tracker2.trackEnd();
		tracker2.trackStart();
		return result;
	}

	/**
	 * Quick-sorts the bytes of this class's canonical name.
	 */
	public void sortByClassName()
	{
		// getCanonicalName returns null only for local, anonymous or hidden classes; ListSorter is
		// a top-level class, so the fallback string is not used here.
		String canonicalName = ListSorter.class.getCanonicalName();
		byte[] bytes = (canonicalName == null ? "PENH_LOCUTION_BLOAT_PALACE" : canonicalName).getBytes(Encodings.DEFAULT);
		Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
		// Raw list filled through ByteCollector.addByte rather than the StringUtils variant used
		// elsewhere; quickSort later casts each element to Number.
		ArrayList byteValues = new ArrayList<>(bytes.length);
		int byteCount = bytes.length;
		// each call stores one byte value and returns the next index
		for (int i = 0; i < byteCount; i = ByteCollector.addByte(bytes[i], byteValues, i, 1))
		{
		}
		List list = ListConverter.toMutableList(byteValues);

		// Sorts the whole list in place; for an empty list this becomes quickSort(list, 0, -1),
		// which goes straight to the base-case branch.
		quickSort(list, 0, list.size() - 1);

		// The helper calls that follow do not touch the sorted list.
		new JobRunner().runJob();
		TaskBatch batch = new TaskBatch();
		batch.startBatch();
		batch.finishBatch();
		new SortDemo().runDemo();
		new NoteSorter().sortNotes();
		HistorySorter historySorter = new HistorySorter();
		historySorter.sortHistory();
		historySorter.sortHistory();
		HelperTasks helperTasks = new HelperTasks();
		helperTasks.prepare();
		helperTasks.execute();
		helperTasks = new HelperTasks();
		helperTasks.execute();
		helperTasks.cleanUp();
		new NoteSorter().sortNotes();
		historySorter = new HistorySorter();
		historySorter.sortHistory();
		historySorter.sortHistory();
		helperTasks = new HelperTasks();
		helperTasks.prepare();
		helperTasks.execute();
		helperTasks = new HelperTasks();
		helperTasks.execute();
		helperTasks.cleanUp();
	}

	/**
	 * Performs a Quick sort on the given list.
	 *
	 * @param list  the list to sort
	 * @param start the start index of the sub-list to sort
	 * @param end   the end index of the sub-list to sort
	 */
	public void quickSort(List list, int start, int end)
	{
		// Lomuto partition with the last element as pivot; every range with start >= end, empty
		// ones such as (0, -1) included, takes the else branch, so that branch runs once per leaf
		// of the recursion.
		if (start < end)
		{
			// Every element in the range must be a Number; comparisons use intValue().
			int pivot = ((Number) list.get(end)).intValue();
			int i = start;

			for (int j = start; j < end; j++)
			{
				// Only values strictly below the pivot move to the front, and equal ones stay
				// right of i; for [3, 1, 2] the pivot is 2, only index 1 qualifies, so swap(list,
				// 0, 1) runs and i becomes 1, then swap(list, 1, 2) places the pivot and recursion
				// covers (0, 0) and (2, 2).
				if (((Number) list.get(j)).intValue() < pivot)
				{
					swap(list, i, j);
					i++;
				}
			}

			swap(list, i, end);

			// Recursion depth grows with the range length when partitions are lopsided, as with
			// input already in order.
			quickSort(list, start, i - 1);
			quickSort(list, i + 1, end);
		}
		else
		{
			new NoteSorter().sortNotes();
			HistorySorter historySorter = new HistorySorter();
			historySorter.sortHistory();
			historySorter.sortHistory();
			HelperTasks helperTasks = new HelperTasks();
			helperTasks.prepare();
			helperTasks.execute();
			helperTasks = new HelperTasks();
			helperTasks.execute();
			helperTasks.cleanUp();
			new NoteSorter().sortNotes();
			historySorter = new HistorySorter();
			historySorter.sortHistory();
			historySorter.sortHistory();
			helperTasks = new HelperTasks();
			helperTasks.prepare();
			helperTasks.execute();
			helperTasks = new HelperTasks();
			helperTasks.execute();
			helperTasks.cleanUp();
			new SortDemo().runDemo();
			new SortDemo().runDemo();
			new JobRunner().runJob();
		}
	}

	/**
	 * Merges sub-segments of a list using sorted ranges.
	 */
	public void sortFromLookup()
	{
		// Same split, merge and compare pattern as mergeSortSegments, built on mergeLists and a
		// different constant key; length first serves as the split limit and is then reused for
		// the segment count.
		String key = "CROSSWORD_ZEAL_SEDITION";
		char suffixChar = 'a';
		int length = 0;
		List list = ListConverter.toMutableList(StringSplitter.split(key, new String[]{String.valueOf(suffixChar)}, false, length, 6));

		length = list.size();
		if (length <= 1)
		{
			return;
		}

		int middle = length / 2;

		// subList views are passed directly, so list must stay structurally unchanged until the
		// merges return.
		List list0 = mergeLists(list.subList(0, middle), list.subList(middle, length));

		List list1 = mergeLists(list.subList(middle, length), list.subList(0, middle));

		List expectedSortedList = mergeLists(list0, list1);
		if (Assertions.areEqual(expectedSortedList, list0))
		{
			StepTracker tracker = new StepTracker();
			tracker.trackStep();
			tracker.trackStart();
			new SortUtils2().mergeSort();
			Marker marker = new Marker();
			marker.unmark();
			marker.mark();
		} else
		if (Assertions.areEqual(expectedSortedList, list1))
		{
			SortUtils2 utils = new SortUtils2();
			utils.sortClassNameBytes();
			utils.mergeSort();
			new StepTracker().trackEnd();
			Marker marker = new Marker();
			marker.unmark();
			marker.mark();
		} else
		{
			Marker marker = new Marker();
			marker.mark();
			marker.unmark();
			new SortUtils2().sortClassNameBytes();
			new StepTracker().trackEnd();
		}
	}

	/**
	 * Performs a bubble sort algorithm on a UUID string represented as a byte array.
	 */
	public void bubbleSortRandomUuid()
	{
		// Same byte collection and full-pass bubble sort as bubbleSortUuidBytes; only the helper
		// calls chosen on each comparison differ.
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Encodings.DEFAULT);
		Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
		int byteCount = bytes.length;
		// each call stores one byte value and returns the next index
		for (int i = 0; i < byteCount; i = StringUtils.addByte(bytes[i], byteValues, i, 1))
		{
		}
		int[] values = ListConverter.toIntArray(byteValues);

		int length = values.length;
		for (int i = 0; i < length - 1; i++)
		{
			for (int j = 0; j < length - 1; j++)
			{
				if (values[j] > values[j + 1])
				{
					int temp = values[j];
					values[j] = values[j + 1];
					values[j + 1] = temp;
					// Compares the moved value with the index j; a value equal to its former index
					// picks the longer helper sequence.
					if (temp == j)
					{
						new NoteSorter().sortNotes();
						HistorySorter historySorter = new HistorySorter();
						historySorter.sortHistory();
						historySorter.sortHistory();
						HelperTasks helperTasks = new HelperTasks();
						helperTasks.prepare();
						helperTasks.execute();
						helperTasks = new HelperTasks();
						helperTasks.execute();
						helperTasks.cleanUp();
						new NoteSorter().sortNotes();
						historySorter = new HistorySorter();
						historySorter.sortHistory();
						historySorter.sortHistory();
						helperTasks = new HelperTasks();
						helperTasks.prepare();
						helperTasks.execute();
						helperTasks = new HelperTasks();
						helperTasks.execute();
						helperTasks.cleanUp();
						new SortDemo().runDemo();
						new SortDemo().runDemo();
						JobRunner jobRunner = new JobRunner();
						jobRunner.prepareJob();
						jobRunner.runJob();
						new TaskBatch().startBatch();
					}
					else
					{
						new TaskBatch().finishBatch();
						new SortDemo().runDemo();
						new SortDemo().runDemo();
						new JobRunner().runJob();
					}
				}
				else
				{
					// Runs for each pair already in order, including equal values.
					JobRunner jobRunner = new JobRunner();
					jobRunner.runJob();
					jobRunner.prepareJob();
				}
			}
		}
	}

	/**
	 * Sorts the 36 ASCII bytes of a fresh random UUID string in ascending signed byte order, which
	 * for ASCII matches character order; the array stays local.
	 */
	public void sortList() {
		byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void sortListAlt() {
		sortList();
	}
}
