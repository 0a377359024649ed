package app.cert;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class CertIssuerIndexTest {
    // Two CAs with the same subject "CN=Test Root CA" but different keys; the leaf is signed by the first.
    static final String CA = "-----BEGIN CERTIFICATE-----\n" +
            "MIIBhTCCASugAwIBAgIUWQZWTYA36baN5OE4MD2MNP4N1tMwCgYIKoZIzj0EAwIw\n" +
            "FzEVMBMGA1UEAwwMVGVzdCBSb290IENBMCAXDTI2MTIxNDA1MzYxM1oYDzIxMjYx\n" +
            "MTIwMDUzNjEzWjAXMRUwEwYDVQQDDAxUZXN0IFJvb3QgQ0EwWTATBgcqhkjOPQIB\n" +
            "BggqhkjOPQMBBwNCAAQwnjljqP5RP/ZQeGJk1aBdsbQSFWhCT1Vtdmxe00a6JrE8\n" +
            "qduc1YhTEZhh5OnkukalQ+Pubmfex1VRJXpy8cTRo1MwUTAdBgNVHQ4EFgQU/m06\n" +
            "TAvt9uw74q34+REpDVrmK5swHwYDVR0jBBgwFoAU/m06TAvt9uw74q34+REpDVrm\n" +
            "K5swDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiBKLDibbilMImbs\n" +
            "oYU33DcrQHfLFoM/mpTUvQolRKxLRQIhANaN1i9LcZbX/Z31m1Fx7NOPoFZeL898\n" +
            "jzOwRX9qa5gm\n" +
            "-----END CERTIFICATE-----\n";
    static final String SAME_NAME_CA = "-----BEGIN CERTIFICATE-----\n" +
            "MIIBhTCCASugAwIBAgIUJC1Xar2MWrTnxmiZZL0GX8m4HzswCgYIKoZIzj0EAwIw\n" +
            "FzEVMBMGA1UEAwwMVGVzdCBSb290IENBMCAXDTI2MTIxNDA1MzYxM1oYDzIxMjYx\n" +
            "MTIwMDUzNjEzWjAXMRUwEwYDVQQDDAxUZXN0IFJvb3QgQ0EwWTATBgcqhkjOPQIB\n" +
            "BggqhkjOPQMBBwNCAAQs41OXbHm6Tg9fOtIQkh/k+8gAkDnRGyPwFq+eLWfO1Ngk\n" +
            "k3IQo9+75KgH+9qkhzps17BjMvPdUyFALK3YP3zqo1MwUTAdBgNVHQ4EFgQUhKUt\n" +
            "B/Lq8yGl2ujNv8jRvKBl2iUwHwYDVR0jBBgwFoAUhKUtB/Lq8yGl2ujNv8jRvKBl\n" +
            "2iUwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiAK58RA2pvmkI4P\n" +
            "70DhV81KOTyI0c2GOVwMu9DXtqn5UQIhAKo67doQ+g+w3iK1HGWlEWe3nFANWc/s\n" +
            "Y0AIYQKvCQ5H\n" +
            "-----END CERTIFICATE-----\n";
    static final String LEAF = "-----BEGIN CERTIFICATE-----\n" +
            "MIIBKjCB0AIUDXJcP8ACR2Z3wyo5iIhlsCRcOz8wCgYIKoZIzj0EAwIwFzEVMBMG\n" +
            "A1UEAwwMVGVzdCBSb290IENBMCAXDTI2MTIxNDA1MzYxM1oYDzIxMjYxMTIwMDUz\n" +
            "NjEzWjAWMRQwEgYDVQQDDAtkbnMuZXhhbXBsZTBZMBMGByqGSM49AgEGCCqGSM49\n" +
            "AwEHA0IABObAl99rfs47S6acX2Lt1LugxvvEXC0J4Q9eiIhKG1dcoDKhN6g/XKVV\n" +
            "A4BXN3FAioFHnJrVqeT3wDbcBeL72TEwCgYIKoZIzj0EAwIDSQAwRgIhAIgQcCs0\n" +
            "NTgkzlWH+Il6NXLUQozhTqLc5GWe0c3sK6MRAiEApalfYw8dChuFrNw63bRjFR8r\n" +
            "dU2RvTpvTHXwIKeWtu0=\n" +
            "-----END CERTIFICATE-----\n";

    static X509Certificate cert(String pem) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void findsTheCaWhoseKeyVerifiesTheSignature() throws Exception {
        X509Certificate ca = cert(CA);
        X509Certificate sameName = cert(SAME_NAME_CA);
        X509Certificate leaf = cert(LEAF);

        // The impostor comes first under the shared subject; only the real signer verifies.
        assertSame(ca, new CertIssuerIndex(sameName, ca).findIssuer(leaf));
        assertNull(new CertIssuerIndex(sameName).findIssuer(leaf));
        // No CA with the issuer's name at all.
        assertNull(new CertIssuerIndex().findIssuer(leaf));
        // A self-signed CA is its own issuer.
        assertSame(ca, new CertIssuerIndex(ca).findIssuer(ca));
    }
}
