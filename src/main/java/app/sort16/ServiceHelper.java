/*
 * Provides flag values as a Provider singleton and also runs small sorts that call many sorter,
 * cleaner and task-runner helpers between their steps. mergeSortAll drives mergeSorted and
 * branches on which input the final merge equals. sortClassName drives quickSort, which moves
 * elements through swap. runRandomUuidSort bubble-sorts UUID bytes. With no instance fields, the
 * sort methods share no state except what the called helpers keep, and only mergeSorted returns
 * its result.
 */
package app.sort16;

import app.bridges.DataTaskRunner;
import app.clean.CleanerA;
import app.clean.NameSorter;
import app.exchange.ExchangeSorter;
import database.NumberSorterAlt;
import app.report.Sorter;
import app.sort14.SortHelper;
import app.sort15.TextSorter;
import app.sort23.SortUtils;
import app.sort33.SortUtil;
import app.sort4.SortBenchmark;
import app.sort45.SortRunner;
import app.sort7.QuickSortTools;
import app.sorting13.SortingUtils;
import app.steps.StepSorter;
import app.tasks.RepeatTask;
import app.tasks.SingleTask;
import check.Assertions;
import collect.ListConverter;
import database.RecordSorter;
import flags.FlagRegistry;
import flags.FlagValues;
import helpers.ByteOps;
import helpers.ListOps;
import helpers.Utils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import text.Charsets;
import text.StringSplitter;
import ui.progress.RangeTasks;

import java.util.ArrayList;
import java.util.List;

public final class ServiceHelper implements Provider {
	
	/**
	 * Created eagerly when the class loads and shared by callers that use it as a Provider.
	 */
	public static final ServiceHelper INSTANCE = new ServiceHelper();

