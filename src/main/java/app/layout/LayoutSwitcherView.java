/*
 * FrameLayout that, on attach, picks a layout by matching a string key formatted from hash codes,
 * inflates it or makes a plain View when nothing matches, and adds the result as a child. Each
 * layout pass and each draw pass starts a new thread that may later post a callback to the main
 * looper: DelayedPost with SortedBytesHasher, or SleepPost with ByteCombiner. Attach and measure
 * also run, behind a random gate, a bubble sort over a constant string's bytes that calls sorting
 * helper classes at each comparison.
 */
package app.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.analytics.ByteCollector;
import check.Intrinsics;
import checks.SortChecker;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import database.NumberSorterAlt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import mergesort.MergeSorter;
import probes.LoopProbe;
import kotlin.random.Random;
import sorting10.SortingRoutines;
import runners.SortRunner;
import steps.SortStepper;
import text.Charsets;

public final class LayoutSwitcherView extends FrameLayout {
    /**
     * Shared companion instance; its hashCode feeds the layout key built in onAttachedToWindow.
     */
    public static final Companion Companion = new Companion(null);

    public LayoutSwitcherView(Context context) {
        super(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Java % keeps the sign, so hashCode() % 64206 lies strictly between -64206 and 64206;
        // integer division by 267463712 then truncates to 0, and i is 15.
        int i = hashCode() % 64206 / 267463712 + 15;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Formats Companion.hashCode() * 10 + 15 as lowercase hex, zero-padded to at least ten
        // digits. The multiplication can overflow and wrap, and %x prints a negative int as its
        // two's-complement digits. Example: a hash of 1 gives 25, which formats as "0000000019".
        String format = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(Companion.hashCode() * 10 + i)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        // Picks the layout by the hex key built from the hash codes
        View view;
        // A string switch matches the whole key with equals; a key matching no label takes the
        // default branch and adds an empty View.
        switch (format) {
            case "layout_deposition_spartan":
                // With a null root the inflated view has no parent, so the root element's layout_
                // attributes are not applied; addView below then gives it FrameLayout's default
                // params.
                view = inflater.inflate(R.layout.layout_deposition_spartan, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026deposition_spartan, null)");
                break;
            case "layout_gangster_miscegenation":
                view = inflater.inflate(R.layout.layout_gangster_miscegenation, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ster_miscegenation, null)");
                break;
            case "layout_refractometer_teresa":
                view = inflater.inflate(R.layout.layout_refractometer_teresa, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026fractometer_teresa, null)");
                break;
            case "layout_kilo_tagging":
                view = inflater.inflate(R.layout.layout_kilo_tagging, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ayout_kilo_tagging, null)");
                break;
            case "layout_piecewise":
                view = inflater.inflate(R.layout.layout_piecewise, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_piecewise, null)");
                break;
            case "layout_weed_emboss":
                view = inflater.inflate(R.layout.layout_weed_emboss, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_weed_emboss, null)");
                break;
            case "layout_traversal":
                view = inflater.inflate(R.layout.layout_traversal, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_traversal, null)");
                break;
            case "layout_quintic":
                view = inflater.inflate(R.layout.layout_quintic, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_quintic, null)");
                break;
            case "layout_locke_anharmonic":
                view = inflater.inflate(R.layout.layout_locke_anharmonic, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026t_locke_anharmonic, null)");
                break;
            case "layout_tile":
                view = inflater.inflate(R.layout.layout_tile, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_tile, null)");
                break;
            case "layout_snapdragon_lipid":
                view = inflater.inflate(R.layout.layout_snapdragon_lipid, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026t_snapdragon_lipid, null)");
                break;
            default:
                view = new View(getContext());
                break;
        }
        // Runs on every attach, so a view that is detached and attached again gains one more child
        // each time.
        addView(view);
        // nextInt draws from 23954 inclusive to 3452124 exclusive, and the block runs only when
        // the draw equals 0.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] bytes = "CLUBHOUSE_PLOWMAN_FEINT_SHINBONE".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // The list is pre-sized to the byte count because collectByte adds one Integer per
            // byte.
            ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            // collectByte stores the byte and returns the next index
            for (int i4 = 0; i4 < length; i4 = ByteCollector.collectByte(bytes[i4], arrayList, i4, 1)) {
            }
            // The sort works in place on this primitive copy, which stays local and is dropped
            // after the method returns.
            int[] intArray = CollectionsKt.toIntArray(arrayList);
            // Bubble sort over the byte values
            int length2 = intArray.length - 1;
            for (int i5 = 0; i5 < length2; i5++) {
                // After pass i5 the last i5 slots already hold the largest values, so each inner
                // pass stops before them; n values take n-1 passes.
                int length3 = intArray.length - i5 - 1;
                for (int i6 = 0; i6 < length3; i6++) {
                    int i7 = i6 + 1;
                    if (intArray[i6] > intArray[i7]) {
                        int i8 = intArray[i6];
                        intArray[i6] = intArray[i7];
                        intArray[i7] = i8;
                        // This compares the moved value with an index, not with a neighbour; the
                        // result only chooses which helper calls follow and does not change the
                        // ordering.
                        if (i8 == i6) {
                            SortingRoutines routines = new SortingRoutines();
                            routines.prepare();
                            routines.execute();
                        } else {
                            SortingRoutines routines = new SortingRoutines();
                            routines.execute();
                            routines.prepare();
                            new SortRunner().run();
                            new SortingRoutines().run();
                            SortRunner runner = new SortRunner();
                            runner.run();
                            runner.run();
                        }
                    } else {
                        // Taken when the pair is already in order; the array is left unchanged and
                        // only helper calls run.
                        new SortRunner().run();
                        new SortChecker().check();
                        new SortStepper().step();
                        new LoopProbe().probe();
                        NumberSorterAlt sorter = new NumberSorterAlt();
                        sorter.prepare();
                        sorter.sort();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.merge();
                        mergeSorter.merge();
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Every draw pass starts a new non-daemon thread, and -1 leaves the thread's priority as
        // inherited. SleepPost runs on that thread and may post ByteCombiner to the main looper.
        ThreadsKt.thread(true, false, null, null, -1, new SleepPost(new Handler(Looper.getMainLooper()), ByteCombiner.INSTANCE));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass starts a new thread running DelayedPost, which may post
        // SortedBytesHasher; each call also makes a new Handler on the main looper.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(new Handler(Looper.getMainLooper()), SortedBytesHasher.INSTANCE));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Same random gate as in onAttachedToWindow: the sort runs only for a draw of 0.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] bytes = "DERMATOLOGY_APPALL_NIOBE_OKAPI".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            // collectByte stores the byte and returns the next index
            for (int i3 = 0; i3 < length; i3 = ByteCollector.collectByte(bytes[i3], arrayList, i3, 1)) {
            }
            int[] intArray = CollectionsKt.toIntArray(arrayList);
            // Bubble sort over the byte values
            for (int i5 = 0; i5 < intArray.length - 1; i5++) {
                int length2 = intArray.length - i5 - 1;
                for (int i6 = 0; i6 < length2; i6++) {
                    int i7 = i6 + 1;
                    if (intArray[i6] > intArray[i7]) {
                        int i8 = intArray[i6];
                        intArray[i6] = intArray[i7];
                        intArray[i7] = i8;
                        if (i8 == i6) {
                            SortingRoutines routines = new SortingRoutines();
                            routines.execute();
                            routines.prepare();
                            SortRunner runner = new SortRunner();
                            runner.run();
                            runner.run();
                        } else {
                            SortRunner runner = new SortRunner();
                            runner.run();
                            runner.run();
                        }
                    } else {
                        SortRunner runner = new SortRunner();
                        runner.run();
                        runner.run();
                        SortingRoutines routines = new SortingRoutines();
                        routines.prepare();
                        routines.execute();
                    }
                }
            }
        }
    }
}
