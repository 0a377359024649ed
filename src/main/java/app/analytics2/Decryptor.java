package app.analytics2;

public interface Decryptor {
    String decrypt(String text);
}
