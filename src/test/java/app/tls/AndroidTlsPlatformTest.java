package app.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.tls.BasicCertificateChainCleaner;

import org.conscrypt.Conscrypt;
import org.junit.Test;

public class AndroidTlsPlatformTest {
    public static class PlainTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /** Has the host-aware check that X509TrustManagerExtensions looks for. */
    public static class HostAwareTrustManager extends PlainTrustManager {
        public java.util.List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host) {
            return Arrays.asList(chain);
        }
    }

    /** A socket of no TLS provider that any adapter knows. */
    public static class UnknownSocket extends SSLSocket {
        String[] protocols = new String[0];
        @Override public void setSSLParameters(SSLParameters parameters) { protocols = parameters.getApplicationProtocols(); }
        @Override public String getApplicationProtocol() { return "h2"; }
        @Override public String[] getSupportedCipherSuites() { return new String[0]; }
        @Override public String[] getEnabledCipherSuites() { return new String[0]; }
        @Override public void setEnabledCipherSuites(String[] suites) { }
        @Override public String[] getSupportedProtocols() { return new String[0]; }
        @Override public String[] getEnabledProtocols() { return new String[0]; }
        @Override public void setEnabledProtocols(String[] protocols) { }
        @Override public SSLSession getSession() { return null; }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { }
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { }
        @Override public void startHandshake() { }
        @Override public void setUseClientMode(boolean mode) { }
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean need) { }
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean want) { }
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean flag) { }
        @Override public boolean getEnableSessionCreation() { return true; }
    }

    private static SSLSocket socket(SSLContext context) throws Exception {
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void aMatchingAdapterSetsAlpnAndOtherSocketsAreLeftAlone() throws Exception {
        AndroidTlsPlatform platform = new AndroidTlsPlatform();
        // Not on Dalvik: slot 0 stays empty and the three deferred adapters remain.
        assertEquals(3, platform.socketAdapters.size());

        SSLSocket conscrypt = socket(SSLContext.getInstance("TLS", Conscrypt.newProvider()));
        platform.configureTls(conscrypt, "example.com", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(conscrypt));
        assertNull(platform.selectProtocol(conscrypt));

        UnknownSocket unknown = new UnknownSocket();
        platform.configureTls(unknown, "example.com", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertEquals(0, unknown.protocols.length);
        assertNull(platform.selectProtocol(unknown));
    }

    @Test
    public void chainCleanerFallsBackToTheBasicOneForTrustManagersTheExtensionsReject() {
        AndroidTlsPlatform platform = new AndroidTlsPlatform();
        assertTrue(platform.buildCertificateChainCleaner(new HostAwareTrustManager()) instanceof AndroidCertificateChainCleaner);
        assertTrue(platform.buildCertificateChainCleaner(new PlainTrustManager()) instanceof BasicCertificateChainCleaner);
    }
}
