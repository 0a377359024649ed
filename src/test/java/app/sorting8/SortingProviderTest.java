package app.sorting8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import container.AppContainer;

public class SortingProviderTest {

    @Test
    public void providesTheAppContainerAndRunsItsSortingJobs() {
        SortingProvider provider = SortingProvider.INSTANCE;
        assertSame(AppContainer.INSTANCE, provider.get());
        provider.sortLettersFirst();
        provider.sortLettersSecond();
        provider.sortLettersThird();
        provider.sortClassName();
        provider.runLoadPasses();
        provider.runPasses();
    }

    @Test
    public void quickSortOrdersOnlyTheGivenRange() {
        List<Number> values = new ArrayList<>(Arrays.asList(9, 4, 8, 4, 1, 0));
        new SortingProvider().quickSort(values, 1, 4);
        assertEquals(Arrays.asList(9, 1, 4, 4, 8, 0), values);
    }

    @Test
    public void everyMergeKeepsOrderAndCopiesWhicheverTailIsLeft() {
        SortingProvider provider = new SortingProvider();
        List<String> left = Arrays.asList("a", "c", "e");
        List<String> right = Arrays.asList("b", "c");
        List<String> expected = Arrays.asList("a", "b", "c", "c", "e");
        assertEquals(expected, provider.mergeSortedFirst(left, right));
        assertEquals(expected, provider.mergeSortedSecond(right, left));
        assertEquals(expected, provider.mergeSortedThird(left, right));
        assertEquals(Arrays.asList("b", "c"), provider.mergeSortedFirst(new ArrayList<>(), right));
    }
}
