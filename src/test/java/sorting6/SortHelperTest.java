package sorting6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortHelperTest {
    @Test
    public void quickSortOrdersTheRangeByIntValue() {
        List<Integer> values = new ArrayList<>(Arrays.asList(5, 3, 9, 3, -1, 0));
        new SortHelper().quickSort(values, 1, values.size() - 1);
        // The range starts at 1, so the first element stays where it is.
        assertEquals(Arrays.asList(5, -1, 0, 3, 3, 9), values);
    }

    @Test
    public void mergeSortedTakesTiesFromTheSecondList() {
        String a = new String("b");
        String b = new String("b");
        List merged = new SortHelper().mergeSorted(Arrays.asList("a", a, "d"), Arrays.asList(b, "c"));
        assertEquals(Arrays.asList("a", "b", "b", "c", "d"), merged);
        assertSame(b, merged.get(1));
    }
}
