/*
 * Parses and canonicalizes host text, reads bounded system properties and routes coroutine
 * exceptions, alongside instance methods that sort byte lists and call into other sorter classes.
 * parseIpv6 turns colon-hex text, with at most one '::' and an optional trailing dotted IPv4 part,
 * into 16 bytes. toCanonicalHost uses it for any host containing ':' and prints the result with
 * the longest zero run compressed; other hosts go through IDN ASCII conversion, lower-casing and a
 * character check. getPropertyLong parses a decimal property by hand and enforces an inclusive
 * range, and the int, long and boolean helpers all reach the property through readSystemProperty.
 * sortRandomUuidBytes and sortClassNameBytes collect UTF-8 bytes of a class name or a random UUID
 * into lists and sort them with the recursive quickSort or quickSortBytes.
 */
package app.sort31;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.clean.NameSorter;
import app.log.AppHelper;
import app.routing.HexDigits;
import app.settings.StringSorter;
import app.sort.first.SortDriver;
import app.sort23.MHTask;
import app.sort6.MergeSort;
import app.sort9.Sorter;
import app.sort34.MergeSorter;
import app.sorting13.SortTasks;
import kotlin.text.CharsKt;
import check.Assertions;
import collect.ListConverter;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import handlers.CoroutineExceptionPrinter;
import okio.Buffer;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import sort.SortBenchmark;
import sorting6.SortHelper;
import text.Charsets;
import text.StringRegionUtils;
import text.StringSplitter;

