/*
 * Turns a hex string into bytes, decrypts them with AES under the key given at construction, and
 * returns the bytes as UTF-8 text. If any step throws, the empty starting value is returned
 * instead.
 */
package app.analytics2;

import check.Assertions;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import text.Charsets;

public final class AesDecryptor {
    public final byte[] key;

    public AesDecryptor(byte[] key) {
        this.key = key;
    }

    // The input is hex-encoded ciphertext; any failure yields an empty string.
    public final String decrypt(String input) {
        String str = "";
        try {
            // Each byte takes two hex digits, so an odd-length input loses its last digit: "4f1"
            // gives one byte, 0x4f.
            int length = input.length() / 2;
            byte[] encrypted = new byte[length];
            for (int i = 0; i < length; i++) {
                String substring = input.substring(i * 2, (i * 2) + 2);
                Assertions.checkNotNullValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Radix 16 parses "ff" as 255, and the byte cast keeps the low 8 bits, giving -1.
                encrypted[i] = (byte) Integer.valueOf(substring, 16).intValue();
            }
            SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
            // The transformation names only the algorithm, so the provider's default mode and
            // padding apply.
            Cipher instance = Cipher.getInstance("AES");
            instance.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = instance.doFinal(encrypted);
            Assertions.checkNotNullValue(decrypted, "cipher.doFinal(encrypted)");
            str = new String(decrypted, Charsets.UTF_8);
        } catch (Exception e) {
            // Catches bad hex digits, a key of the wrong length and padding failures alike.
            e.printStackTrace();
        }
        return str;
    }
}
