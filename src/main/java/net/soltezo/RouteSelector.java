/*
 * Works out, once at construction, which proxies to try for an address, then tracks a proxy cursor
 * and a list of failed routes so callers can ask whether another route remains. An explicit proxy
 * on the address wins. Otherwise the address's proxy selector is asked, with a single direct
 * connection used when the URI has no host or the selector returns null or nothing. Selection is a
 * separate cursor that hands out a fixed list of routes one at a time.
 */
package net.soltezo;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;
import util.AddressHelper;

/**
 * Selects routes to connect to an origin server.
 */
public final class RouteSelector {
    public final Address address;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends Proxy> proxies;
    public final RouteDatabase routeDatabase;
    /* Proxy state */
    public int nextProxyIndex;
    /* Route state */
    public List<? extends InetSocketAddress> socketAddresses;
    public final List<Route> failedRoutes;


    /**
     * Each of the four arguments must be non-null, or checkNotNullParameter throws. The proxy list
     * is resolved only here, so later answers from the proxy selector are not seen by this
     * instance.
     */
    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        // Both lists start empty. The constructor replaces proxies below, but does not assign
        // socketAddresses again.
        this.proxies = EmptyList.INSTANCE;
        this.socketAddresses = EmptyList.INSTANCE;
        this.failedRoutes = new ArrayList<>();

        HttpUrl url = address.url();
        Proxy proxy = address.proxy();
        Intrinsics.checkNotNullParameter(url, "url");
        List<Proxy> list;
        if (proxy != null) {
            list = AddressHelper.listOf(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host skips the proxy selector and goes direct.
            if (uri.getHost() == null) {
                list = Util.immutableListOf(Proxy.NO_PROXY);
            } else {
                // Ask the proxy selector; fall back to a direct connection when it offers nothing.
                List<Proxy> selectedList = address.proxySelector().select(uri);
                if (selectedList == null || selectedList.isEmpty()) {
                    list = Util.immutableListOf(Proxy.NO_PROXY);
                } else {
                    list = Util.toImmutableList(selectedList);
                }
            }
        }
        proxies = list;
        // The list built above always holds at least one entry, so a fresh selector always reports
        // a proxy to try.
        this.nextProxyIndex = 0;


    }

    /**
     * Returns true if there's another route to attempt.
     */
    //是否还有下一条路线
    public final boolean hasNextRoute() {
        // A failed route counts as something still to attempt even after every proxy is used. For
        // example, two proxies, nextProxyIndex 2 and one failed route give true.
        return hasNextProxy() || !failedRoutes.isEmpty();
    }

    /**
     * Returns true if there's another proxy to try.
     */
    //是否还有代理
    public final boolean hasNextProxy() {
        return nextProxyIndex < proxies.size();
    }


    /**
     * A set of selected routes.
     */
    
    public static final class Selection  {

        public final List<Route> routes;
        public int nextIndex;

        public Selection(List<Route> routes) {
            this.routes =routes;
        }

        public final boolean hasNext() {
            return nextIndex < routes.size();
        }

        public final Route next() {
            // Post-increment returns the current route and then advances. With two routes, calls
            // return index 0, then index 1, and a third call throws.
            if (!hasNext()) throw new NoSuchElementException();
            return routes.get(nextIndex++);
        }


    }
}
