package app.sort27;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HostsRulesTest {
    @Test
    public void hostPatternTakesOneTokenWithoutSpaces() {
        assertTrue(HostsRules.hostPattern.matches("*.ads.example.com"));
        assertTrue(HostsRules.hostPattern.matches("[ipv6]"));
        assertFalse(HostsRules.hostPattern.matches("example.com other.com"));
    }

    @Test
    public void ipPatternTakesWildcardsAndPrefixSuffixes() {
        assertTrue(HostsRules.ipPattern.matches("10.*"));
        assertTrue(HostsRules.ipPattern.matches("192.168.0.0/16"));
        assertFalse(HostsRules.ipPattern.matches("10"));
        assertFalse(HostsRules.ipPattern.matches("1.2.3.4.5"));
    }

    @Test
    public void hostIpListPatternTakesAHostAndCommaSeparatedAddresses() {
        assertTrue(HostsRules.hostIpListPattern.matches("example.com 1.2.3.4, 5.6.7.8"));
        assertFalse(HostsRules.hostIpListPattern.matches("example.com 1.2.3"));
    }

    @Test
    public void localhostEntryPatternTakesBlockingEntries() {
        assertTrue(HostsRules.localhostEntryPattern.matches("0.0.0.0\tads.example.com"));
        assertTrue(HostsRules.localhostEntryPattern.matches("127.0.0.1 tracker.example"));
        assertFalse(HostsRules.localhostEntryPattern.matches("8.8.8.8 dns.example"));
    }
}
