package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pan.alexander.tordnscrypt.vpn.service.ServiceVPN;

@RunWith(RobolectricTestRunner.class)
public class VpnTaskTest {
    @Test
    public void anyOtherActionClearsTheDnsRecordsAndReleasesTheLock() {
        ServiceVPN service = Robolectric.setupService(ServiceVPN.class);
        service.dnsQueryRawRecords.add("example.org A");
        new VpnTask(service, 1).run();
        assertTrue(service.dnsQueryRawRecords.isEmpty());
        assertFalse(service.dnsQueryLock.isWriteLocked());
    }

    @Test
    public void anInterruptedClearKeepsTheRecordsAndHoldsNoLock() {
        ServiceVPN service = Robolectric.setupService(ServiceVPN.class);
        service.dnsQueryRawRecords.add("example.org A");
        Thread.currentThread().interrupt();
        try {
            new VpnTask(service, 1).run();
        } finally {
            Thread.interrupted();
        }
        assertEquals(1, service.dnsQueryRawRecords.size());
        assertFalse(service.dnsQueryLock.isWriteLocked());
    }

    @Test
    public void aProbeThatCannotReachTheDnsServerMarksTheNetworkUnavailable() {
        ServiceVPN service = Robolectric.setupService(ServiceVPN.class);
        // The setting points the probe at this machine, where no DNS server listens on port 53.
        service.getSharedPreferences("TorPlusDNSCryptPref", 0).edit()
                .putString("dnsServerAddress", "127.0.0.1").commit();
        service.networkAvailable = true;
        new VpnTask(service, 0).run();
        assertFalse(service.networkAvailable);
    }
}
