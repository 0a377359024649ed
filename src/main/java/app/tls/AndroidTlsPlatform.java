/*
 * Selects OkHttp socket adapters for Android TLS. The constructor builds candidates in a fixed
 * order: the Android 10 adapter only on Dalvik at API 29 or later, then deferred Play-provider,
 * Conscrypt and BouncyCastle adapters. It keeps those that report support. configureTls and
 * selectProtocol both use the first kept adapter whose matchesSocket accepts the socket.
 * Certificate chain cleaning prefers the extensions-based Android cleaner and otherwise builds a
 * basic cleaner from the trust root index.
 */
package app.tls;

import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import check.Assertions;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public final class AndroidTlsPlatform extends TlsPlatform {
    public static final AndroidTlsPlatform instance = null;
    /**
     * Set once in the static block: true only when running on Android at API 29 or later.
     */
    public static final boolean isSupported;
    /**
     * Kept in priority order, because both socket lookups stop at the first adapter that matches.
     */
    public final List<SocketAdapter> socketAdapters;

    public AndroidTlsPlatform() {
        SocketAdapter[] adapterArray = new SocketAdapter[4];
        // Not on Dalvik, or below API 29, leaves a null entry, which listOfNotNull drops on the
        // next lines.
        adapterArray[0] = Assertions.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new Android10SocketAdapter() : null;
        adapterArray[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        adapterArray[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        adapterArray[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        List<SocketAdapter> candidates = CollectionsKt.listOfNotNull(adapterArray);
        ArrayList arrayList = new ArrayList();
        for (Object obj : candidates) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        // X509TrustManagerExtensions throws IllegalArgumentException for a trust manager it cannot
        // wrap; extensions then stays null and the basic cleaner is returned instead.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
            // the trust manager is not supported by the extensions
        }
        if (extensions != null) {
            cleaner = new AndroidCertificateChainCleaner(x509TrustManager, extensions);
        }
        return cleaner == null ? new BasicCertificateChainCleaner(trustRootIndex(x509TrustManager)) : cleaner;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols)
            throws IOException, NoSuchMethodException {
        Assertions.checkParameterNotNull(protocols, "protocols");
        // Takes the first adapter that matches the socket; any adapters after it are never asked.
        Iterator<SocketAdapter> it = this.socketAdapters.iterator();
        SocketAdapter match = null;
        while (it.hasNext()) {
            SocketAdapter next = it.next();
            if (next.matchesSocket(socket)) {
                match = next;
                break;
            }
        }
        // With no matching adapter, the socket is left as it is and no exception is thrown.
        if (match != null) {
            match.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketAdapter match = null;
        Iterator<SocketAdapter> it = this.socketAdapters.iterator();
        while (it.hasNext()) {
            SocketAdapter next = it.next();
            if (next.matchesSocket(socket)) {
                match = next;
                break;
            }
        }
        if (match != null) {
            return match.getSelectedProtocol(socket);
        }
        // null means no adapter matched. A matching adapter may still return null itself when no
        // protocol was negotiated.
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted2(String hostname) {
        // Throws on a null hostname before the network security policy is consulted.
        Assertions.checkParameterNotNull(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    static {
        isSupported = TlsPlatform.Companion.isAndroid() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }
}