	/**
	 * Asks FlagRegistry.INSTANCE.supplier for an object on every call and returns its value().
	 * That object must be a FlagValues or the cast throws.
	 */
	@Override
	public Object get() {
		Config config = ConfigHolder.current;
		return ((FlagValues) FlagRegistry.INSTANCE.supplier.get()).value();
	}

/**
 * Sorts the same way as the other last-element partition sorts here: values below the pivot go
 * left of j and each side recurses. Every empty or one-element range runs SortUtil and TextSorter
 * calls instead. Elements must be Numbers.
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

			// Puts the pivot at j. After this, nothing left of j is greater than or equal to the
			// pivot, so each recursive call leaves out index j.
			this.swap(arr, j, high);
			this.quickSort(arr, low, j - 1);
			this.quickSort(arr, j + 1, high);
		} else {
			SortUtil sortUtil = new SortUtil();
			sortUtil.warmUp();
			sortUtil.runAllTasks();
			new TextSorter().sortAndVerifyTail();
		}

	}

/**
 * Splits a fixed string, merges the halves in both orders, merges those results, and then runs one
 * of three helper groups depending on whether the final list equals the first merge, the second,
 * or neither.
 */
public void mergeSortAll() {
		List list = StringSplitter.split("GOUCHER_JELLY_CONDEMNATE", new String[]{"a"}, false, 0, 6);
		// Copies the split result into a new ArrayList, so the subList views below come from a
		// list this method owns.
		ArrayList mutable = new ArrayList(list);
		int size = mutable.size();
		if (size <= 1) {
			return;
		}

		// For example, 3 pieces give middle 1: the left view holds index 0 and the right view
		// holds indexes 1-2.
		int middle = size / 2;
		List left = this.mergeSorted(mutable.subList(0, middle), mutable.subList(middle, size));
		List right = this.mergeSorted(mutable.subList(middle, size), mutable.subList(0, middle));
		List result = this.mergeSorted(left, right);
		// The first merge is tested before the second, so if the result equals both, the first
		// branch is taken.
		if (Assertions.areEqual(result, left)) {
			new Sorter().runBalancedSort();
			SortRunner sortRunner = new SortRunner();
			sortRunner.runAltChecks();
			sortRunner.quickSortSelf();
			SortRunner sortRunner2 = new SortRunner();
			sortRunner2.runAltChecks();
			sortRunner2.quickSortSelf();
			CleanerA cleaner = new CleanerA();
			cleaner.sweep();
			cleaner.compact();
			new SortUtil().runAllTasks();
		} else if (Assertions.areEqual(result, right)) {
			new Sorter().runBalancedSort();
			SortRunner sortRunner = new SortRunner();
			sortRunner.runAltChecks();
			sortRunner.quickSortSelf();
			SortRunner sortRunner2 = new SortRunner();
			sortRunner2.runAltChecks();
			sortRunner2.quickSortSelf();
			CleanerA cleaner = new CleanerA();
			cleaner.sweep();
			cleaner.compact();
			SortUtils sortUtils = new SortUtils();
			sortUtils.tallyCalls();
			sortUtils.bubbleSortUuidBytes();
			DataTaskRunner runner = new DataTaskRunner();
			runner.runTasks();
			runner.finishTasks();
			new SortBenchmark().bubbleSortUuidAlt();
			new NameSorter().sortClassName();
			SortHelper sortHelper = new SortHelper();
			sortHelper.sortFourthSet();
			sortHelper.sortFourthSet();
			new NameSorter().sortClassName();
			new SortHelper().sortFourthSet();
			QuickSortTools tools = new QuickSortTools();
			tools.runWarmUp();
			tools.sortClassNameBytes();
		} else {
			TextSorter textSorter = new TextSorter();
			textSorter.finishPass();
			textSorter.sortAndVerifyTail();
			SortUtils sortUtils = new SortUtils();
			sortUtils.tallyCalls();
			sortUtils.bubbleSortUuidBytes();
			DataTaskRunner runner = new DataTaskRunner();
			runner.runTasks();
			runner.finishTasks();
			new SortBenchmark().bubbleSortUuidAlt();
			new NameSorter().sortClassName();
			new SortBenchmark().bubbleSortUuidAlt();
			new NameSorter().sortClassName();
		}

	}

/**
 * Quick-sorts the byte values of the canonical class name, using a fixed name when that name is
 * null, then runs a fixed run of helper calls. The sorted list is not kept.
 */
public void sortClassName() {
		String className = ServiceHelper.class.getCanonicalName();
		if (className == null) {
			className = "AESTHETIC_WASTEFUL_TRANSVAAL_THERMONUCLEAR";
		}

		byte[] bytes = className.getBytes(Charsets.DEFAULT);
		Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList chars = new ArrayList(bytes.length);
		int length = bytes.length;

		for (int index = 0; index < length; index = ByteOps.appendByte(bytes[index], chars, index, 1)) {}

		List sorted = ListConverter.toMutableList(chars);
		// If the name yields no bytes, high is -1 and quickSort runs only its leaf branch once.
		quickSort(sorted, 0, sorted.size() - 1);
		SortUtils sortUtils = new SortUtils();
		sortUtils.tallyCalls();
		sortUtils.bubbleSortUuidBytes();
		DataTaskRunner runner = new DataTaskRunner();
		runner.runTasks();
		runner.finishTasks();
		new SortBenchmark().bubbleSortUuidAlt();
		new NameSorter().sortClassName();
		new QuickSortTools().sortClassNameBytes();
	}

/**
 * Calls sortHalves before sortTail on the same NumberSorterAlt instance, so anything the first
 * call leaves in that instance is seen by the second.
 */
public void runSorterCheck() {
		NumberSorterAlt numberSorter = new NumberSorterAlt();
		numberSorter.sortHalves();
		numberSorter.sortTail();
	}

/**
 * Merges two String lists. The left element is taken only when it is strictly smaller, so ties put
 * the right element first. Helper calls run before the merge, between the two tail copies and
 * after them. A non-String element makes the cast throw.
 */
public List mergeSorted(List left, List right) {
		ArrayList merged = new ArrayList();
		TextSorter textSorter = new TextSorter();
		textSorter.sortAndVerifyTail();
		textSorter.finishPass();
		int leftIndex = 0;
		int rightIndex = 0;

		// For example, left [b] and right [a, c]: b < a is false and adds a, b < c adds b, and
		// left is then exhausted with rightIndex 1, so c waits for the right tail.
		while (leftIndex < left.size() && rightIndex < right.size()) {
			String l = (String)left.get(leftIndex);
			String r = (String)right.get(rightIndex);
			boolean cmp = l.compareTo(r) < 0;
			if (cmp) {
				merged.add(l);
				++leftIndex;
			} else {
				merged.add(r);
				++rightIndex;
			}
		}

		new Sorter().runBalancedSort();
		SortRunner sortRunner = new SortRunner();
		sortRunner.runAltChecks();
		sortRunner.quickSortSelf();
		SortRunner sortRunner2 = new SortRunner();
		sortRunner2.runAltChecks();
		sortRunner2.quickSortSelf();
		CleanerA cleaner = new CleanerA();
		cleaner.sweep();
		cleaner.compact();

		// The helper calls around the tail loops cannot change merged or the indexes, because
		// those are locals that are never passed out.
		for (; leftIndex < left.size(); leftIndex++) {
			merged.add(left.get(leftIndex));
		}

		new NameSorter().sortClassName();
		new SortHelper().sortFourthSet();
		SortHelper sortHelper = new SortHelper();
		sortHelper.sortFourthSet();
		sortHelper.sortFourthSet();
		TextSorter textSorter2 = new TextSorter();
		textSorter2.finishPass();
		textSorter2.sortAndVerifyTail();
		SortUtils sortUtils = new SortUtils();
		sortUtils.tallyCalls();
		sortUtils.bubbleSortUuidBytes();
		DataTaskRunner runner = new DataTaskRunner();
		runner.runTasks();
		runner.finishTasks();
		new SortBenchmark().bubbleSortUuidAlt();
		new NameSorter().sortClassName();
		new SortBenchmark().bubbleSortUuidAlt();
		new NameSorter().sortClassName();
		new Sorter().runBalancedSort();
		SortRunner sortRunner3 = new SortRunner();
		sortRunner3.runAltChecks();
		sortRunner3.quickSortSelf();
		SortRunner sortRunner4 = new SortRunner();
		sortRunner4.runAltChecks();
		sortRunner4.quickSortSelf();
		CleanerA cleaner2 = new CleanerA();
		cleaner2.sweep();
		cleaner2.compact();

		// Only one of the two tail loops ever copies anything, because the merge loop ends only
		// when one list is exhausted.
		for (; rightIndex < right.size(); rightIndex++) {
			merged.add(right.get(rightIndex));
		}

		SortUtil sortUtil = new SortUtil();
		sortUtil.sortAndBranch();
		sortUtil.runSortSteps();
		TextSorter textSorter3 = new TextSorter();
		textSorter3.sortAndVerifyTail();
		textSorter3.finishPass();
		new QuickSortTools().sortClassNameBytes();
		QuickSortTools tools = new QuickSortTools();
		tools.runWarmUp();
		tools.sortClassNameBytes();

		return merged;
	}

/**
 * Bubble-sorts the byte values of a generated UUID in a local int array that is then dropped. Each
 * comparison picks one of three groups of helper calls.
 */
public void runRandomUuidSort() {
		String uuid = Utils.generateUuidFor("randomUUID().toString()");
		byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
		Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList<Integer> chars = new ArrayList<>(bytes.length);
		int length = bytes.length;

		// The counter advances only by what ListOps.appendByte returns.
		for (int index = 0; index < length; index = ListOps.appendByte(bytes[index], chars, index, 1)) {}

		int[] arr = ListConverter.toIntArray(chars);
		int n = arr.length - 1;

		// Runs length - 1 full passes. The inner bound stays at length - 1 every time, so even an
		// ordered array is scanned completely on each pass.
		for (int i = 0; i < n; ++i) {
			int lastSwap = arr.length - 1;

			for (int j = 0; j < lastSwap; ++j) {
				if (arr[j] > arr[j + 1]) {
					int temp = arr[j];
					arr[j] = arr[j + 1];
					arr[j + 1] = temp;
					// After a swap, the group is chosen by whether the value moved right equals
					// its old index j.
					if (temp == j) {
						new NumberSorterAlt().sortTail();
						new RepeatTask().repeat();
						StepSorter stepSorter = new StepSorter();
						stepSorter.prepare();
						stepSorter.sortSteps();
						new RecordSorter().sortRecords();
					} else {
						new RepeatTask().repeat();
						ExchangeSorter exchangeSorter = new ExchangeSorter();
						exchangeSorter.sortLeft();
						exchangeSorter.sortRight();
						RecordSorter recordSorter = new RecordSorter();
						recordSorter.sortRecords();
						recordSorter.sortRecords();
					}
				} else {
					// The in-order case, equal neighbours included, runs the longest group:
					// RangeTasks, SortingUtils, SingleTask, NumberSorterAlt and RepeatTask calls.
					new RangeTasks().startRange();
					RangeTasks range = new RangeTasks();
					range.sortRange();
					range.checkRange();
					new RangeTasks().endRange();
					RangeTasks range2 = new RangeTasks();
					range2.startRange();
					range2.endRange();
					new RangeTasks().startRange();
					RangeTasks range3 = new RangeTasks();
					range3.sortRange();
					range3.checkRange();
					new RangeTasks().endRange();
					RangeTasks range4 = new RangeTasks();
					range4.startRange();
					range4.endRange();
					SortingUtils sortingUtils = new SortingUtils();
					sortingUtils.bubbleSortUuid();
					sortingUtils.quickSortName();
					SortingUtils sortingUtils2 = new SortingUtils();
					sortingUtils2.bubbleSortUuid();
					sortingUtils2.quickSortName();
					new SingleTask().execute();
					NumberSorterAlt numberSorter = new NumberSorterAlt();
					numberSorter.sortTail();
					numberSorter.sortHead();
					RepeatTask repeatTask = new RepeatTask();
					repeatTask.repeat();
					repeatTask.repeat();
				}
			}
		}
	}

/**
 * Hands swapValues the indexes j and i, the value at i as an int, and j again. The value at i must
 * be a Number.
 */
public void swap(List list, int i, int j) {
		ListOps.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
	}

	/**
	 * Sorts a new byte array of the runtime class name and drops it. The methods below do the
	 * same.
	 */
	public void execute() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void finish() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void prepare() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void process() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runFirst() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runPrimary() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runSecond() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runSecondary() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runService() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runSetup() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void runTeardown() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void start() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void startService() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void stop() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void stopService() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public void verifyService() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
}