public final class HostUtils {
    /**
	 * Parses an IPv6 address from {@code input} between {@code pos} and {@code limit},
	 * or returns null if it is malformed.
	 */
	public static final InetAddress parseIpv6(String input, int pos, int limit) {
		try {
			// address is filled two bytes per group, and b is the next byte index to write.
			// compress stays -1 until a '::' is seen and then holds the byte index just after it.
			// groupOffset marks where the current group's text starts.
			byte[] address = new byte[16];
			int b = 0;
			int compress = -1;
			int groupOffset = -1;

			while (pos < limit) {
				// Reaching 16 bytes while input remains means too many groups.
				if (b == 16) {
					return null;
				}
				int afterColons = pos + 2;
				// The afterColons bound keeps the two-character match inside the region that ends
				// at limit.
				if (afterColons <= limit && StringRegionUtils.startsWithAt(input, "::", pos, false, 4)) {
					// Compression marker "::"; only one is allowed.
					if (compress != -1) {
						return null;
					}
					// Advancing b before recording compress makes '::' always stand for at least
					// one zero group. For example, "1::2" leaves b at 6 and compress at 4, and the
					// shift below moves the last group to bytes 14 and 15.
					b += 2;
					compress = b;
					// A trailing '::' ends parsing, and the shift below turns the rest of the
					// address into zeros.
					if (afterColons == limit) {
						break;
					}
					groupOffset = afterColons;
				} else {
					// Every group after the first must follow a single ':'. A '.' in that place
					// means the previous group's text was really the first IPv4 octet.
					if (b != 0) {
						if (!StringRegionUtils.startsWithAt(input, ":", pos, false, 4)) {
							if (StringRegionUtils.startsWithAt(input, ".", pos, false, 4)) {
								// Embedded IPv4 address replacing the last parsed group.
								int addressOffset = b - 2;
								int ipv4Index = addressOffset;
								boolean decoded = false;
								ipv4:
								while (true) {
									// Input is used up, so the IPv4 part is valid only if exactly
									// four octets were written.
									if (groupOffset >= limit) {
										decoded = ipv4Index == addressOffset + 4;
										break;
									}
									// There is no room for another octet, so the loop stops and
									// decoded stays false.
									if (ipv4Index == 16) {
										break;
									}
									// Every octet after the first must be preceded by a '.'.
									if (ipv4Index != addressOffset) {
										if (input.charAt(groupOffset) != '.') {
											break;
										}
										groupOffset++;
									}
									int digitEnd = groupOffset;
									int octet = 0;
									while (digitEnd < limit) {
										char c = input.charAt(digitEnd);
										if (Assertions.compare(c, 48) < 0 || Assertions.compare(c, 57) > 0) {
											break;
										}
										// A digit after a leading zero is rejected, so "0" is
										// accepted but "01" is not.
										if (octet == 0 && groupOffset != digitEnd) {
											break ipv4;
										}
										octet = octet * 10 + c - 48;
										if (octet > 255) {
											break ipv4;
										}
										digitEnd++;
									}
									// An empty octet, as in "1..2", stops decoding without
									// success.
									if (digitEnd - groupOffset == 0) {
										break;
									}
									address[ipv4Index] = (byte) octet;
									ipv4Index++;
									groupOffset = digitEnd;
								}
								if (!decoded) {
									return null;
								}
								// The four bytes span two groups. One of them was already counted
								// for the reparsed group, so b gains only two more.
								b += 2;
								// The embedded IPv4 part must end the address, so the outer loop
								// stops here.
								break;
							}
							return null;
						}
						pos++;
					}
					groupOffset = pos;
				}

				pos = groupOffset;
				int value = 0;
				// Hex digits are read until the first character that is not one.
				// HexDigits.parseHexDigit signals that character with -1.
				for (; pos < limit; pos++) {
					int hexDigit = HexDigits.parseHexDigit(input.charAt(pos));
					if (hexDigit == -1) {
						break;
					}
					value = (value << 4) + hexDigit;
				}
				int groupLength = pos - groupOffset;
				// A group must have one to four hex digits, so value always fits in 16 bits.
				if (groupLength == 0 || groupLength > 4) {
					return null;
				}
				int next = b + 1;
				// Each group is stored big-endian, high byte first, and b advances by two.
				address[b] = (byte) (value >>> 8 & 0xff);
				b = next + 1;
				address[next] = (byte) (value & 0xff);
			}
			// A short address is valid only when '::' can absorb the missing groups.
			if (b != 16) {
				if (compress == -1) {
					return null;
				}
				int compressLength = b - compress;
				// The bytes written after '::' move to the end of the array, and the gap is
				// zeroed. In "1::2" bytes 4 and 5 move to 14 and 15, and bytes 4 through 13 become
				// zero.
				System.arraycopy(address, compress, address, 16 - compressLength, compressLength);
				Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
			}
			// InetAddress.getByAddress returns an IPv4 address for IPv4-mapped input, which is why
			// toCanonicalHost also handles a four-byte result.
			return InetAddress.getByAddress(address);
		} catch (Throwable thrown) {
			// Checked exceptions such as UnknownHostException from getByAddress are rethrown
			// unchanged through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
		try {
			// A handler installed in the context takes priority, and the fallback printer is then
			// skipped.
			CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
			if (coroutineExceptionHandler != null) {
				coroutineExceptionHandler.handleException(coroutineContext, exception);
				return;
			}
		} catch (Throwable handlerException) {
			// If the handler failed with a different throwable, the original is attached as
			// suppressed to a wrapper so neither is lost before both reach the printer.
			if (exception != handlerException) {
				RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
				AppHelper.addSuppressed(runtimeException, exception);
				exception = runtimeException;
			}
			CoroutineExceptionPrinter.handle(coroutineContext, exception);
			return;
		}
		// No handler is installed in the context, so the exception goes straight to the printer.
		CoroutineExceptionPrinter.handle(coroutineContext, exception);
	}

	public static final String toStringOrEmpty(CharSequence charSequence) {
		// Null input gives an empty string instead of "null".
		return (charSequence != null ? charSequence : "").toString();
	}

	public static final long getPropertyLong(String propertyName, long defaultValue, long minValue, long maxValue) {
		// When the property is absent or unreadable, defaultValue is returned without a range
		// check.
		String readSystemProperty = readSystemProperty(propertyName);
		if (readSystemProperty != null) {
			CharsKt.checkRadix(10);
			int length = readSystemProperty.length();
			Long parsed = null;
			parse:
			if (length != 0) {
				char firstChar = readSystemProperty.charAt(0);
				// Digits are accumulated as a negative number because the negative side reaches
				// one further. The limit is -Long.MAX_VALUE for unsigned or '+' input and
				// Long.MIN_VALUE after '-'.
				long limit = -9223372036854775807L;
				boolean negative;
				int index;
				// A leading sign alone, or any other character below '0', makes the text
				// unrecognized.
				if (Assertions.compare(firstChar, 48) < 0) {
					if (length == 1) {
						break parse;
					}
					if (firstChar == '-') {
						limit = Long.MIN_VALUE;
						negative = true;
					} else if (firstChar == '+') {
						negative = false;
					} else {
						break parse;
					}
					index = 1;
				} else {
					negative = false;
					index = 0;
				}
				// Accumulates the value negatively to cover the full range down to Long.MIN_VALUE.
				long result = 0;
				long limitBeforeMul = -256204778801521550L;
				while (index < length) {
					int digit = Character.digit((int) readSystemProperty.charAt(index), 10);
					if (digit < 0) {
						break parse;
					}
					// Once result drops below the first threshold, the threshold is replaced once
					// by limit / 10. A later drop below that means the next multiply would
					// overflow.
					if (result < limitBeforeMul) {
						if (limitBeforeMul != -256204778801521550L) {
							break parse;
						}
						limitBeforeMul = limit / 10;
						if (result < limitBeforeMul) {
							break parse;
						}
					}
					long multiplied = result * 10;
					long digitValue = digit;
					// This catches overflow on the last digit. "-9223372036854775808" gives
					// Long.MIN_VALUE, but "9223372036854775808" fails because its limit is
					// -Long.MAX_VALUE.
					if (multiplied < limit + digitValue) {
						break parse;
					}
					result = multiplied - digitValue;
					index++;
				}
				// result is negative, so it is negated unless the text was negative.
				parsed = negative ? result : -result;
			}
			// Empty text, a bad sign, a non-digit or overflow all leave parsed null and raise this
			// error.
			if (parsed == null) {
				throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + readSystemProperty + '\'').toString());
			}
			defaultValue = parsed;
			// The range is inclusive at both ends. A value that parses but falls outside it is an
			// error and never falls back to the default.
			if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
				throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + '\'').toString());
			}
		}
		return defaultValue;
	}

	public static final String readSystemProperty(String propertyName) {
		try {
			return System.getProperty(propertyName);
		} catch (SecurityException e) {
			// A SecurityManager refusal is treated as an absent property, so callers use their
			// defaults.
			return null;
		}
	}

	public static final boolean getPropertyBoolean(String propertyName, boolean defaultValue) {
		String readSystemProperty = readSystemProperty(propertyName);
		// Boolean.parseBoolean returns true only for "true" ignoring case, and any other set value
		// gives false.
		return readSystemProperty != null ? Boolean.parseBoolean(readSystemProperty) : defaultValue;
	}

	public static int getPropertyIntWithDefaults(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object unused) {
		long min;
		long max;
		// Bit 4 of mask replaces the minimum with 1, and bit 8 replaces the maximum with
		// Integer.MAX_VALUE. The final argument is not read.
		if ((mask & 4) != 0) {
			min = 1;
		} else {
			min = minValue;
		}
		if ((mask & 8) != 0) {
			max = Integer.MAX_VALUE;
		} else {
			max = maxValue;
		}
		// Both bounds come from int values, so a value that passes the range check fits the int
		// cast.
		return (int) getPropertyLong(propertyName, defaultValue, min, max);
	}

	public static long getPropertyLongWithDefaults(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object unused) {
		// Bits 4 and 8 of mask work as in the int variant, with Long.MAX_VALUE as the widened
		// maximum.
		if ((mask & 4) != 0) {
			minValue = 1;
		}
		if ((mask & 8) != 0) {
			maxValue = Long.MAX_VALUE;
		}
		return getPropertyLong(propertyName, defaultValue, minValue, maxValue);
	}

	/**
	 * Return a host name and IP address canonical representation.
	 */
	public static final String toCanonicalHost(String host) {
		byte[] address;
		int index = 0;
		Assertions.checkNotNullParameter(host, "$this$toCanonicalHost");
		// Any ':' sends the host down the IPv6 path, with or without surrounding brackets.
		if (StringSplitter.contains(host, ":", false, 2)) {
			InetAddress parseIpv6;
			if (StringRegionUtils.startsWith(host, "[", false, 2) && StringRegionUtils.endsWith(host, "]", false, 2)) {
				parseIpv6 = parseIpv6(host, 1, host.length() - 1);
			} else {
				parseIpv6 = parseIpv6(host, 0, host.length());
			}
			if (parseIpv6 == null) {
				return null;
			}
			address = parseIpv6.getAddress();
			if (address.length == 16) {
				// Find the longest run of zero groups to compress with "::".
				int longestRunOffset = -1;
				int longestRunLength = 0;
				int runStart = 0;
				while (runStart < address.length) {
					int runEnd = runStart;
					// A run counts whole zero groups, so runLength is always even.
					while (runEnd < 16 && address[runEnd] == ((byte) 0) && address[runEnd + 1] == ((byte) 0)) {
						runEnd += 2;
					}
					int runLength = runEnd - runStart;
					// At least two zero groups, 4 bytes, are needed for '::', and the strict
					// comparison keeps the first of several equal runs.
					if (runLength > longestRunLength && runLength >= 4) {
						longestRunOffset = runStart;
						longestRunLength = runLength;
					}
					// Skipping two bytes passes the group that broke the run, or moves past the
					// end.
					runStart = runEnd + 2;
				}
				Buffer buffer = new Buffer();
				while (index < address.length) {
					// The '::' is made from this ':' plus the separator the next group writes. A
					// run ending at byte 16 gets its second ':' here, so an address with a
					// trailing zero run prints as "1::".
					if (index == longestRunOffset) {
						buffer.writeByte(58);
						index += longestRunLength;
						if (index == 16) {
							buffer.writeByte(58);
						}
					} else {
						if (index > 0) {
							buffer.writeByte(58);
						}
						byte b = address[index];
						// Each group is printed as hex without leading zeros, for example 0x00ab
						// as "ab".
						buffer.writeHexadecimalUnsignedLong(((address[index + 1] & 255) | ((b & 255) << 8)) & 65535);
						index += 2;
					}
				}
				return buffer.readUtf8();
			} else if (address.length == 4) {
				// An IPv4-mapped address came back as four bytes and is printed in dotted IPv4
				// form.
				return parseIpv6.getHostAddress();
			} else {
				throw new AssertionError("Invalid IPv6 address: '" + host + '\'');
			}
		} else {
			try {
				// IDN.toASCII turns Unicode labels into ASCII and throws IllegalArgumentException
				// on invalid names, which gives null below.
				String ascii = IDN.toASCII(host);
				Assertions.checkNotNullExpressionValue(ascii, "IDN.toASCII(host)");
				// Locale.US keeps lower-casing free of locale-specific mappings such as the
				// Turkish dotless i.
				Locale locale = Locale.US;
				Assertions.checkNotNullExpressionValue(locale, "Locale.US");
				String lowerCase = ascii.toLowerCase(locale);
				Assertions.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
				if (lowerCase.length() == 0) {
					return null;
				}
				boolean invalid = false;
				int length = lowerCase.length();
				for (int i = 0; i < length; i++) {
					char charAt = lowerCase.charAt(i);
					// Control characters, DEL and above, and any of the listed delimiter
					// characters make the host invalid.
					if (Assertions.compare(charAt, 31) <= 0 || Assertions.compare(charAt, 127) >= 0
							|| StringSplitter.indexOf(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
						invalid = true;
						break;
					}
				}
				if (invalid) {
					return null;
				}
				return lowerCase;
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
	}

    public void sortRandomUuidBytes() {
        String cls = HostUtils.class.getCanonicalName();
        // A fallback text is used when the class has no canonical name.
        if (cls == null) cls = "BEAK_MALABAR_TYPESETTER";
        byte[] clsBytes = cls.getBytes(Charsets.UTF_8);
        java.util.ArrayList<Integer> clsList = new java.util.ArrayList<>(clsBytes.length);
        // addAndAdvance stores the byte and returns the next index
        for (int i = 0; i < clsBytes.length; i = ByteCollector.addAndAdvance(clsBytes[i], clsList, i, 1)) {
        }
        List<Integer> sortedClsList = ListConverter.toMutableList(clsList);
        // The list is sorted in place by quickSort, which runs its base-case calls at every leaf
        // of the recursion.
        quickSort(sortedClsList, 0, sortedClsList.size() - 1);
        new SortDriver().mergeHalves();

        String uuid = UUID.randomUUID().toString();
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        java.util.ArrayList<Integer> uuidList = new java.util.ArrayList<>(uuidBytes.length);
        // The empty loop body relies on addAndAdvance's return value to move i forward.
        for (int i = 0; i < uuidBytes.length; i = StringUtils.addAndAdvance(uuidBytes[i], uuidList, i, 1)) {
        }
        int[] sortedUuidArr = ListConverter.toIntArray(uuidList);
        // The bubble sort makes length minus one full passes, and every comparison also calls into
        // other sorter classes. Which classes run depends on whether a swap happened.
        for (int i = 0; i < sortedUuidArr.length - 1; i++) {
            for (int j = 0; j < sortedUuidArr.length - 1; j++) {
                if (sortedUuidArr[j] > sortedUuidArr[j + 1]) {
                    int temp = sortedUuidArr[j];
                    sortedUuidArr[j] = sortedUuidArr[j + 1];
                    sortedUuidArr[j + 1] = temp;
                    if (temp == j) {
                        new app.report.Sorter().runShuffledSort();
                        new Sorter().sortUuidBytesAlternate();
                        MHTask mask = new MHTask();
                        mask.runChecks();
                        mask.trigger();
                    } else {
                        Sorter sorter2 = new Sorter();
                        sorter2.sortUuidBytesAlternate();
                        sorter2.sortUuidBytesSwapped();
                        new app.report.Sorter().runShuffledSort();
                    }
                } else {
                    Sorter sorter = new Sorter();
                    sorter.sortUuidBytesAlternate();
                    new app.report.Sorter().bubbleSortRandomBytes();
                    new SortHelper().sortClassNameBytes();
                    app.sort20.MergeSorter mergeSorter = new app.sort20.MergeSorter();
                    mergeSorter.mergeSortChecks();
                    mergeSorter.mergeSortChecks();
                }
            }
        }
        // This runs once after the bubble sort finishes.
        new MergeSorter().sortByClassNameHash();
    }

    public void quickSort(List<Integer> list, int low, int high) {
        // This is a Lomuto partition. Values below the last element's value go to the front, the
        // pivot is placed at i, and both sides are sorted recursively.
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j).intValue() < pivot) {
                    movePivot(list, i, j);
                    i++;
                }
            }
            // Puts the pivot at i, between the smaller values and the rest.
            movePivot(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Ranges of zero or one element land here, including an empty list where high is -1.
            new SortDriver().bubbleSortUuidBytes();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.sortClassName();
            benchmark.sortClassName();
            Sorter sorter = new Sorter();
            sorter.sortUuidBytesSwapped();
            sorter.sortUuidBytesAlternate();
        }
    }

    public void movePivot(List<Integer> list, int index, int i) {
        // The current value at index and both positions are passed to StringUtils.copyListElement,
        // and quickSort uses this call to exchange elements i and j.
        StringUtils.copyListElement(list, i, index, list.get(index).intValue(), i);
    }

    public void quickSortBytes(List<Integer> list, int low, int high) {
        // Works the same partition as quickSort, but the leaf calls differ.
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }
            moveElement(list, i, high);
            quickSortBytes(list, low, i - 1);
            quickSortBytes(list, i + 1, high);
        } else {
            new SortDriver().bubbleSortUuidBytes();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortByHashName();
            mergeSorter.runChecks();
            MergeSort mergeSort = new MergeSort();
            String cls = MergeSort.class.getCanonicalName();
            // A fallback text is used when MergeSort has no canonical name.
            if (cls == null) cls = "PLUNGE_HOMEOWN_IDIOSYNCRATIC";
            byte[] clsBytes = cls.getBytes(Charsets.UTF_8);
            java.util.ArrayList<Integer> clsList = new java.util.ArrayList<>(clsBytes.length);
            for (int i = 0; i < clsBytes.length; i = StringUtils.addAndAdvance(clsBytes[i], clsList, i, 1)) {
            }
            List<Integer> sortedClsList = ListConverter.toMutableList(clsList);
            mergeSort.quickSort(sortedClsList, 0, sortedClsList.size() - 1);
            SortTasks tasks = new SortTasks();
            tasks.mergeSortHalves();
            tasks.bubbleSortUuidSimple();
            app.report.Sorter sorter = new app.report.Sorter();
            sorter.runShuffledSort();
            sorter.bubbleSortRandomBytes();
            Sorter sorter2 = new Sorter();
            sorter2.sortUuidBytesBranching();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.sortClassName();
        }
    }

    public void sortClassNameBytes() {
        String cls = HostUtils.class.getCanonicalName();
        if (cls == null) cls = "CULL_TONSIL_LINGER";
        byte[] clsBytes = cls.getBytes(Charsets.UTF_8);
        java.util.ArrayList<Integer> clsList = new java.util.ArrayList<>(clsBytes.length);
        for (int i = 0; i < clsBytes.length; i = ByteCollector.addAndAdvance(clsBytes[i], clsList, i, 1)) {
        }
        List<Integer> sortedClsList = ListConverter.toMutableList(clsList);
        // The list is sorted in place, and quickSortBytes runs its base-case calls at every leaf.
        quickSortBytes(sortedClsList, 0, sortedClsList.size() - 1);
        NameSorter sorter1 = new NameSorter();
        sorter1.bubbleSortUuid();
        sorter1.bubbleSortUuid();
        sorter1 = new NameSorter();
        sorter1.bubbleSortUuid();
        sorter1.bubbleSortUuid();
        StringSorter stringSorter = new StringSorter();
        stringSorter.runStartupTasks();
        stringSorter.mergeSortHalves();
        NameSorter sorter2 = new NameSorter();
        sorter2.bubbleSortUuid();
        sorter2.bubbleSortUuid();
        sorter2 = new NameSorter();
        sorter2.bubbleSortUuid();
        sorter2.bubbleSortUuid();
    }

    public void moveElement(List<Integer> list, int index, int i) {
        // Works the same as movePivot and is used by quickSortBytes.
        StringUtils.copyListElement(list, i, index, list.get(index).intValue(), i);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass without a throws clause. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
