package collect;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

/**
 * Array copies and lists of addresses.
 */
public final class AddressListFactory {
    private AddressListFactory() {}

    /** Copies source[startIndex..endIndex) into destination at destinationOffset. */
    public static byte[] copyBytes(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static List<InetAddress> toList(InetAddress[] addresses) {
        return Arrays.asList(addresses);
    }
}
