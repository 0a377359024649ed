/*
 * Finds which of a fixed set of CA certificates signed a given certificate. The constructor groups
 * the CA certificates by subject name into an insertion-ordered map. findIssuer looks up a
 * certificate's issuer name in that map, then checks the signature against each candidate's public
 * key in the order the certificates were given. Two indexes are equal when their maps are equal.
 */
package app.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import check.Assertions;

public final class CertIssuerIndex implements IssuerLookup {
    /**
     * Keyed by CA subject, which is the name a certificate signed by that CA carries as its
     * issuer.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    public CertIssuerIndex(X509Certificate ... caCerts) {
        Assertions.checkNotNullParameter(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Assertions.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            // Certificates that share a subject go into one set, so findIssuer has to try each of
            // them; a certificate equal to one already added is kept only once.
            Set<X509Certificate> set = map.get(subject);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subject, set);
            }
            set.add(caCert);
        }
        this.certsByIssuer = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Iterable<X509Certificate> iterable = certsByIssuer.get(issuer);
        // No CA has this issuer name, so no signature check is attempted.
        if (iterable == null) {
            return null;
        }
        for (X509Certificate candidate : iterable) {
            boolean verified = false;
            try {
                // verify throws when the signature does not match this key, and also on other
                // failures such as an unsupported algorithm. Any exception moves on to the next
                // candidate, so the first certificate that verifies is returned.
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception e) {
                // not signed by this candidate
            }
            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof CertIssuerIndex && Assertions.areEqual(((CertIssuerIndex) obj).certsByIssuer, this.certsByIssuer);
    }

    @Override
    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
