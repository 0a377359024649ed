/*
 * Decrypts strings that start with a backtick by passing the rest of the string, as hex, to an
 * AesDecryptor. Results are cached per marked input, and all other strings come back unchanged.
 * The AesDecryptor is built on first use through a synchronized lazy holder, with its key bytes
 * taken from this class's own KeyBytes annotation.
 */
package app.analytics2;

import android.util.Log;

import app.sorting2.Closeables;

import java.util.LinkedHashMap;
import java.util.Map;

import check.Assertions;

import functions.Function0;

import lazy.LazyValue;
import lazy.SynchronizedLazy;

@KeyBytes(bytes = {'R', 'E', 'P', 'L', 'A', 'C', 'E', '_', 'W', 'I', 'T', 'H', '_', 'K', 'E', 'Y'})
public final class PrefixedDecryptor implements Decryptor {
    public final LazyValue lazyCipher;
    // Keys keep their backtick; this class only adds entries and never removes them.
    public final Map<String, String> cache = new LinkedHashMap<>();

    public PrefixedDecryptor() {
        // Built once, on the first marked string, rather than at construction.
        lazyCipher = new SynchronizedLazy<>(new Function0<AesDecryptor>() {
            public AesDecryptor invoke() {
                byte[] data;
                KeyBytes keyBytesAnnotation = PrefixedDecryptor.this.getClass().getAnnotation(KeyBytes.class);
                byte[] checkedData = keyBytesAnnotation == null ? null : keyBytesAnnotation.bytes();
                // Without the annotation, a fixed 16-byte array is used, which keeps the key at a
                // length AES accepts.
                if (checkedData != null) {
                    data = checkedData;
                } else {
                    data = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                }
                return new AesDecryptor(data);
            }
        }, null, 2);
    }

    // Only values starting with a backtick are encrypted; results are cached per input.
    @Override // app.analytics2.Decryptor
    public String decrypt(String text) {
        String cached;
        try {
            // An empty string fails the length test and is returned as it is.
            if (text.length() > 0 && Closeables.charEquals(text.charAt(0), '`', false)) {
                String key = text;
                cached = this.cache.get(key);

                // AesDecryptor returns its empty result on failure and never returns null, so
                // failed inputs are cached as well and are not decrypted again.
                if (cached == null) {
                    AesDecryptor val = (AesDecryptor) this.lazyCipher.getValue();
                    // Drops only the marker: "`4f10" becomes "4f10" before hex parsing.
                    String removePrefix = text.substring(1);
                    Assertions.checkNotNullValue(removePrefix, "this as java.lang.String).substring(startIndex)");
                    String resultData = val.decrypt(removePrefix);
                    this.cache.put(key, resultData);
                    text = resultData;
                } else {
                    text = cached;
                }

            }
        } catch (Exception e) {
            // Any exception, including a null input, is logged, and the text is returned in the
            // state it had when the exception was thrown.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("NIMBUS", message, e);
            e.printStackTrace();
        }
        return text;
    }
}
