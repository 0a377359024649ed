package app.sorttasks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MergeSortTest {

    @Test
    public void classNameAndWordJobsRunThroughTheirHelpers() {
        MergeSort mergeSort = new MergeSort();
        mergeSort.quickSortClassName();
        mergeSort.partitionClassName();
        mergeSort.mergeWords();
        mergeSort.runSteps();
    }

    @Test
    public void bothQuickSortsOrderDuplicatesAndLeaveOutsideTheRangeAlone() {
        MergeSort mergeSort = new MergeSort();
        List<Integer> values = new ArrayList<>(Arrays.asList(9, 5, 2, 5, 1, 3, 0));
        mergeSort.quickSort(values, 1, 5);
        assertEquals(Arrays.asList(9, 1, 2, 3, 5, 5, 0), values);

        List<Integer> others = new ArrayList<>(Arrays.asList(4, 4, 7, 1, 0));
        mergeSort.partitionSort(others, 0, others.size() - 1);
        assertEquals(Arrays.asList(0, 1, 4, 4, 7), others);
    }

    @Test
    public void mergeKeepsOrderCopiesTheTailAndAcceptsAnEmptySide() {
        MergeSort mergeSort = new MergeSort();
        assertEquals(Arrays.asList("a", "b", "b", "c"), mergeSort.merge(Arrays.asList("a", "b", "c"), Arrays.asList("b")));
        assertEquals(Arrays.asList("x", "y"), mergeSort.merge(new ArrayList<>(), Arrays.asList("x", "y")));
    }
}
