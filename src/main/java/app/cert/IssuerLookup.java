package app.cert;

import java.security.cert.X509Certificate;

/**
 * Finds the CA certificate that signed a given certificate, or null when none is known.
 */
public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate cert);
}
