/*
 * Activity that in practice shows an empty ConstraintLayout, and at start, resume, pause and stop
 * hands a different singleton Producer task, together with a main-looper Handler, to a callback
 * passed to Threads.createThread. onCreate builds a hex key from a hash and an intent extra to
 * pick a layout, then holds a block of nested sorting code behind a clock check. The four tasks
 * are ByteShuffleTask, ListMergeTask, ListSortTaskOne and TimestampSortTask. The only field is the
 * static Companion, whose hash feeds the layout key.
 */
package pan.alexander.tordnscrypt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.PauseCallback;
import callbacks.ResumeCallback;
import callbacks.StartCallback;
import callbacks.StopCallback;

import check.Assertions;

import collect.ListConverter;

import com.fulldive.extension.tordnscrypt.R;

import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import app.layout.LayoutSwitcherView;

import app.overlay.OverlayFrameView;

import primary.ConstructorMarker;
import app.sort18.PrimarySorter;

import app.dns.QuickSorter;

import sorthelpers.SortHelper;

import app.sorting2.SortDemo;
import app.sorting2.Utilities;

import sortsteps.StepSorter;

import app.sort23.SortUtils;

import text.Encodings;

import threads.Threads;

public final class ClothTerpsichoreMontageActivity extends Activity {
    /**
     * Static instance whose hashCode, multiplied by 10, seeds the layout key in onCreate.
     * Companion does not override hashCode, so the value is Object's default identity hash.
     */
    public static final Companion Companion = new Companion(null);

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view;
        // The default extra is always 12, because hashCode() % 140 lies between -139 and 139 and
        // integer division by 1000 turns any of those into 0.
        int intExtra = getIntent().getIntExtra("EXCITON_LEDGE_RAILWAY_DEITY", hashCode() % 140 / 1000 + 12);
        LayoutInflater inflater = LayoutInflater.from(this);
        // %010x prints the int as lowercase hex padded with zeros to 10 digits, and prints
        // negative values as their 32-bit two's-complement form; 255 gives 00000000ff. The copyOf
        // call only builds the one-element varargs array.
        String format = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(Companion.hashCode() * 10 + intExtra)}, 1));
        Assertions.checkValue(format, "format(this, *args)");
        // Every case label contains an uppercase letter, an underscore or a letter past f, and %x
        // can produce none of these, so the default case is the one that runs.
        switch (format) {
            case "AmraChildbearLayout":
                view = new LayoutSwitcherView(this);
                break;
            case "GunpointPorcelainSlenderLayout":
                view = new OverlayFrameView(this);
                break;
            case "layout_bunkmate":
                // Inflating with a null root drops the layout attributes on the XML root, and
                // setContentView then gives the view full-size default parameters.
                view = inflater.inflate(R.layout.layout_bunkmate, null);
                break;
            case "layout_cassandra":
                view = inflater.inflate(R.layout.layout_cassandra, null);
                break;
            case "layout_configuration":
                view = inflater.inflate(R.layout.layout_configuration, null);
                break;
            case "layout_eldon_puffy":
                view = inflater.inflate(R.layout.layout_eldon_puffy, null);
                break;
            case "layout_moyer_obligate":
                view = inflater.inflate(R.layout.layout_moyer_obligate, null);
                break;
            case "layout_selves":
                view = inflater.inflate(R.layout.layout_selves, null);
                break;
            case "layout_sheepskin":
                view = inflater.inflate(R.layout.layout_sheepskin, null);
                break;
            case "layout_sophisticate":
                view = inflater.inflate(R.layout.layout_sophisticate, null);
                break;
            case "layout_wage":
                view = inflater.inflate(R.layout.layout_wage, null);
                break;
            default:
                // The branch taken in practice: a blank layout built in code with no children.
                view = new ConstraintLayout(this);
                break;
        }
        setContentView(view);
        // The clock never reads 0, so this sorting block does not run
        if (System.currentTimeMillis() == 0L) {
            byte[] bytes = "ORTHOPEDIC_HOMEMAKE_SERVO".getBytes(Encodings.DEFAULT_CHARSET);
            Assertions.checkValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> list = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.appendByte(bytes[i], list, i, 1)) {}
            int[] values = ListConverter.toIntArray(list);
            // Unlike the other bubble sorts here, the inner range shrinks by one each pass,
            // because each pass leaves the largest remaining value at the end; for n = 4 the
            // passes make 3, 2 and 1 comparisons.
            int i = values.length - 1;
            int i1;
            for (int i2 = 0; i2 < i; i2 = i1) {
                i1 = i2 + 1;
                int i3 = values.length - i2 - 1;
                int i4;
                for (int i5 = 0; i5 < i3; i5 = i4) {
                    i4 = i5 + 1;
                    if (values[i5] > values[i4]) {
                        int i6 = values[i5];
                        values[i5] = values[i4];
                        values[i4] = i6;
                        // On a swap, one helper runs if the moved value equals its old index, and
                        // three run otherwise.
                        if (i6 == i5) {
                            new SortUtils().sortUuidBytes();
                        } else {
                            new StepSorter().sortByHash();
                            new StepSorter().sortByHash();
                            new SortHelper().runSelectionSort();
                        }
                    } else {
                        // The no-swap case takes the heaviest path: a quicksort of class-name
                        // bytes, several StepSorter calls, and a full bubble sort of a fresh UUID
                        // nested inside this single comparison.
                        QuickSorter quickSorter = new QuickSorter();
                        String canonicalName = QuickSorter.class.getCanonicalName();
                        // getCanonicalName returns null for local and anonymous classes, so a
                        // fixed string is used in that case.
                        if (canonicalName == null) {
                            canonicalName = "LAMMING_TRIANON_SEAMAN_MARRIED";
                        }
                        byte[] nameBytes = canonicalName.getBytes(Encodings.DEFAULT_CHARSET);
                        Assertions.checkValue(nameBytes, "this as java.lang.String).getBytes(charset)");
                        ArrayList nameList = new ArrayList<>(nameBytes.length);
                        int nameLength = nameBytes.length;
                        for (int i6 = 0; i6 < nameLength; i6 = StringUtils.appendByte(nameBytes[i6], nameList, i6, 1)) {}
                        // A copy is sorted, so nameList keeps its order, and the bounds 0 and size
                        // - 1 cover the first through the last element.
                        ArrayList nameCopy = new ArrayList<>(nameList);
                        quickSorter.sort(nameCopy, 0, nameCopy.size() - 1);
                        StepSorter stepSorter = new StepSorter();
                        stepSorter.sortByName();
                        stepSorter.sortByHash();
                        StepSorter secondStepSorter = new StepSorter();
                        secondStepSorter.sortByHash();
                        secondStepSorter.sortByName();
                        new StepSorter().sortByLength();
                        new StepSorter().sortByLength();
                        new StepSorter().sortByHash();
                        new StepSorter().sortByHash();
                        String uuid = UUID.randomUUID().toString();
                        Assertions.checkValue(uuid, "randomUUID().toString()");
                        byte[] uuidBytes = uuid.getBytes(Encodings.DEFAULT_CHARSET);
                        Assertions.checkValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
                        ArrayList<Integer> uuidList = new ArrayList<>(uuidBytes.length);
                        int uuidLength = uuidBytes.length;
                        for (int i6 = 0; i6 < uuidLength; i6 = StringUtils.appendByte(uuidBytes[i6], uuidList, i6, 1)) {}
                        int[] uuidValues = ListConverter.toIntArray(uuidList);
                        // Same full-range bubble sort as in ByteShuffleTask: a 36-byte UUID takes
                        // 35 passes of 35 comparisons, each calling a helper group.
                        int i6 = uuidValues.length - 1;
                        int i7 = 0;
                        while (i7 < i6) {
                            i7++;
                            int i9 = uuidValues.length - 1;
                            int i10;
                            for (int i11 = 0; i11 < i9; i11 = i10) {
                                i10 = i11 + 1;
                                if (uuidValues[i11] > uuidValues[i10]) {
                                    int i12 = uuidValues[i11];
                                    uuidValues[i11] = uuidValues[i10];
                                    uuidValues[i10] = i12;
                                    if (i12 == i11) {
                                        SortDemo demo = new SortDemo();
                                        demo.run();
                                        demo.run();
                                        new Utilities().sortStrings();
                                        SortDemo secondDemo = new SortDemo();
                                        secondDemo.run();
                                        secondDemo.run();
                                        Utilities utilities = new Utilities();
                                        utilities.sortStrings();
                                        utilities.sortInts();
                                    } else {
                                        Utilities utilities = new Utilities();
                                        utilities.sortStrings();
                                        utilities.sortInts();
                                    }
                                } else {
                                    // The no-swap group, which is the largest of the three.
                                    PrimarySorter primarySorter = new PrimarySorter();
                                    primarySorter.sortPrimary();
                                    primarySorter.sortSecondary();
                                    new SortDemo().run();
                                    new Utilities().sortInts();
                                    SortDemo demo = new SortDemo();
                                    demo.run();
                                    demo.run();
                                    SortDemo secondDemo = new SortDemo();
                                    secondDemo.run();
                                    secondDemo.run();
                                    new Utilities().sortStrings();
                                    SortDemo thirdDemo = new SortDemo();
                                    thirdDemo.run();
                                    thirdDemo.run();
                                    Utilities utilities = new Utilities();
                                    utilities.sortStrings();
                                    utilities.sortInts();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        // Pause hands ListSortTaskOne to a PauseCallback, and the Handler is bound to the main
        // looper, so anything posted through it runs on the UI thread.
        ListSortTaskOne task = ListSortTaskOne.INSTANCE;
        Handler handler = new Handler(Looper.getMainLooper());
        // The arguments other than the callback are the same constants in all four lifecycle
        // methods; only the callback type and the task differ. This request is made before
        // super.onPause(), which Android requires to be called.
        Threads.createThread(false, false, null, null, 0, new PauseCallback(handler, task), 31);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        // Resume uses ListMergeTask with a ResumeCallback, and as in onPause the request comes
        // before the super call.
        ListMergeTask task = ListMergeTask.INSTANCE;
        Handler handler = new Handler(Looper.getMainLooper());
        Threads.createThread(false, false, null, null, 0, new ResumeCallback(handler, task), 31);
        super.onResume();
    }

    @Override // android.app.Activity
    public void onStart() {
        // Here super.onStart() runs first, and only then is ByteShuffleTask handed to a
        // StartCallback.
        super.onStart();
        ByteShuffleTask task = ByteShuffleTask.INSTANCE;
        Handler handler = new Handler(Looper.getMainLooper());
        Threads.createThread(false, false, null, null, 0, new StartCallback(handler, task), 31);
    }

    @Override // android.app.Activity
    public void onStop() {
        // Stop uses TimestampSortTask with a StopCallback, and the request is made before
        // super.onStop().
        TimestampSortTask task = TimestampSortTask.INSTANCE;
        Handler handler = new Handler(Looper.getMainLooper());
        Threads.createThread(false, false, null, null, 0, new StopCallback(handler, task), 31);
        super.onStop();
    }

    /**
     * Holder type with no members; in this class its only use is the static field whose hashCode
     * feeds onCreate.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored, and the static field passes null.
         */
        public Companion(ConstructorMarker marker) {}
    }
}
