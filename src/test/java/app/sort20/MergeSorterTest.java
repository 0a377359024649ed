package app.sort20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MergeSorterTest {
    @Test
    public void quickSortOrdersTheRangeByIntValue() {
        List<Integer> values = new ArrayList<>(Arrays.asList(7, 4, 9, 4, -2, 0));
        new MergeSorter().quickSort(values, 1, values.size() - 1);
        // The range starts at 1, so the first element stays where it is.
        assertEquals(Arrays.asList(7, -2, 0, 4, 4, 9), values);
    }

    @Test
    public void mergeListsTakesTiesFromTheRightAndKeepsBothTails() {
        String left = new String("m");
        String right = new String("m");
        List merged = new MergeSorter().mergeLists(Arrays.asList("a", left, "x", "z"), Arrays.asList(right, "n"));
        assertEquals(Arrays.asList("a", "m", "m", "n", "x", "z"), merged);
        assertSame(right, merged.get(1));
    }
}
