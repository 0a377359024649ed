package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * The TLS steps a platform provides for its sockets.
 */
public abstract class TlsPlatform {
    public static final Companion Companion = new Companion();

    public abstract CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager);

    public abstract void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols)
            throws IOException, NoSuchMethodException;

    public abstract String selectProtocol(SSLSocket socket) throws NoSuchMethodException;

    public abstract boolean isCleartextTrafficPermitted2(String hostname);

    /** Indexes the trust manager's accepted issuers, for the basic chain cleaner. */
    public TrustRootIndex trustRootIndex(X509TrustManager trustManager) {
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public static final class Companion {
        public boolean isAndroid() {
            return okhttp3.internal.platform.Platform.Companion.isAndroid();
        }
    }
}
