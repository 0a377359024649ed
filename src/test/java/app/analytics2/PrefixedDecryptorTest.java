package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefixedDecryptorTest {
    // The test's own text, encrypted with the key the class's annotation holds.
    private static String encrypt(String text) throws Exception {
        byte[] key = PrefixedDecryptor.class.getAnnotation(KeyBytes.class).bytes();
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test(timeout = 60000)
    public void backtickTextIsDecryptedWithTheAnnotatedKeyAndCached() throws Exception {
        PrefixedDecryptor decryptor = new PrefixedDecryptor();
        String hidden = "`" + encrypt("test_event");
        assertEquals("test_event", decryptor.decrypt(hidden));
        assertEquals("test_event", decryptor.cache.get(hidden));
        decryptor.cache.put(hidden, "cached");
        assertEquals("cached", decryptor.decrypt(hidden));
    }

    @Test(timeout = 60000)
    public void plainTextPassesAndAFailureIsCachedAsEmpty() {
        PrefixedDecryptor decryptor = new PrefixedDecryptor();
        String plain = "plain_event";
        assertSame(plain, decryptor.decrypt(plain));
        assertEquals("", decryptor.decrypt(""));
        assertEquals("", decryptor.decrypt("`zz"));
        assertEquals("", decryptor.cache.get("`zz"));
        assertEquals(1, decryptor.cache.size());
    }
}
