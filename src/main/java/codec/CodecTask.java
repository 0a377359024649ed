package codec;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

/**
 * Encodes the bytes of a fresh UUID string to Base64 and decodes them back; the other steps count
 * how often the task was started, prepared and finished.
 */
public final class CodecTask {
    public int steps;
    private byte[] encoded = new byte[0];

    public void encode() {
        encoded = Base64.getEncoder().encode(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void decode() {
        Arrays.sort(Base64.getDecoder().decode(encoded));
    }

    public void runEncode() {
        encode();
    }

    public void runDecode() {
        decode();
    }

    /** Encodes, then checks that decoding gives the UUID string back. */
    public void runVerify() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        if (!Arrays.equals(bytes, Base64.getDecoder().decode(Base64.getEncoder().encode(bytes)))) {
            throw new IllegalStateException("Base64 round trip changed the bytes");
        }
    }

    public void execute() {
        encode();
        decode();
    }

    public void process() {
        encode();
        decode();
    }

    public void start() {
        steps++;
    }

    public void prepare() {
        steps++;
    }

    public void finish() {
        steps++;
    }

    public void reset() {
        steps = 0;
        encoded = new byte[0];
    }
}
