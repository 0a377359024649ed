/*
 * Runs one of two jobs for a VPN service object. Action 0 checks connectivity by opening a TCP
 * connection to the configured DNS server and stores the result in the service's networkAvailable
 * flag. Any other action empties the service's raw DNS query records while holding the write half
 * of its dnsQueryLock. The action code and service are fixed at construction.
 */
package app.dns;

import android.util.Log;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Objects;

import events.NetworkNotifier;
import pan.alexander.tordnscrypt.vpn.service.ServiceVPN;
import app.settings.Settings;

public final class VpnTask implements Runnable {
	public final int action;
	public final ServiceVPN service;

	public VpnTask(ServiceVPN vpnService, int action) {
		this.action = action;
		this.service = vpnService;
	}

	@Override
	public final void run() {
		switch (this.action) {
		case 0:
			// confirm the network by connecting to the DNS server on port 53
			ServiceVPN service = this.service;
			try (Socket socket = new Socket()) {
				String dnsServer = Settings.get(service).getDnsServerAddress();
				// connect either completes or throws, and the 5000 ms timeout bounds the wait;
				// getByName may also do a name lookup if the setting is a hostname.
				socket.connect(new InetSocketAddress(InetAddress.getByName(dnsServer), 53), 5000);
				if (socket.isConnected()) {
					// Only a change from false to true is reported, so repeated successful checks
					// do not notify again.
					if (!service.networkAvailable) {
						service.networkAvailable = true;
						NetworkNotifier.report("Network is available due to confirmation.", service);
					}
				} else {
					service.networkAvailable = false;
					Log.i("org.example.TPDCLogs", "Network is not available due to confirmation.");
				}
			} catch (Exception e) {
				// Any failure, including a timeout or an unknown host, marks the network
				// unavailable.
				Log.i("org.example.TPDCLogs", "Network is not available due to confirmation " + e.getMessage() + " " + e.getCause());
				service.networkAvailable = false;
			}
			return;
		default:
			// clear the DNS query raw records under the write lock
			ServiceVPN service2 = this.service;
			Objects.requireNonNull(service2);
			try {
				try {
					// lockInterruptibly lets an interrupt end the wait with InterruptedException,
					// in which case the lock is not held.
					service2.dnsQueryLock.writeLock().lockInterruptibly();
					if (!service2.dnsQueryRawRecords.isEmpty()) {
						service2.dnsQueryRawRecords.clear();
					}
				} catch (Exception e) {
					Log.e("org.example.TPDCLogs", "ServiseVPN clearDnsQueryRawRecords exception " + e.getMessage() + " " + e.getCause());
					// Unlocks only if this thread holds the lock, because unlocking without
					// ownership throws IllegalMonitorStateException.
					if (!service2.dnsQueryLock.isWriteLockedByCurrentThread()) return;
					service2.dnsQueryLock.writeLock().unlock();
				}
			} finally {
				// Releases the lock on the normal path; the ownership check skips the unlock when
				// the catch has already released the lock or it was never taken.
				if (service2.dnsQueryLock.isWriteLockedByCurrentThread()) {
					service2.dnsQueryLock.writeLock().unlock();
				}
			}
			return;
		}
	}
}
