/*
 * Runtime-retained annotation for a type that carries a byte array; PrefixedDecryptor reads it by
 * reflection and uses the array as its AES key.
 */
package app.analytics2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyBytes {
    byte[] bytes();
}
