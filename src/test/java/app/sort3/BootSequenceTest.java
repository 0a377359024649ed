package app.sort3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BootSequenceTest {
    @Test(timeout = 60000)
    public void runBootTasksRunsItsChainToTheEnd() {
        new BootSequence().runBootTasks();
    }

    @Test(timeout = 60000)
    public void quickSortItemsOrdersDuplicatesAndNegatives() {
        List<Integer> values = new ArrayList<>(Arrays.asList(4, -3, 4, 12, 0, 1));
        new BootSequence().quickSortItems(values, 0, values.size() - 1);
        assertEquals(Arrays.asList(-3, 0, 1, 4, 4, 12), values);
    }

    @Test(timeout = 60000)
    public void secondarySortClassNameTasksRunsItsChainToTheEnd() {
        new SecondaryBootSequence().sortClassNameTasks();
    }

    @Test(timeout = 60000)
    public void secondaryMergeTakesTiesFromTheSecondListAndKeepsTheTail() {
        String fromFirst = new String("k");
        String fromSecond = new String("k");
        List merged = new SecondaryBootSequence().mergeSortedLists(
                Arrays.asList("b", fromFirst), Arrays.asList("a", fromSecond, "q", "z"));
        assertEquals(Arrays.asList("a", "b", "k", "k", "q", "z"), merged);
        assertSame(fromSecond, merged.get(2));
    }
}
