/*
 * Resolves host names for OkHttp through the platform resolver and carries several sorting
 * routines that share no state with the lookup path. lookup asks InetAddress.getAllByName for
 * every address of a name and returns an empty list, a one-element list or a converted list,
 * depending on how many addresses came back. resolve runs the same lookup for "localhost". Any
 * failure is rethrown through sneakyThrow, so UnknownHostException reaches the caller even though
 * the override declares no checked exception. The sorting routines build a byte list from this
 * class's canonical name or from a UUID string, order it with an in-place quicksort or bubble
 * sort, and call into other sorter classes.
 */
package app.net;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringBuilders;
import app.analytics.StringUtils;
import eb.ListSorter;
import app.metrics.CounterRecorder;
import app.sort15.TextSorter;
import app.sort3.BootSequence;
import app.sort36.SortRunner;
import app.sort36.StringSorter;
import check.Assertions;
import collect.AddressListFactory;
import collect.ListConverter;
import sorting9.SortExperiments;
import tasks.SortHelper;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DnsResolver implements Dns {
    public DnsResolver() {
    }

    @Override
    public List<InetAddress> lookup(String hostname) {
        Assertions.checkNotNullParameter(hostname, "hostname");
        try {
            try {
                // This blocks until the system resolver answers. An unknown name raises
                // UnknownHostException, which skips the NullPointerException handler and is
                // rethrown unchanged by the outer catch.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Assertions.checkNotNullValue(allByName, "InetAddress.getAllByName(hostname)");
                int length = allByName.length;
                // The count of addresses picks the list shape: 0 gives Collections.emptyList, 1
                // wraps allByName[0] with singletonList, and two or more go through
                // AddressListFactory.toList. The two JDK lists are immutable, so callers must not
                // add to them.
                if (length != 0) {
                    return length != 1 ? AddressListFactory.toList(allByName) : Collections.singletonList(allByName[0]);
                }
                return Collections.emptyList();
            } catch (NullPointerException e) {
                // A NullPointerException from inside the lookup becomes an UnknownHostException
                // that names the host. initCause keeps the original so its stack trace survives.
                UnknownHostException unknownHostException = new UnknownHostException(StringBuilders.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable e2) {
            // This catches everything, including the exception built just above, and rethrows it
            // as is. The leading throw tells the compiler that this path never returns normally.
            throw sneakyThrow(e2);
        }
    }

    /**
     * Resolves this machine's own name.
     */
    public List<InetAddress> resolve() {
        // Because this goes through lookup, the same 0/1/many list handling and the same exception
        // path apply to localhost.
        return lookup("localhost");
    }

    public void sortClassNameBytes() {
        String str;
        Class clsS = DnsResolver.class;
        String canonicalName = clsS.getCanonicalName();
        if (canonicalName == null) {
            str = "CARCINOMA_ACTON_ROOTSTOCK";
        } else {
            str = canonicalName;
        }
        byte[] strBytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullValue(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(strBytes.length);
        // length is read once, so the bound is fixed before the loop starts. The header has no
        // step of its own, and the loop ends only when collectByte returns an index of at least
        // length.
        int length = strBytes.length;
        // the helper yields the next index
        for (int i = 0; i < length; i = ByteCollector.collectByte(strBytes[i], byteList, i, 1)) {
        }
        List indices = ListConverter.toMutableList(byteList);
        quickSort(indices, 0, indices.size() - 1);
        SortRunner sortRunner = new SortRunner();
        sortRunner.warmUp();
        sortRunner.quickSortClassName();
    }

    /**
     * Lomuto partition over the inclusive range low..high, with the last element as pivot. i marks
     * where the next element below the pivot goes, and the pivot is finally swapped to i. Example
     * with [3,1,2], low 0, high 2: the pivot is 2; j=0 reads 3, which is not below 2; j=1 reads 1,
     * so swap(0,1) runs and i becomes 1; then swap(1,2) runs, and recursion covers 0..0 and 2..2.
     */
    public void quickSort(List<Integer> numbers, int low, int high) {
        if (low < high) {
            int pivot = numbers.get(high).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (numbers.get(j).intValue() < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
                j++;
            }
            swap(numbers, i, high);
            quickSort(numbers, low, i - 1);
            quickSort(numbers, i + 1, high);
        } else {
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortStrings();
            stringSorter.sortStrings();
            new ListSorter().runSortB();
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.sortStrings();
            stringSorter2.sortStrings();
            new ListSorter().runSortB();
            TextSorter textSorter = new TextSorter();
            textSorter.selfCheckText();
            textSorter.sortAndVerify();
            StringSorter stringSorter3 = new StringSorter();
            stringSorter3.sortStrings();
            stringSorter3.sortStrings();
            new ListSorter().runSortB();
            StringSorter stringSorter4 = new StringSorter();
            stringSorter4.sortStrings();
            stringSorter4.sortStrings();
            new ListSorter().runSortB();
            TextSorter textSorter2 = new TextSorter();
            textSorter2.selfCheckText();
            textSorter2.sortAndVerify();
            CounterRecorder counterRecorder = new CounterRecorder();
            counterRecorder.record();
            counterRecorder.record();
            SortRunner sortRunner = new SortRunner();
            sortRunner.warmUp();
            sortRunner.quickSortClassName();
            CounterRecorder counterRecorder2 = new CounterRecorder();
            counterRecorder2.record();
            counterRecorder2.record();
        }
    }

    public void sortUuidBytes() {
        String uuidString = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> byteList = new ArrayList(bytes.length);
        int length = bytes.length;
        // the helper yields the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {
        }
        // The passes below swap int values in place, and the byte list is only the source of those
        // values.
        int[] byteArray = ListConverter.toIntArray(byteList);
        int lastIndex = byteArray.length - 1;
        for (int i2 = 0; i2 < lastIndex; i2++) {
            int j = 0;
            while (j < byteArray.length - 1) {
                int i3 = j;
                j++;
                if (byteArray[i3] > byteArray[j]) {
                    int temp = byteArray[i3];
                    byteArray[i3] = byteArray[j];
                    byteArray[j] = temp;
                    // temp is the larger value, just moved to index j, and it is compared with the
                    // index it left. For example, value 5 leaving index 5 takes the first branch.
                    if (temp == i3) {
                        new ListSorter().runSortB();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortClassNameBytes();
                        sortHelper.sortRandomBytesAlt();
                        SortExperiments sortExperiments = new SortExperiments();
                        sortExperiments.checkMergeSortSecond();
                        sortExperiments.checkMergeSortFirst();
                        new ListSorter().runSortB();
                    } else {
                        new BootSequence().runSortTasks();
                        BootSequence bootSequence = new BootSequence();
                        bootSequence.runBootTasks();
                        bootSequence.runSortTasks();
                        BootSequence bootSequence2 = new BootSequence();
                        bootSequence2.runSortTasks();
                        bootSequence2.runBootTasks();
                    }
                } else {
                    // This block runs for each adjacent pair that is already in order.
                    SortHelper sortHelper2 = new SortHelper();
                    sortHelper2.runSetup();
                    sortHelper2.sortClassNameBytes();
                    new BootSequence().runSortTasks();
                    BootSequence bootSequence3 = new BootSequence();
                    bootSequence3.runBootTasks();
                    bootSequence3.runSortTasks();
                    new ListSorter().runSortB();
                }
            }
        }
    }

    public void swap(List<Integer> items, int i, int j) {
        // get(i) is evaluated as an argument, so the value at i is captured before copyListElement
        // runs.
        StringUtils.copyListElement(items, j, i, items.get(i).intValue(), j);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to a type variable is
        // unchecked, so the original Throwable is thrown unchanged. The declared RuntimeException
        // return value is never produced; it only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
