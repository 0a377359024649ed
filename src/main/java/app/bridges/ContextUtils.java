/*
 * Collects text and color helpers for an Android Context, together with sorting routines over the
 * class name's bytes. colorHex resolves a color attribute and formats its RGB part, and
 * replaceCheckMarks turns textual :check_mark: tags in a Spannable into a drawable span. quickSort
 * partitions an Integer list around its last element through swap and runs a set of helper objects
 * in each call whose range has fewer than two elements. sortClassNameBytes feeds that sort, and
 * runHelpers runs further helpers. No state is shared between calls.
 */
package app.bridges;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.colors.ColorResolver;
import app.pool12.Sorter2;
import app.sort.SortRunner;
import app.sort2.Sorter;
import app.sort29.SortingRunner;
import app.sort36.SortRunner2;
import app.sort46.QuickSorter;
import app.sort46.SortDemo;
import app.sort46.SortTask;
import app.sorting.jobs.VerticalImageSpan;
import app.sorting7.SortDispatcher;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import collect.ListConverter;
import text.Charsets;

public final class ContextUtils {
    /** Formats the resolved color as a #rrggbb string. */
    public static final String colorHex(Context context, final int attrColor) {

        int color = ColorResolver.resolve(context, attrColor);
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so 0xFF336699 becomes "#336699".
        // The %06x format pads with zeros and writes lowercase, so 0x0000FF gives "#0000ff".
        String formatted = String.format("#%06x", new Object[] {16777215 & color});
        return formatted;
    }

    /** Puts a check mark image over each :check_mark: tag; returns whether any was placed. */
    public static final boolean replaceCheckMarks(Context context, Spannable spannable) {

        // Pattern.quote makes every character match literally, so only the exact text :check_mark:
        // is found.
        Pattern pattern = Pattern.compile(Pattern.quote(":check_mark:"));

        Matcher matcher = pattern.matcher(spannable);
        boolean replaced = false;

        // Adding and removing spans leaves the characters unchanged, so the matcher's positions
        // stay valid while spans are edited. In "ok :check_mark:", for example, the match runs
        // from 3 to 15.
        while (matcher.find()) {
            ImageSpan[] spans =
                    spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);

            // Image spans inside the tag are removed; one reaching outside the tag leaves it as it is
            boolean canReplace;
            int index = 0;
            while (true) {
                if (index < spans.length) {
                    ImageSpan span = spans[index];
                    index++;
                    // A span lying wholly within the tag is removed. The first span that reaches
                    // outside the tag stops the scan with canReplace false, so the spans removed
                    // before it stay removed and the tag remains plain text.
                    if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end()) {
                        spannable.removeSpan(span);
                        continue;
                    }

                    canReplace = false;
                } else {
                    canReplace = true;
                }
                break;
            }

            if (canReplace) {

                VerticalImageSpan checkMarkSpan = new VerticalImageSpan(context, R.drawable.ic_check_mark, 1);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the check
                // mark span.
                spannable.setSpan(checkMarkSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replaced = true;
            }
        }

        return replaced;
    }

    /** Quick sort with pivot; recursive partition logic. */
    public void quickSort(List<Integer> list, int low, int high) {
        // This is a Lomuto partition: i counts the elements below the pivot, and if swap exchanges
        // the two positions, the pivot ends at i before both sides recurse.
        if (low < high) {
            int pivot = list.get(high);
            int i = low;

            for (int j = low; j < high; j++) {
                if (list.get(j) < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }

            swap(list, i, high);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sort();
            quickSorter.partition();
            SortRunner2 firstRunner = new SortRunner2();
            firstRunner.run();
            firstRunner.run();
            (new SortDispatcher()).dispatch();
            SortRunner sortRunner = new SortRunner();
            sortRunner.start();
            sortRunner.stop();
            SortDispatcher dispatcher = new SortDispatcher();
            dispatcher.dispatch();
            dispatcher.dispatch();
            SortRunner2 secondRunner = new SortRunner2();
            secondRunner.run();
            secondRunner.run();
            (new SortRunner()).run();
            (new SortRunner2()).run();
            SortDemo demo = new SortDemo();
            demo.run();
            demo.print();
            (new Sorter()).sort();
            (new SortingRunner()).run();
            (new SortingRunner()).run();
            (new Sorter()).reset();
        }
    }

    /** Swap two elements via StringUtils.copyListElement helper. */
    public void swap(List<Integer> list, int i, int j) {
        // List.get throws for an index i outside the list before the helper is called.
        int temp = list.get(i);
        StringUtils.copyListElement(list, j, i, temp, j);
    }

    /** Quick-sorts the bytes of this class's canonical name, then runs the helper routines. */
    public void sortClassNameBytes() {
        // The fixed text replaces the name only when getCanonicalName returns null.
        String name =
                ContextUtils.class.getCanonicalName() != null
                        ? ContextUtils.class.getCanonicalName()
                        : "SYLOW_FAZE_GUATEMALA";

        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> arr = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = ByteCollector.addByteAndAdvance(bytes[i], arr, i, 1);
        }
        // Quick-sorts the list from ListConverter.toList over indices 0 to arr.size() - 1, then
        // runs the helpers whatever the result.
        quickSort(ListConverter.toList(arr), 0, arr.size() - 1);

        (new Sorter2()).runDispatch();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.partition();
        quickSorter.sort();
        SortDemo demo = new SortDemo();
        demo.run();
        demo.print();

        (new SortTask()).run();
    }

    /** Runs the helper routines. */
    public void runHelpers() {
        SortDemo demo = new SortDemo();
        demo.start();
        demo.stop();

        (new Sorter2()).runDispatch();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sort();
        quickSorter.partition();
        (new SortingRunner()).run();

        (new Sorter()).reset();
    }

    public void refresh() {
        // Sorts, in place, a new array of the binary class name's UTF-8 bytes; reset below does
        // exactly the same.
        java.util.Arrays.sort(ContextUtils.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void reset() {
        java.util.Arrays.sort(ContextUtils.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
