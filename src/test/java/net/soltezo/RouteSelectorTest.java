package net.soltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.connection.RouteDatabase;

import org.junit.Test;

public class RouteSelectorTest {

    private static ProxySelector selecting(List<Proxy> proxies) {
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return proxies;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }

    private static RouteSelector selector(Proxy proxy, ProxySelector proxySelector) {
        Address address = new Address("example.test", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null,
                null, Authenticator.NONE, proxy, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), proxySelector);
        return new RouteSelector(address, new RouteDatabase(),
                new OkHttpClient().newCall(new Request.Builder().url("http://example.test/").build()),
                EventListener.NONE);
    }

    @Test
    public void proxiesComeFromTheAddressThenTheSelectorThenADirectConnection() {
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));
        ProxySelector failing = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                fail("an explicit proxy must win");
                return null;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };

        assertEquals(Collections.singletonList(http), selector(http, failing).proxies);
        assertEquals(Collections.singletonList(http), selector(null, selecting(Collections.singletonList(http))).proxies);
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), selector(null, selecting(Collections.emptyList())).proxies);
    }

    @Test
    public void aSelectionHandsOutItsRoutesOnceEach() {
        RouteSelector routeSelector = selector(null, selecting(Collections.emptyList()));
        assertTrue(routeSelector.hasNextRoute());
        routeSelector.nextProxyIndex = routeSelector.proxies.size();
        assertFalse(routeSelector.hasNextRoute());

        RouteSelector.Selection selection = new RouteSelector.Selection(Collections.emptyList());
        assertFalse(selection.hasNext());
        try {
            selection.next();
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
    }
}
