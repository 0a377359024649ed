package app.sort16;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ThreadHelperTest {
    @Test(timeout = 60000)
    public void sortClassNameRunsItsChainToTheEnd() {
        new ThreadHelper().sortClassName();
    }

    @Test(timeout = 60000)
    public void quickSortOrdersOnlyTheGivenRange() {
        List<Integer> values = new ArrayList<>(Arrays.asList(9, 5, -1, 5, 3, 0));
        new ThreadHelper().quickSort(values, 1, values.size() - 1);
        assertEquals(Arrays.asList(9, -1, 0, 3, 5, 5), values);
    }
}
