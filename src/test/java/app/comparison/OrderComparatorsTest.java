package app.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import functions.Function1;

public class OrderComparatorsTest {
    @Test
    public void sortsAscendingAndDescendingAndEachReversesToTheOther() {
        List<String> hosts = new ArrayList<>(Arrays.asList("tor", "dnscrypt", "i2pd"));
        hosts.sort(NaturalOrderComparator.INSTANCE);
        assertEquals(Arrays.asList("dnscrypt", "i2pd", "tor"), hosts);
        hosts.sort(ReverseOrderComparator.INSTANCE);
        assertEquals(Arrays.asList("tor", "i2pd", "dnscrypt"), hosts);

        assertSame(ReverseOrderComparator.INSTANCE, NaturalOrderComparator.INSTANCE.reversed());
        assertSame(NaturalOrderComparator.INSTANCE, ReverseOrderComparator.INSTANCE.reversed());
    }

    @Test
    public void nullsAreRejected() {
        assertThrows(NullPointerException.class, () -> NaturalOrderComparator.INSTANCE.compare(null, "a"));
        assertThrows(NullPointerException.class, () -> ReverseOrderComparator.INSTANCE.compare("a", null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void compareByBreaksTiesWithLaterSelectorsAndPutsNullsFirst() {
        Function1<String[], Comparable<?>> port = server -> server[1];
        Function1<String[], Comparable<?>> name = server -> server[0];
        List<String[]> servers = new ArrayList<>(Arrays.asList(
                new String[]{"b", "53"}, new String[]{"a", "53"}, new String[]{"c", null}, new String[]{"a", "443"}));
        servers.sort(ComparatorsKt.compareBy(port, name));
        StringBuilder order = new StringBuilder();
        for (String[] server : servers) {
            order.append(server[0]).append(server[1]).append(' ');
        }
        assertEquals("cnull a443 a53 b53 ", order.toString());

        assertThrows(IllegalArgumentException.class, () -> ComparatorsKt.compareBy());
    }
}
