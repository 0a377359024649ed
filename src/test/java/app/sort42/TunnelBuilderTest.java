package app.sort42;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pan.alexander.tordnscrypt.vpn.service.ServiceVPN;

@RunWith(RobolectricTestRunner.class)
public class TunnelBuilderTest {

    @Test
    public void recordsWhatItIsGivenAndComparesTheRecordsInAnyOrder() throws Exception {
        ServiceVPN service = Robolectric.setupService(ServiceVPN.class);
        InetAddress dns = InetAddress.getByName("192.0.2.53");

        TunnelBuilder first = new TunnelBuilder(service);
        first.addRoute(InetAddress.getByName("198.51.100.0"), 24);
        first.addRoute(InetAddress.getByName("203.0.113.0"), 24);
        first.addDnsServer(dns);
        first.setMtu(1500);

        TunnelBuilder second = new TunnelBuilder(service);
        second.setMtu(1500);
        second.addRoute(InetAddress.getByName("203.0.113.0"), 24);
        second.addDnsServer(dns);
        second.addRoute(InetAddress.getByName("198.51.100.0"), 24);

        assertEquals(Arrays.asList("198.51.100.0/24", "203.0.113.0/24"), first.routes);
        assertEquals(Collections.singletonList(dns), first.dnsServers);
        assertEquals(first, second);

        second.setMtu(1400);
        assertNotEquals(first, second);
    }
}
