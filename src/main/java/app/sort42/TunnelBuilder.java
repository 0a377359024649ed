/*
 * Extends the Android VpnService.Builder so that each address, route, DNS server, MTU value and
 * allowed or disallowed application passed to it is also kept in public fields. It also keeps the
 * active network seen when the builder was created. The overriding add and set methods, and the
 * record, disallow and addDns helpers, append to those fields and then forward to the platform
 * builder, which returns itself for chaining. equals compares two builders by network type, MTU,
 * app policy, metered flag and the contents of each list regardless of order, and hashCode hashes
 * the same fields.
 */
package app.sort42;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pan.alexander.tordnscrypt.vpn.service.ServiceVPN;

public class TunnelBuilder extends VpnService.Builder {

    /**
     * Addresses and routes are kept as "host/prefix" strings, in the order they were added.
     */
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> disallowedApps = new ArrayList<>();
    public final List<String> allowedApps = new ArrayList<>();
    public final List<InetAddress> dnsServers = new ArrayList<>();

    /**
     * Set to "allowed" or "disallowed" by the most recent application call; empty until then.
     */
    public String appPolicy = "";

    /**
     * Captured once in the constructor; stays null when there is no ConnectivityManager or no
     * active network.
     */
    public NetworkInfo activeNetwork;
    public int mtu;
    public boolean metered;

    public TunnelBuilder(ServiceVPN vpnService) {
        // VpnService.Builder is an inner class of VpnService, so the superclass constructor needs
        // the enclosing service instance.
        vpnService.super();

        ConnectivityManager connectivityManager = (ConnectivityManager)vpnService.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        }
    }

    public TunnelBuilder recordAddress(String address, int prefixLength) {
        String addressWithMask = address + "/" + prefixLength;
        addresses.add(addressWithMask);
        // The platform builder returns itself, so the cast to TunnelBuilder holds. The string is
        // recorded before the platform checks the address, so it stays in addresses even if that
        // call throws.
        return (TunnelBuilder) super.addAddress(address, prefixLength);
    }

    @Override
    public VpnService.Builder addAddress(String address, int prefixLength) {
        // Routes the platform entry point through recordAddress, so calls by either name are
        // recorded.
        return recordAddress(address, prefixLength);
    }

    @Override
    public VpnService.Builder addAllowedApplication(String packageName)
            throws PackageManager.NameNotFoundException {
        allowedApps.add(packageName);
        appPolicy = "allowed";
        // Each call overwrites appPolicy, so the policy reflects whichever application method ran
        // last.
        return super.addAllowedApplication(packageName);
    }

    @Override
    public VpnService.Builder addDisallowedApplication(String packageName)
            throws PackageManager.NameNotFoundException {
        disallowedApps.add(packageName);
        appPolicy = "disallowed";
        return super.addDisallowedApplication(packageName);
    }

    @Override
    public VpnService.Builder addDnsServer(InetAddress address) {
        dnsServers.add(address);
        return super.addDnsServer(address);
    }

    @Override
    public VpnService.Builder addRoute(String address, int prefixLength) {
        return recordRoute(address, prefixLength);
    }

    @Override
    public VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        return recordRouteAddress(address, prefixLength);
    }

    public TunnelBuilder disallowApplication(String packageName)
            throws PackageManager.NameNotFoundException {
        disallowedApps.add(packageName);
        appPolicy = "disallowed";
        // Same recording as addDisallowedApplication, but typed as TunnelBuilder for chaining.
        return (TunnelBuilder) super.addDisallowedApplication(packageName);
    }

    public TunnelBuilder addDnsEntry(InetAddress address) {
        dnsServers.add(address);
        return (TunnelBuilder) super.addDnsServer(address);
    }

    public TunnelBuilder recordRoute(String address, int prefixLength) {
        String addressWithMask = address + "/" + prefixLength;
        routes.add(addressWithMask);
        return (TunnelBuilder) super.addRoute(address, prefixLength);
    }

    public TunnelBuilder recordRouteAddress(InetAddress address,
                                            int prefixLength) {
        // getHostAddress gives the textual IP form, so this route is recorded in the same
        // host/prefix shape as the String overload.
        String addressWithMask = address.getHostAddress() + "/" + prefixLength;
        routes.add(addressWithMask);
        return (TunnelBuilder) super.addRoute(address, prefixLength);
    }

    @Override
    public boolean equals(Object thatObj) {

        if (thatObj == null) {
            return false;
        }

        if (TunnelBuilder.class != thatObj.getClass()) {
            return false;
        }

        TunnelBuilder that = (TunnelBuilder) thatObj;

        // If either side has no active network the builders are unequal; otherwise only the
        // network type is compared.
        if (activeNetwork == null || that.activeNetwork == null) {
            return false;
        } else if (activeNetwork.getType() != that.activeNetwork.getType()) {
            return false;
        }

        if (mtu != that.mtu) {
            return false;
        }

        if (!appPolicy.equals(that.appPolicy)) {
            return false;
        }

        if (metered != that.metered) {
            return false;
        }

        // Sizes are checked first; then each entry of this builder must appear in the other's
        // list, so the same entries in a different order compare equal.
        if (addresses.size() != that.addresses.size()) {
            return false;
        }

        if (routes.size() != that.routes.size()) {
            return false;
        }

        if (dnsServers.size() != that.dnsServers.size()) {
            return false;
        }

        if (disallowedApps.size() != that.disallowedApps.size()) {
            return false;
        }

        if (allowedApps.size() != that.allowedApps.size()) {
            return false;
        }

        for (String address: addresses) {
            if (!that.addresses.contains(address)) {
                return false;
            }
        }

        for (String route: routes) {
            if (!that.routes.contains(route)) {
                return false;
            }
        }

        for (InetAddress dnsServer: dnsServers) {
            if (!that.dnsServers.contains(dnsServer)) {
                return false;
            }
        }

        for (String disallowedApp: disallowedApps) {
            if (!that.disallowedApps.contains(disallowedApp)) {
                return false;
            }
        }

        for (String allowedApp: allowedApps) {
            if (!that.allowedApps.contains(allowedApp)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares.
        return Objects.hash(activeNetwork, mtu, addresses, routes, dnsServers,
                disallowedApps, allowedApps, appPolicy, metered);
    }

    @Override
    public VpnService.Builder setMtu(int mtu) {
        // Stored so that equals can compare MTUs.
        this.mtu = mtu;
        return super.setMtu(mtu);
    }

}
