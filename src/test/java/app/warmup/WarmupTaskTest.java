package app.warmup;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WarmupTaskTest {
    @Test(timeout = 60000)
    public void warmUpRunsItsChainToTheEnd() {
        WarmupTask.INSTANCE.warmUp();
    }

    @Test(timeout = 60000)
    public void quickSortOrdersDuplicatesAndAlreadySortedTails() {
        List<Integer> values = new ArrayList<>(Arrays.asList(3, 3, 8, -6, 1, 2, 9));
        WarmupTask.INSTANCE.quickSort(values, 0, values.size() - 1);
        assertEquals(Arrays.asList(-6, 1, 2, 3, 3, 8, 9), values);
    }
}
