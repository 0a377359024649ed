package pan.alexander.tordnscrypt.vpn.service;

import android.net.VpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** The app's VPN service: the state its tasks read and change. */
public class ServiceVPN extends VpnService {
    public static final Object lock = new Object();

    /** Set once a connection to the DNS server confirms the network. */
    public volatile boolean networkAvailable;

    /** Guards dnsQueryRawRecords. */
    public final ReentrantReadWriteLock dnsQueryLock = new ReentrantReadWriteLock();
    public final List<String> dnsQueryRawRecords = new ArrayList<>();
}
