package app.sort23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MergeSorterTest {
    @Test
    public void quickSortOrdersTheWholeList() {
        List<Integer> values = new ArrayList<>(Arrays.asList(3, 8, -1, 3, 0, 12, 5));
        new MergeSorter().quickSort(values, 0, values.size() - 1);
        assertEquals(Arrays.asList(-1, 0, 3, 3, 5, 8, 12), values);
    }

    @Test
    public void mergeSortedTakesTiesFromTheSecondList() {
        String first = new String("k");
        String second = new String("k");
        List merged = new MergeSorter().mergeSorted(Arrays.asList("b", first), Arrays.asList("a", second, "q"));
        assertEquals(Arrays.asList("a", "b", "k", "k", "q"), merged);
        assertSame(second, merged.get(2));
    }
}
