package app.dns;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class Ipv4Utils {
   /**
    * Splits the inclusive range start..end into the fewest aligned CIDR blocks, in ascending
    * order. If start is above end, the list comes back empty.
    */
   public static List<CidrBlock> summarizeRange(InetAddress start, InetAddress end) {
      // calculate the decimal (long) equivalents of the input InetAddresses
      long startLong = toLong(start);
      long endLong   = toLong(end);

      // create a list to store the CIDR block(s) we'll come up with
      List<CidrBlock> blocks = new ArrayList<>();

      // begin the "find the largest block that fits" process
      while (startLong <= endLong) {
         // Starts at /32 and widens one bit at a time while start stays aligned to the block.
         byte cidrPrefix = 32;
         // check each CIDR prefix size (from largest to smallest) to see if it will fit
         while (cidrPrefix > 0) {
            cidrPrefix--;
            // The arithmetic shift fills the top bits with ones, and the AND keeps the low 32
            // bits, so prefix p gives p leading one bits. For example, p=24 gives 0xFFFFFF00.
            long mask = 0xFFFFFFFFL & (0xFFFFFFFF00000000L >> cidrPrefix);

            // Once start has bits below the mask, the previous, narrower prefix was the widest
            // aligned one, so the prefix is stepped back by one. A start of 0 is aligned at every
            // size and reaches /0.
            if ((startLong & mask) != startLong) {
               cidrPrefix++;
               break;
            }
         }
         // calculate the "minimum prefix" (max CIDR block size) that fits in the remaining space
         byte maxPrefix = (byte) (32 - Math.floor(Math.log(endLong - startLong + 1) / Math.log(2)));

         // don't let the block reach past the end of the range
         if (cidrPrefix < maxPrefix) cidrPrefix = maxPrefix;

         // add a new CIDR block to the running list using the computed CIDR prefix value
         blocks.add(new CidrBlock(toAddress(startLong), cidrPrefix));
         // adjust the startLong value to be the next uncovered IP value
         startLong += Math.pow(2, 32 - cidrPrefix);
      }

      // and return the list after the analysis is finished
      return blocks;
   }

   /**
    * Packs the address bytes big-endian, so a 4-byte address yields 0..4294967295. Null yields 0.
    */
   public static long toLong(InetAddress inetAddress) {
      // starting with 0 (the result we will return if we get passed a null value)
      long result = 0L;
      // if we got a value to work with...
      if (inetAddress != null) {
         // get a byte array of its address
         byte[] addressBytes = inetAddress.getAddress();
         // for each byte of the address...
         for (byte b : addressBytes) {
            // shift them over 8 bits at a time (starting with 0) and OR them together
            result <<= 8;
            result |= b & 0xFF;
         }
      }
      // return our computed result
      return result;
   }

   /**
    * Only the low 32 bits of bits are used, and any higher bits are dropped by the shifts.
    */
   public static InetAddress toAddress(long bits) {
      // try to use the decimal representation to generate an InetAddress
      try {
         // create an array to hold the 4 bytes of an IPv4 address
         byte[] addressBytes = new byte[4];
         // for each of those 4 bytes...
         for (int index = 3; index >= 0; index--) {
            // put the lowest-order byte from the long's value into the array at the correct position
            addressBytes[index] = (byte) (bits & 0xFF);
            // shift the original bits 8 bits to the right (discarding the lowest-order byte)
            bits = bits >> 8;
         }
         // using the byte array generate and return the relevant InetAddress object
         return InetAddress.getByAddress(addressBytes);
      // this shouldn't be possible, but if it happens...
      } catch (UnknownHostException uhe) {
         // just return null
         return null;
      }
   }

   public static class CidrBlock implements Comparable {
      public InetAddress address;
      public int         prefix;

      /**
       * If the lookup throws, the error is logged, address stays null and prefix stays 0.
       */
      public CidrBlock(String address, int prefix) {
         try {
            this.address    = InetAddress.getByName(address);
            this.prefix     = prefix;
         } catch (UnknownHostException uhe) {
            Log.e("dev.example.TPDCLogs", uhe.toString() + "\n" + Log.getStackTraceString(uhe));
         }
      }

      public CidrBlock(InetAddress inetAddress, int prefix) {
         this.address = inetAddress;
         this.prefix  = prefix;
      }

      /**
       * Prefix 0 gives mask 0, so the network is 0.0.0.0. Prefix 32 keeps the address unchanged.
       */
      public InetAddress getNetwork() {
         // calculate this network's base address
         long maskBits = 0xFFFFFFFFL & (0xFFFFFFFF00000000L >> prefix);
         long baseAddr = toLong(address);
         // perform a bitwise AND to calculate the network address
         return toAddress(baseAddr & maskBits);
      }

      public InetAddress getBroadcast() {
         long    network = toLong(address);
         long   baseMask = 0xFFFFFFFFL & (0xFFFFFFFF00000000L >> prefix);
         network      &= baseMask;
         long subnetMask = (1L << (32 - prefix)) - 1;
         return toAddress(network + subnetMask);
      }

      @Override
      public int compareTo(Object o) {
         // Orders by address value only, and prefix is ignored. An argument that is not a
         // CidrBlock throws ClassCastException.
         return Long.valueOf(toLong(address)).compareTo(toLong(((CidrBlock) o).address));
      }

      @Override
      public String toString() {
         return address.getHostAddress() + "/" + prefix + "=" + getNetwork().getHostAddress() + "..." + getBroadcast().getHostAddress();
      }
   }
}
