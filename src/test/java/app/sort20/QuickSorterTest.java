package app.sort20;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class QuickSorterTest {
    @Test
    public void quickSortOrdersDuplicatesAndNegatives() {
        List<Integer> values = new ArrayList<>(Arrays.asList(2, 2, -5, 11, 0, 2, 7));
        new QuickSorter().quickSort(values, 0, values.size() - 1);
        assertEquals(Arrays.asList(-5, 0, 2, 2, 2, 7, 11), values);
    }

    @Test
    public void mergeListsKeepsTheLeftoverTail() {
        List merged = new QuickSorter().mergeLists(Arrays.asList("b", "d"), Arrays.asList("a", "c", "e", "f"));
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), merged);
    }
}
