/*
 * Provides another set of sorting routines: string-list merges, an in-place quicksort over Numbers
 * and a bubble sort over the byte values of a generated string, each interleaved with calls on
 * helpers such as SortHelper, WordSorter, QuickSort and SortTaskRunner. mergeSortedSegments also
 * drives ListSorter, creating fresh instances to run its sorts before, between and after the merge
 * loops, and sortFromSegments calls it three times. sortFromTable and sortFromSegments split a
 * constant key, merge the halves in both argument orders, then merge those results and compare.
 * The only state is the steps counter advanced by run.
 */
package app.sorting5;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortUtils2;
import app.sort.SortTaskRunner;
import app.sort20.QuickSorter;
import app.sort21.WordSorter;
import app.sort41.SortChecker;
import app.sort5.QuickSort;
import sorting.SortHelper;
import sorting11.ShuffleSorter;
import sort2.MergeSorter;
import sort2.TokenSorter;
import text.Encodings;
import text.StringSplitter;
import ui.progress.RangeTasks;
import check.Assertions;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class ListSorterAlt
{
	/**
	 * Merges two lists already ascending by String.compareTo into a new list; ties are taken from
	 * listB, and elements compared in the first loop must be non-null Strings or a cast or
	 * compareTo throws.
	 */
	public List mergeSortedLists(List listA, List listB)
	{
		int currentIndex0 = 0;
		int currentIndex1 = 0;
		List result = new ArrayList<>();

		new SortHelper().sortHalves();
		// Ends once either side is used up, so only one of the two tail loops can then add
		// elements.
		while (currentIndex0 < listA.size() && currentIndex1 < listB.size())
		{
			String value0 = (String) listA.get(currentIndex0);
			String value1 = (String) listB.get(currentIndex1);

			// For A = [a, c] and B = [b] the result is built as a, b, then c from the tail of A.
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

		SortTaskRunner newSortTaskRunner = new SortTaskRunner();
		newSortTaskRunner.runSortTasks();
		QuickSort newSorter = new QuickSort();
		newSorter.sortWords();
		newSorter.bubbleSortUuid();
		WordSorter newWordSorter = new WordSorter();
		newWordSorter.bubbleSortWords();
		newWordSorter.mergeWords();
		WordSorter newWordSorter0 = new WordSorter();
		newWordSorter0.shuffleWords();
		newWordSorter0.bubbleSortWords();
		newSortTaskRunner = new SortTaskRunner();
		newSortTaskRunner.runSortTasks();
		WordSorter newWordSorter1 = new WordSorter();
		newWordSorter1.sortClassNameBytesAlt();
		SortHelper newSortHelper = new SortHelper();
		newSortHelper.sortHalves();
		newSortHelper.sortClassName();

		while (currentIndex0 < listA.size())
		{
			result.add(listA.get(currentIndex0));
			currentIndex0++;
		}

		newSortTaskRunner = new SortTaskRunner();
		newSortTaskRunner.runSortTasks();
		WordSorter newWordSorter2 = new WordSorter();
		newWordSorter2.sortClassNameBytesAlt();
		WordSorter newWordSorter3 = new WordSorter();
		newWordSorter3.bubbleSortWords();
		newWordSorter3.mergeWords();
		QuickSort quickSort = new QuickSort();
		quickSort.bubbleSortUuid();
		SortTaskRunner sortTaskRunner = new SortTaskRunner();
		sortTaskRunner.runSortTasks();
		sortTaskRunner.sortStrings();
		QuickSort quickSort0 = new QuickSort();
		quickSort0.sortWords();
		quickSort0.bubbleSortUuid();
		SortHelper newSortHelper0 = new SortHelper();
		newSortHelper0.sortHalves();
		newSortHelper0.sortClassName();
		newSortHelper0 = new SortHelper();
		newSortHelper0.sortClassName();

		while (currentIndex1 < listB.size())
		{
			result.add(listB.get(currentIndex1));
			currentIndex1++;
		}

		newSortHelper0 = new SortHelper();
		newSortHelper0.sortHalves();
		WordSorter newWordSorter4 = new WordSorter();
		newWordSorter4.bubbleSortWords();
		newWordSorter4.mergeWords();
		quickSort = new QuickSort();
		quickSort.bubbleSortUuid();
		sortTaskRunner = new SortTaskRunner();
		sortTaskRunner.runSortTasks();
		sortTaskRunner.sortStrings();
		QuickSort quickSort1 = new QuickSort();
		quickSort1.sortWords();
		quickSort1.bubbleSortUuid();
		newSortTaskRunner = new SortTaskRunner();
		newSortTaskRunner.runSortTasks();
		WordSorter newWordSorter5 = new WordSorter();
		newWordSorter5.sortClassNameBytesAlt();

		return result;
	}

	/**
	 * Quicksorts list[lowIndex..highIndex], both ends inclusive, in place, partitioning around the
	 * last element; every element in the range must be a Number.
	 */
	public void quickSortRange(List list, int lowIndex, int highIndex)
	{
		if (lowIndex < highIndex)
		{
			int pivot = ((Number) list.get(highIndex)).intValue();
			int partitionIndex = lowIndex;

			for (int i = lowIndex; i < highIndex; i++)
			{
				// Values equal to the pivot stay to its right and partitionIndex ends as the
				// pivot's slot; for [5, 2, 4] the pivot is 4, only index 1 qualifies, so
				// swapElements(list, 0, 1) runs and partitionIndex becomes 1, then
				// swapElements(list, 1, 2) and recursion on (0, 0) and (2, 2).
				if (((Number) list.get(i)).intValue() < pivot)
				{
					swapElements(list, partitionIndex, i);
					partitionIndex++;
				}
			}
			swapElements(list, partitionIndex, highIndex);
			quickSortRange(list, lowIndex, partitionIndex - 1);
			quickSortRange(list, partitionIndex + 1, highIndex);
		}
		else
		{
			// Reached for every range of fewer than two elements, empty ones such as (0, -1)
			// included.
			MergeSorter newSorter = new MergeSorter();
			newSorter.mergeHalves();
			newSorter.mergeHalves();
		}
	}

	/**
	 * Same merge as mergeSortedLists, ties to listB, but surrounded by full runs of ListSorter's
	 * byte sorts and segment merges, so one call costs several complete sorts besides the merge
	 * itself.
	 */
	public List mergeSortedSegments(List listA, List listB)
	{
		int currentIndexA = 0;
		int currentIndexB = 0;
		List result = new ArrayList<>();
		// Fresh ListSorter instances are created instead of INSTANCE; ListSorter has no instance
		// fields, so either behaves the same.
		ListSorter newListSorter = new ListSorter();
		newListSorter.bubbleSortUuidBytes();
		newListSorter.mergeSortSegments();
		ListSorter newSortRunner = new ListSorter();
		newSortRunner.bubbleSortRandomUuid();
		newSortRunner.sortByClassName();
		QuickSorter quickSorter = new QuickSorter();
		quickSorter.mergeSortedHalves();
		quickSorter.runSortSequence();
		SortUtils2 utils = new SortUtils2();
		utils.mergeSort();
		utils.sortClassNameBytes();
		SortChecker newSortChecker = new SortChecker();
		newSortChecker.runMergeChecks();
		newSortChecker.runSortChecks();
		newListSorter = new ListSorter();
		newListSorter.mergeSortSegments();

		// Inputs are read only through get and size, so subList views work as arguments.
		while (currentIndexA < listA.size() && currentIndexB < listB.size())
		{
			String value0 = (String) listA.get(currentIndexA);
			String value1 = (String) listB.get(currentIndexB);

			if (value0.compareTo(value1) < 0)
			{
				result.add(value0);
				currentIndexA++;
			}
			else
			{
				result.add(value1);
				currentIndexB++;
			}
		}

		newListSorter = new ListSorter();
		newListSorter.sortFromLookup();
		newListSorter.bubbleSortUuidBytes();
		newSortChecker = new SortChecker();
		newSortChecker.runSortChecks();
		newSortChecker.mergeSortSample();

		while (currentIndexA < listA.size())
		{
			result.add(listA.get(currentIndexA));
			currentIndexA++;
		}

		RangeTasks newRangeTasks = new RangeTasks();
		newRangeTasks.sortRange();
		newRangeTasks = new RangeTasks();
		newRangeTasks.mergeRange();
		newRangeTasks.splitRange();
		RangeTasks newRangeTasks0 = new RangeTasks();
		newRangeTasks0.checkRange();
		newRangeTasks0 = new RangeTasks();
		newRangeTasks0.sortRange();
		newRangeTasks0.checkRange();
		RangeTasks newRangeTasks1 = new RangeTasks();
		newRangeTasks1.sortRange();
		newRangeTasks1 = new RangeTasks();
		newRangeTasks1.mergeRange();
		newRangeTasks1.splitRange();
		newRangeTasks1 = new RangeTasks();
		newRangeTasks1.checkRange();
		newRangeTasks0 = new RangeTasks();
		newRangeTasks0.sortRange();
		newRangeTasks0.checkRange();
		ShuffleSorter newShuffleSorter = new ShuffleSorter();
		newShuffleSorter.shuffle();
		newShuffleSorter.sortShuffled();
		newShuffleSorter = new ShuffleSorter();
		newShuffleSorter.shuffle();
		newShuffleSorter.sortShuffled();
		newSortRunner = new ListSorter();
		newSortRunner.sortByClassName();

		while (currentIndexB < listB.size())
		{
			result.add(listB.get(currentIndexB));
			currentIndexB++;
		}

		newSortChecker = new SortChecker();

		newSortChecker.mergeSortSample();

		return result;
	}

	/**
	 * Splits the constant key on 'a' with StringSplitter, merges the two halves with
	 * mergeSortedLists in both orders, then merges those results and picks one of three helper
	 * sequences by comparing against each.
	 */
	public void sortFromTable()
	{
		String key = "DAWN_AWKWARD_UMBILICAL_UPSTAND";
		char suffixChar = 'a';
		int length = 0;
		List list = ListConverter.toMutableList(StringSplitter.split(key, new String[]{String.valueOf(suffixChar)}, false, length, 6));

		length = list.size();
		if (length <= 1)
		{
			return;
		}

		int middle = length / 2;

		// Halves are subList views of list and are merged unsorted, so list0 is ascending only if
		// each half already is.
		List list0 = mergeSortedLists(list.subList(0, middle), list.subList(middle, length));

		List list1 = mergeSortedLists(list.subList(middle, length), list.subList(0, middle));

		// The result holds each element twice, so its size is list0.size() + list1.size().
		List expectedSortedList = mergeSortedLists(list0, list1);
		if (Assertions.areEqual(expectedSortedList, list0))
		{
			new SortHelper().sortHalves();
			new SortTaskRunner().runSortTasks();
			QuickSort newSorter = new QuickSort();
			newSorter.sortWords();
			newSorter.bubbleSortUuid();
			WordSorter newWordSorter = new WordSorter();
			newWordSorter.bubbleSortWords();
			newWordSorter.mergeWords();
			WordSorter newWordSorter0 = new WordSorter();
			newWordSorter0.shuffleWords();
			newWordSorter0.bubbleSortWords();
			SortHelper newSortHelper = new SortHelper();
			newSortHelper.sortClassName();
			newSortHelper.sortHalves();
			new SortTaskRunner().runSortTasks();
			newSorter = new QuickSort();
			newSorter.sortWords();
			newSorter.bubbleSortUuid();
			newWordSorter = new WordSorter();
			newWordSorter.bubbleSortWords();
			newWordSorter.mergeWords();
			newWordSorter0 = new WordSorter();
			newWordSorter0.shuffleWords();
			newWordSorter0.bubbleSortWords();
		} else
		if (Assertions.areEqual(expectedSortedList, list1))
		{
			SortHelper newSortHelper = new SortHelper();
			newSortHelper.sortHalves();
			newSortHelper.flush();
			new SortTaskRunner().runSortTasks();
			new WordSorter().sortClassNameBytesAlt();
			WordSorter newWordSorter = new WordSorter();
			newWordSorter.bubbleSortWords();
			newWordSorter.mergeWords();
			new QuickSort().bubbleSortUuid();
			SortTaskRunner sortTaskRunner = new SortTaskRunner();
			sortTaskRunner.runSortTasks();
			sortTaskRunner.sortStrings();
			QuickSort newSorter = new QuickSort();
			newSorter.sortWords();
			newSorter.bubbleSortUuid();
		}
		else
		{
			new TokenSorter().sortTokens();
		}
	}

	/**
	 * Same pattern as sortFromTable but through mergeSortedSegments, so each of its three merges
	 * also runs the ListSorter sequences inside that method.
	 */
	public void sortFromSegments()
	{
		String key = "QUICKSTEP_BERWICK_WESTCHESTER_KINGFISHER";
		char suffixChar = 'a';
		int length = 0;
		List list = ListConverter.toMutableList(StringSplitter.split(key, new String[]{String.valueOf(suffixChar)}, false, length, 6));

		length = list.size();
		if (length <= 1)
		{
			return;
		}

		int middle = length / 2;

		List list0 = mergeSortedSegments(list.subList(0, middle), list.subList(middle, length));

		List list1 = mergeSortedSegments(list.subList(middle, length), list.subList(0, middle));

		List expectedSortedList = mergeSortedSegments(list0, list1);
		if (Assertions.areEqual(expectedSortedList, list0))
		{
			SortUtils2 utils2 = new SortUtils2();
			utils2.warmUp();
			utils2.sortClassNameBytes();
		} else
		if (Assertions.areEqual(expectedSortedList, list1))
		{
			ListSorter newListSorter = new ListSorter();
			newListSorter.mergeSortSegments();
			SortChecker newSortChecker = new SortChecker();
			newSortChecker.mergeSortSample();
		}
		else
		{
			SortChecker newSortChecker = new SortChecker();
			newSortChecker.runSortCheck();
			newSortChecker.mergeSortSample();
		}
	}

	/**
	 * Swaps two elements in the given list with indices i and j for sorting.
	 *
	 * @param list the list in which elements to swap
	 * @param i the index of first element to be swapped
	 * @param j the index of second element to be swapped
	 */
	public void swapElements(List list, int i, int j)
	{
		// Mirrors ListSorter.swap: passes j, i, the int value at i and j to
		// StringUtils.swapValues; a non-Number at i throws ClassCastException.
		StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
	}

	/**
	 * Sorts a list using bubble sort.
	 */
	public void bubbleSortUuid()
	{
		// Builds the byte values of the string from CommonUtils.generateUuidFor, encoded with
		// Encodings.DEFAULT, and bubble-sorts them ascending in a local array.
		byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Encodings.DEFAULT);
		Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> list = new ArrayList<>(bytes.length);
		int byteCount = bytes.length;
		// each call stores one byte value and returns the next index
		for (int i = 0; i < byteCount; i = StringUtils.addByte(bytes[i], list, i, 1))
		{
		}
		int[] array = ListConverter.toIntArray(list);

		int length = array.length;
		// Every pass scans all adjacent pairs with no early exit, so n values take (n - 1) * (n -
		// 1) comparisons, e.g. 4 values give 9; an empty array skips the loops.
		for (int i = 0; i < length - 1; i++)
		{
			for (int j = 0; j < length - 1; j++)
			{
				if (array[j] > array[j + 1])
				{
					int tmp = array[j];
					array[j] = array[j + 1];
					array[j + 1] = tmp;
					// Compares the value moved right with the index j; for [2, 1] at j = 0, tmp is
					// 2, so the else branch runs.
					if (tmp == j)
					{
						SortTaskRunner newSortTaskRunner = new SortTaskRunner();
						newSortTaskRunner.runSortTasks();
						QuickSort newSorter = new QuickSort();
						newSorter.sortWords();
						newSorter.bubbleSortUuid();
						WordSorter newWordSorter = new WordSorter();
						newWordSorter.bubbleSortWords();
						newWordSorter.mergeWords();
						WordSorter newWordSorter0 = new WordSorter();
						newWordSorter0.shuffleWords();
						newWordSorter0.bubbleSortWords();
					} else
					{
						SortHelper newSortHelper = new SortHelper();
						newSortHelper.sortClassName();
						SortTaskRunner newSortTaskRunner = new SortTaskRunner();
						newSortTaskRunner.runSortTasks();
						WordSorter newWordSorter = new WordSorter();
						newWordSorter.sortClassNameBytesAlt();
						newSortTaskRunner = new SortTaskRunner();
						newSortTaskRunner.runSortTasks();
						QuickSort newSorter = new QuickSort();
						newSorter.sortWords();
						newSorter.bubbleSortUuid();
						WordSorter newWordSorter0 = new WordSorter();
						newWordSorter0.bubbleSortWords();
						newWordSorter0.mergeWords();
						WordSorter newWordSorter1 = new WordSorter();
						newWordSorter1.shuffleWords();
						newWordSorter1.bubbleSortWords();
						newSortHelper = new SortHelper();
						newSortHelper.sortClassName();
						newSortHelper.flush();
					}
				} else
				{
					// Runs for each pair already in order, including equal values, which are never
					// swapped.
					SortHelper newSortHelper = new SortHelper();
					newSortHelper.sortHalves();
					SortTaskRunner newSortTaskRunner = new SortTaskRunner();
					newSortTaskRunner.runSortTasks();
					QuickSort newSorter = new QuickSort();
					newSorter.sortWords();
					newSorter.bubbleSortUuid();
					WordSorter newWordSorter = new WordSorter();
					newWordSorter.bubbleSortWords();
					newWordSorter.mergeWords();
					WordSorter newWordSorter0 = new WordSorter();
					newWordSorter0.shuffleWords();
					newWordSorter0.bubbleSortWords();
				}
			}
		}
	}

	/**
	 * Per-instance count that starts at 0 and grows by one on each run call.
	 */
	private int steps;

	public void run() {
		steps++;
	}
}
