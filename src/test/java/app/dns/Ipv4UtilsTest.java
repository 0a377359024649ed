package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ipv4UtilsTest {
    private static List<String> summarize(String start, String end) throws Exception {
        List<String> blocks = new ArrayList<>();
        for (Ipv4Utils.CidrBlock block : Ipv4Utils.summarizeRange(InetAddress.getByName(start), InetAddress.getByName(end))) {
            blocks.add(block.address.getHostAddress() + "/" + block.prefix);
        }
        return blocks;
    }

    @Test
    public void aRangeSplitsIntoTheFewestAlignedBlocks() throws Exception {
        assertEquals(List.of("10.0.0.0/24"), summarize("10.0.0.0", "10.0.0.255"));
        assertEquals(List.of("10.0.0.1/32", "10.0.0.2/31", "10.0.0.4/31", "10.0.0.6/32"),
                summarize("10.0.0.1", "10.0.0.6"));
        assertEquals(List.of("0.0.0.0/0"), summarize("0.0.0.0", "255.255.255.255"));
    }

    @Test
    public void aReversedRangeGivesNoBlocks() throws Exception {
        assertTrue(summarize("10.0.0.9", "10.0.0.1").isEmpty());
    }

    @Test
    public void aBlockKnowsItsNetworkAndBroadcast() {
        Ipv4Utils.CidrBlock block = new Ipv4Utils.CidrBlock("192.168.1.77", 26);
        assertEquals("192.168.1.77/26=192.168.1.64...192.168.1.127", block.toString());
        assertEquals(0, block.compareTo(new Ipv4Utils.CidrBlock("192.168.1.77", 8)));
        assertTrue(block.compareTo(new Ipv4Utils.CidrBlock("192.168.1.78", 32)) < 0);
    }
}
