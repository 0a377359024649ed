package app.sorting.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class CollectionUtilsTest {
    /** A collection whose size() differs from what its iterator yields, as a concurrent one may. */
    private static Collection<Object> lying(int reported, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return reported;
            }
        };
    }

    @Test(timeout = 60000)
    public void toArrayFollowsWhatTheIteratorYields() {
        assertSame(CollectionUtils.EMPTY_ARRAY, CollectionUtils.toArray(Collections.emptyList()));
        assertArrayEquals(new Object[] {"a", "b"}, CollectionUtils.toArray(List.of("a", "b")));
        assertArrayEquals(new Object[] {"a", "b", "c", "d"}, CollectionUtils.toArray(lying(2, "a", "b", "c", "d")));
        assertArrayEquals(new Object[] {"a"}, CollectionUtils.toArray(lying(3, "a")));
    }

    @Test(timeout = 60000)
    public void toArrayIntoGivenArrayReusesItOrKeepsItsComponentType() {
        Object[] roomy = {"x", "x", "x", "x"};
        assertSame(roomy, CollectionUtils.toArray(List.of("a", "b"), roomy));
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, roomy);

        Object[] empty = {"x"};
        CollectionUtils.toArray(Collections.emptyList(), empty);
        assertNull(empty[0]);

        Object[] small = new String[1];
        Object[] grown = CollectionUtils.toArray(lying(1, "a", "b", "c"), small);
        assertEquals(String.class, grown.getClass().getComponentType());
        assertArrayEquals(new Object[] {"a", "b", "c"}, grown);
    }

    @Test(timeout = 60000)
    public void quickSortAndMergeOrderTheirInput() {
        List<Object> numbers = new ArrayList<>(List.of(5, 1, 4, 1, 3, 9, 0));
        CollectionUtils.INSTANCE.quickSort(numbers, 0, numbers.size() - 1);
        assertEquals(List.of(0, 1, 1, 3, 4, 5, 9), numbers);

        assertEquals(List.of("a", "b", "c", "d"), CollectionUtils.INSTANCE.merge(List.of("a", "c"), List.of("b", "d")));
    }
}
