/*
 * Defines a FrameLayout that installs a child view when attached. Each of its measure, layout and
 * draw callbacks starts a new background thread. Each callback pairs one of three shared
 * no-argument actions with a Handler on the main looper and hands both to a post-action wrapper
 * such as DelayedPostAction; on its own thread, the wrapper decides whether to post the action
 * back to the main thread. The actions compare byte lengths of fixed strings, bubble-sort byte
 * lists and call many sorting helpers, returning Unit without reading or changing any view. The
 * companion object's hash code feeds the child-view choice in onAttachedToWindow.
 */
package app.overlay;

import android.widget.FrameLayout;

import com.fulldive.extension.tordnscrypt.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.analytics.StringUtils;
import sorting10.SortingHelpers;
import app.sort27.SortBenchmark;
import app.sort22.SortDriver;
import app.sort15.SortHelpers;
import app.sorting13.ListSorter;
import app.sorting17.MergeSortRunner;
import tasks.SortTasks;
import app.sort31.QuickSortDemo;
import app.sort9.SortRoutines;
import runner.SortRunner;
import app.sort20.ShuffleSorter;
import app.sort32.BubbleSorter;
import sorter.ClassNameSorter;
import app.sort32.Sorter;
import app.sorting2.SortDemo;
import sorting.SortDemoHelper;
import app.sorting2.SortVariant;
import app.sorting2.SortingHelper;
import sorting.UuidSorter;
import app.sorting6.ListSorts;
import app.sorting6.StringSorts;
import tasks.UuidTaskRunner;
import app.sort3.SortUtils;
import variant.MergeSorter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class OverlayFrameView extends FrameLayout {

  /**
   * Layout-time action that onLayout hands to BusyWaitPostAction. The class has no fields, so one
   * shared instance serves every layout pass.
   */
  public static final class OverlayLayoutAction
      extends Lambda implements Function0 {
    public OverlayLayoutAction() {
      super(0);
    }

    @Override
    public Object invoke() {
      Charset charset20 = Charsets.UTF_8;
      // Both literals are plain ASCII, so UTF-8 gives one byte per character: 34 bytes here and 43
      // for the next literal.
      byte[] asciiBytes26 = "PENITENTIAL_BARRIER_PARALINGUISTIC".getBytes(charset20);
      Intrinsics.checkNotNullExpressionValue(asciiBytes26, "this as java.lang.String).getBytes(charset)");
      byte[] asciiBytes27 = "MAXIMILIAN_ARMOIRE_AMPHETAMINE_DODECAHEDRON".getBytes(charset20);
      Intrinsics.checkNotNullExpressionValue(asciiBytes27, "this as java.lang.String).getBytes(charset)");
      // Since 43 > 34, this test is true and the sorting branch runs. The nested byte loop in the
      // else branch belongs only to the opposite case.
      if (asciiBytes27.length > asciiBytes26.length) {
        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.sortVentureWords();
        sortRunner4.runNetworkSorts();
        new SortDriver().run();
        // A random UUID string is always 36 characters, so asciiBytes39 has 36 bytes, and the sort
        // below makes 35 passes.
        String randomUuidString25 = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUuidString25, "randomUUID().toString()");
        byte[] asciiBytes39 = randomUuidString25.getBytes(charset20);
        Intrinsics.checkNotNullExpressionValue(asciiBytes39, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arr33 = new ArrayList<>(asciiBytes39.length);
        int idx1211 = 0;
        int len1405 = asciiBytes39.length;
        // The loop advances only through the index that addAndAdvance returns, so it ends once
        // that value reaches len1405.
        while (idx1211 < len1405) {
          idx1211 = StringUtils.addAndAdvance(asciiBytes39[idx1211], arr33, idx1211, 1);
        }
        List<Integer> list39 = arr33;
        int[] values1 = CollectionsKt.toIntArray(list39);
        int lastIndex1 = values1.length - 1;
        // Every pass scans the whole array, because limit13 is fixed at length - 1 instead of
        // shrinking. With 36 values that is 35 passes of 35 comparisons, or 1225 comparisons, and
        // each one runs one of the helper-call groups below.
        for (int pass12 = 0; pass12 < lastIndex1; pass12++) {
          int inner13 = 0;
          int limit13 = values1.length - 1;
          while (inner13 < limit13) {
            if (values1[inner13] > values1[inner13 + 1]) {
              int temp66 = values1[inner13];
              values1[inner13] = values1[inner13 + 1];
              values1[inner13 + 1] = temp66;
              // After the swap, temp66 holds the larger value, which has moved to inner13 + 1. The
              // test compares that value with the left index inner13, not with a neighbouring
              // element.
              if (temp66 == inner13) {
                new ClassNameSorter().sortOwnClassNameBytes();
                QuickSortDemo quickSortDemo5 = new QuickSortDemo();
                quickSortDemo5.runSortChecks();
                quickSortDemo5.runSortChecks();
                ClassNameSorter classNameSorter12 = new ClassNameSorter();
                classNameSorter12.sortOwnClassNameBytes();
                classNameSorter12.sortOwnClassNameBytes();
              } else {
                new ClassNameSorter().sortOwnClassNameBytes();
                new QuickSortDemo().runSortChecks();
                QuickSortDemo quickSortDemo5 = new QuickSortDemo();
                quickSortDemo5.runSortChecks();
                quickSortDemo5.runSortChecks();
                new ClassNameSorter().sortOwnClassNameBytes();
              }
            } else {
              // This group runs when the pair is already in order, so no swap was made.
              new QuickSortDemo().runSortChecks();
              ClassNameSorter classNameSorter12 = new ClassNameSorter();
              classNameSorter12.sortOwnClassNameBytes();
              classNameSorter12.sortOwnClassNameBytes();
              ClassNameSorter classNameSorter25 = new ClassNameSorter();
              classNameSorter25.sortOwnClassNameBytes();
              classNameSorter25.sortOwnClassNameBytes();
              QuickSortDemo quickSortDemo6 = new QuickSortDemo();
              quickSortDemo6.runSortChecks();
              quickSortDemo6.runSortChecks();
            }
            inner13 = inner13 + 1;
          }
        }
        new QuickSortDemo().runSortChecks();
        // mergeSortRunner5 is used only if the split below yields more than one part.
        MergeSortRunner mergeSortRunner5 = new MergeSortRunner();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.exerciseHelpers();
        bubbleSorter.sortOwnClassNameBytes();
        new BubbleSorter().sortOwnClassNameBytes();
        new SortTasks().sortParts();
        new SortTasks().sortParts();
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortParts();
        sortTasks.sortParts();
        new SortTasks().sortParts();
        BubbleSorter bubbleSorter9 = new BubbleSorter();
        bubbleSorter9.exerciseHelpers();
        bubbleSorter9.sortOwnClassNameBytes();
        // The split is on lowercase "a" with ignoreCase false, and this upper-case text has no
        // such letter. The result is a one-element list holding the whole string, so n is 1 and
        // the merge block is skipped.
        String csv18 = "DEVASTATE_MORON_NITPICK";
        String[] raw18 = new String[1];
        raw18[0] = "a";
        List list11 = StringsKt.split(csv18, raw18, false, 0);
        java.util.ArrayList arr56 = (java.util.ArrayList) CollectionsKt.toMutableList(list11);
        java.util.ArrayList list56 = arr56;
        int n = list56.size();
        if (n > 1) {
          int mid = n / 2;
          // left10 and right10 merge the same two halves in opposite argument order. Merging those
          // two results and comparing the outcome with each one picks one of three call groups.
          List left10 = mergeSortRunner5.merge((list56).subList(0, mid), (list56).subList(mid, n));
          List right10 = mergeSortRunner5.merge((list56).subList(mid, n), (list56).subList(0, mid));
          List merged21 = mergeSortRunner5.merge(left10, right10);
          // Intrinsics.areEqual compares with equals, so list contents decide the result, not
          // object identity.
          boolean equalsLeft = Intrinsics.areEqual(merged21, left10);
          if (equalsLeft) {
            new SortTasks().sortParts();
            new SortTasks().sortParts();
            SortTasks sortTasks38 = new SortTasks();
            sortTasks38.sortParts();
            sortTasks38.sortParts();
            new SortTasks().sortParts();
            new BubbleSorter().sortOwnClassNameBytes();
            new SortTasks().sortParts();
            new SortTasks().sortParts();
            SortTasks sortTasks54 = new SortTasks();
            sortTasks54.sortParts();
            sortTasks54.sortParts();
            new SortTasks().sortParts();
          } else {
            boolean equalsRight28 = Intrinsics.areEqual(merged21, right10);
            if (equalsRight28) {
              BubbleSorter bubbleSorter56 = new BubbleSorter();
              bubbleSorter56.exerciseHelpers();
              bubbleSorter56.sortOwnClassNameBytes();
              BubbleSorter bubbleSorter57 = new BubbleSorter();
              bubbleSorter57.sortOwnClassNameBytes();
              bubbleSorter57.exerciseHelpers();
              BubbleSorter bubbleSorter58 = new BubbleSorter();
              bubbleSorter58.exerciseHelpers();
              bubbleSorter58.sortOwnClassNameBytes();
            } else {
              BubbleSorter bubbleSorter59 = new BubbleSorter();
              bubbleSorter59.exerciseHelpers();
              bubbleSorter59.sortOwnClassNameBytes();
              new BubbleSorter().sortOwnClassNameBytes();
            }
          }
        }
      } else {
        // reads overlapping byte pairs without using them
        int i1 = 0;
        int len1537 = asciiBytes26.length;
        while (i1 < len1537) {
          int j1 = 0;
          int len1538 = asciiBytes27.length;
          while (j1 < len1538) {
            byte b28 = asciiBytes26[i1 + j1];
            byte b29 = asciiBytes27[j1];
            j1 = j1 + 1;
          }
          i1 = i1 + 1;
        }
        SortUtils sortUtils31 = new SortUtils();
        // This text has no lowercase "a" either, so n33 is 1 and the merge block that follows does
        // not run.
        String csv30 = "IPSILATERAL_AMPUTATE_CHEAT";
        String[] raw30 = new String[1];
        raw30[0] = "a";
        List list75 = StringsKt.split(csv30, raw30, false, 0);
        java.util.ArrayList arr80 = (java.util.ArrayList) CollectionsKt.toMutableList(list75);
        java.util.ArrayList list80 = arr80;
        int n33 = list80.size();
        // A merge is attempted only for lists of two or more elements. With n33 = 3, for example,
        // mid35 would be 1, splitting the list into parts of one and two elements.
        if (n33 > 1) {
          int mid35 = n33 / 2;
          List left35 = sortUtils31.mergeLists((list80).subList(0, mid35), (list80).subList(mid35, n33));
          List right37 = sortUtils31.mergeLists((list80).subList(mid35, n33), (list80).subList(0, mid35));
          List merged38 = sortUtils31.mergeLists(left35, right37);
          boolean equalsLeft33 = Intrinsics.areEqual(merged38, left35);
          if (equalsLeft33) {
            new SortingHelpers().bubbleSortUuidBatch();
            Sorter sorter38 = new Sorter();
            sorter38.sortWords();
            sorter38.sortClassNameCopy();
            StringSorts stringSorts38 = new StringSorts();
            stringSorts38.sortClassNameBytesOrdered();
            stringSorts38.mergeSortStringsSplit();
          } else {
            boolean equalsRight35 = Intrinsics.areEqual(merged38, right37);
            if (equalsRight35) {
              new SortingHelpers().bubbleSortUuidBatch();
              new Sorter().bubbleSortUuid();
            } else {
              SortingHelpers sortingHelpers55 = new SortingHelpers();
              sortingHelpers55.bubbleSortUuidBatch();
              sortingHelpers55.bubbleSortUuidBatch();
              StringSorts stringSorts55 = new StringSorts();
              stringSorts55.bubbleSortUuidBytesOrdered();
              stringSorts55.sortClassNameBytesOrdered();
              Sorter sorter55 = new Sorter();
              sorter55.sortClassNameCopy();
              sorter55.sortWords();
            }
          }
        }
        new SortHelpers().sortWords();
        new SortBenchmark().quickSortClassName();
      }
      return Unit.INSTANCE;
    }
    /**
     * Single shared instance passed by every onLayout call; the class keeps no state between
     * invocations.
     */
    public static final OverlayLayoutAction instance = new OverlayLayoutAction();
  }

  /**
   * Measure-time action that onMeasure hands to MeasurePostAction. It bubble-sorts the bytes of a
   * fixed string and runs a group of helper calls at every comparison.
   */
  public static final class OverlayMeasureAction
      extends Lambda implements Function0 {
    public OverlayMeasureAction() {
      super(0);
    }

    @Override
    public Object invoke() {
      Charset charset3 = Charsets.UTF_8;
      String s3 = "MINERALOGY_TRANSPOSABLE_LYMPH";
      byte[] asciiBytes3 = s3.getBytes(charset3);
      Intrinsics.checkNotNullExpressionValue(asciiBytes3, "this as java.lang.String).getBytes(charset)");
      // The literal has 29 ASCII characters, so len235 is 29 and the outer loop makes 28 passes.
      int len235 = asciiBytes3.length;
      int outer235 = 0;
      ArrayList<Integer> accum235 = new ArrayList<>(len235);
      while (outer235 < len235) {
        outer235 = StringUtils.addAndAdvance(asciiBytes3[outer235], accum235, outer235, 1);
      }
      List<Integer> list93 = accum235;
      int[] values3 = CollectionsKt.toIntArray(list93);
      int lastIndex3 = values3.length - 1;
      int pass3 = 0;
      while (pass3 < lastIndex3) {
        int inner38 = 0;
        // The limit shrinks by one each pass, so the comparisons total 28 + 27 + ... + 1 = 406.
        // Each comparison runs either the swap branch or the no-swap branch.
        int limit38 = values3.length - pass3 - 1;
        while (inner38 < limit38) {
          if (values3[inner38] > values3[inner38 + 1]) {
            int temp113 = values3[inner38];
            values3[inner38] = values3[inner38 + 1];
            values3[inner38 + 1] = temp113;
            // temp113 is the larger value, just moved to inner38 + 1; it is compared with the
            // index inner38, not with another element.
            if (temp113 == inner38) {
              SortBenchmark sortBenchmark91 = new SortBenchmark();
              // getCanonicalName returns null for classes that have no canonical name, and in that
              // case the fixed fallback string is used instead.
              java.lang.Object o91 = (SortBenchmark.class).getCanonicalName();
              String s91;
              if (o91 != null) {
                s91 = (o91).toString();
              } else {
                s91 = "SCOPIC_KETOSIS_MARIMBA";
              }
              String s168 = s91;
              Charset charset152 = Charsets.UTF_8;
              byte[] asciiBytes152 = s168.getBytes(charset152);
              Intrinsics.checkNotNullExpressionValue(asciiBytes152, "this as java.lang.String).getBytes(charset)");
              int len246 = asciiBytes152.length;
              int outer246 = 0;
              java.util.ArrayList accum246 = new java.util.ArrayList(len246);
              while (outer246 < len246) {
                outer246 = StringUtils.addAndAdvance(asciiBytes152[outer246], accum246, outer246, 1);
              }
              List list167 = CollectionsKt.toMutableList(accum246);
              // The bounds 0 and size - 1 cover every index of list167, which holds one entry per
              // byte of the class-name string.
              sortBenchmark91.quickSortChecked(list167, 0, list167.size() - 1);
              ListSorter listSorter168 = new ListSorter();
              listSorter168.bubbleSortBytes();
              new ListSorter().bubbleSortBytes();
              java.lang.Object o152 = (SortBenchmark.class).getCanonicalName();
              String s151;
              if (o152 != null) {
                s151 = (o152).toString();
              } else {
                s151 = "CLONE_KARYATID_TAKETH";
              }
              String s311 = s151;
              Charset charset313 = Charsets.UTF_8;
              byte[] asciiBytes313 = s311.getBytes(charset313);
              Intrinsics.checkNotNullExpressionValue(asciiBytes313, "this as java.lang.String).getBytes(charset)");
              int len330 = asciiBytes313.length;
              int outer330 = 0;
              java.util.ArrayList accum330 = new java.util.ArrayList(len330);
              while (outer330 < len330) {
                outer330 = StringUtils.addAndAdvance(asciiBytes313[outer330], accum330, outer330, 1);
              }
              List list314 = CollectionsKt.toMutableList(accum330);
              sortBenchmark91.quickSortCounting(list314, 0, list314.size() - 1);
              new ListSorter().runMergeSortDemo();
              ListSorter listSorter275 = new ListSorter();
              listSorter275.runMergeSortDemo();
              listSorter275.bubbleSortBytes();
              new SortDemoHelper().runAll();
              // This repeats the UUID sort pattern: 36 bytes, 35 full-length passes of 35
              // comparisons, and a helper-call group at each comparison.
              String randomUuidString30 = UUID.randomUUID().toString();
              Intrinsics.checkNotNullExpressionValue(randomUuidString30, "randomUUID().toString()");
              byte[] asciiBytes43 = randomUuidString30.getBytes(charset3);
              Intrinsics.checkNotNullExpressionValue(asciiBytes43, "this as java.lang.String).getBytes(charset)");
              ArrayList<Integer> arr37 = new ArrayList<>(asciiBytes43.length);
              int idx2081 = 0;
              int len2260 = asciiBytes43.length;
              while (idx2081 < len2260) {
                idx2081 = StringUtils.addAndAdvance(asciiBytes43[idx2081], arr37, idx2081, 1);
              }
              List<Integer> list43 = arr37;
              int[] values5 = CollectionsKt.toIntArray(list43);
              int lastIndex5 = values5.length - 1;
              // As in OverlayLayoutAction, limit44 stays at length - 1 on every pass instead of
              // shrinking.
              for (int pass5 = 0; pass5 < lastIndex5; pass5++) {
                int inner44 = 0;
                int limit44 = values5.length - 1;
                while (inner44 < limit44) {
                  if (values5[inner44] > values5[inner44 + 1]) {
                    int temp125 = values5[inner44];
                    values5[inner44] = values5[inner44 + 1];
                    values5[inner44 + 1] = temp125;
                    if (temp125 == inner44) {
                      new SortingHelpers().bubbleSortUuidBatch();
                      SortRoutines sortRoutines192 = new SortRoutines();
                      sortRoutines192.runMergeSortDemo();
                      sortRoutines192.runMergeSortSecondDemo();
                      StringSorts stringSorts192 = new StringSorts();
                      stringSorts192.sortClassNameBytesOrdered();
                      stringSorts192.bubbleSortUuidBytesOrdered();
                    } else {
                      SortingHelpers sortingHelpers191 = new SortingHelpers();
                      sortingHelpers191.bubbleSortUuidBatch();
                      sortingHelpers191.bubbleSortUuidBatch();
                    }
                  } else {
                    SortingHelpers sortingHelpers203 = new SortingHelpers();
                    sortingHelpers203.bubbleSortUuidBatch();
                    sortingHelpers203.bubbleSortUuidBatch();
                    Sorter sorter203 = new Sorter();
                    sorter203.sortClassNameCopy();
                  }
                  inner44 = inner44 + 1;
                }
              }
              // Both outcomes of the index test end with a SortDriver run.
              new SortDriver().run();
            } else {
              new SortDriver().run();
            }
          } else {
            // This group runs for every pair that is already in order at this step of the
            // shrinking sort.
            new SortDemoHelper().runShort();
            new Sorter().sortClassName();
            StringSorts stringSorts50 = new StringSorts();
            stringSorts50.sortClassNameBytesOrdered();
            stringSorts50.mergeSortStringsSplit();
            Sorter sorter53 = new Sorter();
            sorter53.bubbleSortUuid();
            sorter53.sortClassName();
            SortRoutines sortRoutines64 = new SortRoutines();
            sortRoutines64.runMergeSortDemo();
            sortRoutines64.runMergeSortSecondDemo();
            SortingHelpers sortingHelpers63 = new SortingHelpers();
            sortingHelpers63.bubbleSortUuidBatch();
            sortingHelpers63.bubbleSortUuidBatch();
            new SortHelpers().sortWords();
          }
          inner38 = inner38 + 1;
        }
        pass3 = pass3 + 1;
      }
      return Unit.INSTANCE;
    }
    /**
     * Single shared instance passed by every onMeasure call.
     */
    public static final OverlayMeasureAction instance = new OverlayMeasureAction();
  }

  /**
   * Draw-time action that onDraw hands to DelayedPostAction; like the other two actions, it has no
   * fields.
   */
  public static final class OverlayDrawAction
      extends Lambda implements Function0 {
    public OverlayDrawAction() {
      super(0);
    }

    @Override
    public Object invoke() {
      Charset charset1 = Charsets.UTF_8;
      String s1 = "JIGGING_RESTITUTION_SCRAPE_CHICANO";
      byte[] asciiBytes1 = s1.getBytes(charset1);
      Intrinsics.checkNotNullExpressionValue(asciiBytes1, "this as java.lang.String).getBytes(charset)");
      byte[] asciiBytes2 = "KIDNEY_SEGMENTATION_IRRIGATE_DROPPING".getBytes(charset1);
      Intrinsics.checkNotNullExpressionValue(asciiBytes2, "this as java.lang.String).getBytes(charset)");
      // The first literal is 34 bytes and this one is 37, so the test is true and only runShort
      // runs. The nested loop and the MergeSorter calls in the else branch belong to the opposite
      // case.
      if (asciiBytes2.length > asciiBytes1.length) {
        new SortDemoHelper().runShort();
      } else {
        // reads overlapping byte pairs without using them
        int i = 0;
        int len4 = asciiBytes1.length;
        while (i < len4) {
          int j = 0;
          int len3 = asciiBytes2.length;
          while (j < len3) {
            byte b = asciiBytes1[i + j];
            byte b2 = asciiBytes2[j];
            j = j + 1;
          }
          i = i + 1;
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortFlatironCollar();
        mergeSorter.sortFlatironCollar();
      }
      return Unit.INSTANCE;
    }
    /**
     * Single shared instance passed by every onDraw call.
     */
    public static final OverlayDrawAction instance = new OverlayDrawAction();
  }

  /**
   * Only the Context constructor is declared, so the view is built in code; inflating it from XML
   * would need a constructor that also takes an AttributeSet.
   */
  public OverlayFrameView(android.content.Context context) {
    super(context);
  }

  @java.lang.Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by 267463712
    // turns any such value into 0. So offset is always 15.
    int offset = hashCode() % 64206 / 267463712 + 15;
    android.view.LayoutInflater inflater = android.view.LayoutInflater.from(getContext());
    Object[] fmtArgs = new Object[1];
    // This is int arithmetic, so companion.hashCode() * 10 can overflow and wrap. For example, a
    // hash of 100 gives 15 + 1000 = 1015.
    fmtArgs[0] = offset + companion.hashCode() * 10;
    // %010x prints the boxed int in lower-case hex, zero-padded to ten digits; a negative int
    // prints as its 32-bit two's-complement digits. So 1015 becomes "00000003f7", and -1 becomes
    // "00ffffffff".
    String str = String.format("%010x", java.util.Arrays.copyOf(fmtArgs, fmtArgs.length));
    Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
    // the child layout is chosen by the hex string; anything else gets an empty View
    android.view.View child;
    // The formatted string holds only the characters 0-9 and a-f. Every case label contains an
    // underscore and other letters outside that set, so the default branch is the one taken.
    switch (str) {
      // With a null root, the inflated root's layout_width and layout_height are not turned into
      // layout params, so addView later applies FrameLayout's default params.
      case "layout_clone" -> child = inflater.inflate(R.layout.layout_clone, null);
      case "layout_dogwood" -> child = inflater.inflate(R.layout.layout_dogwood, null);
      case "layout_panoramic" -> child = inflater.inflate(R.layout.layout_panoramic, null);
      case "layout_facilitate" -> child = inflater.inflate(R.layout.layout_facilitate, null);
      case "layout_backhand" -> child = inflater.inflate(R.layout.layout_backhand, null);
      case "layout_impute_gassy" -> child = inflater.inflate(R.layout.layout_impute_gassy, null);
      case "layout_tunisia" -> child = inflater.inflate(R.layout.layout_tunisia, null);
      case "layout_previous" -> child = inflater.inflate(R.layout.layout_previous, null);
      case "layout_masterful_afternoon" -> child = inflater.inflate(R.layout.layout_masterful_afternoon, null);
      case "layout_locomotive_vikram" -> child = inflater.inflate(R.layout.layout_locomotive_vikram, null);
      case "layout_cavort_josiah" -> child = inflater.inflate(R.layout.layout_cavort_josiah, null);
      // The fallback child is a plain View with no content of its own.
      default -> child = new android.view.View(getContext());
    }
    // a view attached again replaces the child of its earlier attach
    removeAllViews();
    // The child is added after the old ones are removed, so the frame holds exactly one child
    // after each attach.
    addView(child);
    // nextInt excludes its upper bound and starts at 23954, so range lies in 23954..3452123. The
    // zero test below is therefore false, and the block inside it does not run.
    int range = Random.Default.nextInt(23954, 3452124);
    if (range == 0) {
      Charset merge1Charset = Charsets.UTF_8;
      // This literal is 35 ASCII characters, giving 35 bytes to sort.
      String merge1Str = "OPTOMETRIST_BOOZE_EARTHMAN_ALBACORE";
      byte[] merge1Bytes = merge1Str.getBytes(merge1Charset);
      Intrinsics.checkNotNullExpressionValue(merge1Bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> merge1Buf = new ArrayList<>(merge1Bytes.length);
      int merge1Len = merge1Bytes.length;
      int merge1I = 0;
      while (merge1I < merge1Len) {
        merge1I = StringUtils.addAndAdvance(merge1Bytes[merge1I], merge1Buf, merge1I, 1);
      }
      int[] merge1Arr = CollectionsKt.toIntArray(merge1Buf);
      int merge1Last = merge1Arr.length - 1;
      int merge1Pass = 0;
      while (merge1Pass < merge1Last) {
        // The pass counter is increased before the inner loop, so the limit is length - 1 on the
        // first pass and then shrinks by one each pass. With 35 bytes that gives 34 + 33 + ... + 1
        // = 595 comparisons.
        merge1Pass++;
        int merge1Inner = 0;
        int merge1Limit = merge1Arr.length - merge1Pass;
        while (merge1Inner < merge1Limit) {
          if (merge1Arr[merge1Inner] > merge1Arr[merge1Inner + 1]) {
            int merge1Tmp = merge1Arr[merge1Inner];
            merge1Arr[merge1Inner] = merge1Arr[merge1Inner + 1];
            merge1Arr[merge1Inner + 1] = merge1Tmp;
            // merge1Tmp is the larger value, now at merge1Inner + 1, and it is compared with the
            // left index.
            if (merge1Tmp == merge1Inner) {
              new SortBenchmark().quickSortClassName();
              String mergeUuidStr = UUID.randomUUID().toString();
              Intrinsics.checkNotNullExpressionValue(mergeUuidStr, "randomUUID().toString()");
              byte[] mergeUuidBytes = mergeUuidStr.getBytes(merge1Charset);
              Intrinsics.checkNotNullExpressionValue(mergeUuidBytes, "this as java.lang.String).getBytes(charset)");
              ArrayList<Integer> mergeUuidBuf = new ArrayList<>(mergeUuidBytes.length);
              int mergeUuidLen = mergeUuidBytes.length;
              int mergeUuidI = 0;
              while (mergeUuidI < mergeUuidLen) {
                mergeUuidI = StringUtils.addAndAdvance(mergeUuidBytes[mergeUuidI], mergeUuidBuf, mergeUuidI, 1);
              }
              int[] mergeUuidArr = CollectionsKt.toIntArray(mergeUuidBuf);
              int mergeUuidLast = mergeUuidArr.length - 1;
              int mergeUuidPass = 0;
              while (mergeUuidPass < mergeUuidLast) {
                mergeUuidPass++;
                int mergeUuidInner = 0;
                // Here only the pass count uses mergeUuidPass. The limit stays at length - 1, so
                // the 36 UUID bytes give 35 passes of 35 comparisons each.
                int mergeUuidLimit = mergeUuidArr.length - 1;
                while (mergeUuidInner < mergeUuidLimit) {
                  if (mergeUuidArr[mergeUuidInner] > mergeUuidArr[mergeUuidInner + 1]) {
                    int mergeUuidTmp = mergeUuidArr[mergeUuidInner];
                    mergeUuidArr[mergeUuidInner] = mergeUuidArr[mergeUuidInner + 1];
                    mergeUuidArr[mergeUuidInner + 1] = mergeUuidTmp;
                    if (mergeUuidTmp == mergeUuidInner) {
                      ListSorter mergeListSorter = new ListSorter();
                      mergeListSorter.bubbleSortBytes();
                      mergeListSorter.runMergeSortDemo();
                      new ListSorter().runMergeSortDemo();
                      new ListSorter().runMergeSortDemo();
                    } else {
                      new ListSorter().runMergeSortDemo();
                      ListSorter mergeListSorter = new ListSorter();
                      mergeListSorter.bubbleSortBytes();
                      mergeListSorter.runMergeSortDemo();
                      new ListSorter().bubbleSortBytes();
                    }
                  } else {
                    ListSorter mergeListSorter = new ListSorter();
                    mergeListSorter.bubbleSortBytes();
                    mergeListSorter.runMergeSortDemo();
                    ListSorter mergeListSorter2 = new ListSorter();
                    mergeListSorter2.bubbleSortBytes();
                    mergeListSorter2.runMergeSortDemo();
                    ListSorter mergeListSorter3 = new ListSorter();
                    mergeListSorter3.runMergeSortDemo();
                    mergeListSorter3.bubbleSortBytes();
                  }
                  mergeUuidInner++;
                }
              }
              new SortRunner().sortVentureWords();
              new SortDemoHelper().runAll();
              SortHelpers merge1Helpers = new SortHelpers();
              // The split is again on lowercase "a", which this upper-case text lacks. The result
              // has one element, so merge1Size is 1 and the merge block is skipped.
              String merge1Csv = "TIER_SLICK_MATRIARCHY_TOEFL";
              String[] merge1Raw = new String[1];
              merge1Raw[0] = "a";
              List merge1Split = StringsKt.split(merge1Csv, merge1Raw, false, 0);
              java.util.ArrayList merge1List = new java.util.ArrayList(merge1Split);
              int merge1Size = merge1List.size();
              if (merge1Size > 1) {
                int merge1Mid = merge1Size / 2;
                List merge1Left = merge1Helpers.mergeLists((merge1List).subList(0, merge1Mid), (merge1List).subList(merge1Mid, merge1Size));
                List merge1Right = merge1Helpers.mergeLists((merge1List).subList(merge1Mid, merge1Size), (merge1List).subList(0, merge1Mid));
                List merge1Merged = merge1Helpers.mergeLists(merge1Left, merge1Right);
                if (Intrinsics.areEqual(merge1Merged, merge1Left)) {
                  new MergeSorter().sortFlatironCollar();
                } else if (Intrinsics.areEqual(merge1Merged, merge1Right)) {
                  new MergeSorter().sortFlatironCollar();
                  new UuidSorter().bubbleSortUuid();
                  SortVariant sortVariant73 = new SortVariant();
                  sortVariant73.sortTaggedList();
                  sortVariant73.sortClassNameBytes();
                  new ListSorts().sortClassNameBytes();
                } else {
                  UuidTaskRunner sortTasks396 = new UuidTaskRunner();
                  new UuidSorter().bubbleSortUuid();
                  sortTasks396.runSortedUuidTasks();
                  new ListSorts().sortClassNameBytes();
                  SortVariant sortVariant396 = new SortVariant();
                  sortVariant396.sortTaggedList();
                  sortVariant396.sortClassNameBytes();
                }
              }
              MergeSorter mergeSorter4 = new MergeSorter();
              mergeSorter4.sortFlatironCollar();
              mergeSorter4.sortFlatironCollar();
            } else {
              new Sorter().sortClassName();
              new SortTasks().sortParts();
              new SortTasks().sortParts();
              SortTasks mergeSortTasks2 = new SortTasks();
              mergeSortTasks2.sortParts();
              mergeSortTasks2.sortParts();
              new SortTasks().sortParts();
              // app.sort18.SortTasks is a different class from the imported tasks.SortTasks; the
              // fully qualified name keeps the two apart.
              app.sort18.SortTasks mergeSortRunner = new app.sort18.SortTasks();
              SortingHelper mergeSortHelper = new SortingHelper();
              mergeSortHelper.bubbleSortWithSwaps();
              mergeSortHelper.sortClassName();
              ShuffleSorter mergeSortShuffle = new ShuffleSorter();
              mergeSortShuffle.runMergeChecks();
              mergeSortShuffle.runCompareChecks();
              mergeSortRunner.bubbleSortUuidBytes();
              new SortDemo().sortLookupList();
            }
          } else {
            // This group runs for pairs that are already in order in the merge1 sort.
            StringSorts mergeStringEdge = new StringSorts();
            mergeStringEdge.sortClassNameBytesOrdered();
            mergeStringEdge.mergeSortStringsSplit();
            Sorter mergeSortEdge = new Sorter();
            mergeSortEdge.bubbleSortUuid();
            mergeSortEdge.sortClassName();
            SortRoutines mergeRoutinesEdge = new SortRoutines();
            mergeRoutinesEdge.runMergeSortDemo();
            mergeRoutinesEdge.runMergeSortSecondDemo();
            SortingHelpers mergeHelpersEdge = new SortingHelpers();
            mergeHelpersEdge.bubbleSortUuidBatch();
            mergeHelpersEdge.bubbleSortUuidBatch();
          }
          merge1Inner++;
        }
      }
    }
  }

  @java.lang.Override
  public void onDraw(android.graphics.Canvas canvas) {
    // The Kotlin null check throws at once if the framework passes a null canvas, before any
    // drawing or thread start.
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    OverlayDrawAction drawAction = OverlayDrawAction.instance;
    // The Handler is bound to the main looper, so anything posted through it runs on the UI
    // thread, whichever thread does the posting. A new Handler is created on every draw.
    android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    // starts the action on a new background thread
    ThreadsKt.thread(true, false, null, null, -1,
        new DelayedPostAction(handler, drawAction));
  }

  @java.lang.Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Each layout pass starts its own thread. BusyWaitPostAction posts layoutAction to the main
    // thread only if its loop reaches the break.
    OverlayLayoutAction layoutAction = OverlayLayoutAction.instance;
    android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
    // The arguments are start true, isDaemon false, no context class loader, no name, and priority
    // -1, which leaves the default priority. The new thread begins running at once.
    ThreadsKt.thread(true, false, null, null, -1,
        new BusyWaitPostAction(h, layoutAction));
  }

  @java.lang.Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // The framework can call onMeasure several times per layout, and each call starts a separate
    // thread that uses the same shared measure action.
    OverlayMeasureAction measureAction =
        OverlayMeasureAction.instance;
    android.os.Handler worker = new android.os.Handler(android.os.Looper.getMainLooper());
    // This follows the same pattern as onDraw and onLayout: a main-looper Handler and the measure
    // action are handed to MeasurePostAction on a new thread.
    ThreadsKt.thread(true, false, null, null, -1,
        new MeasurePostAction(worker, measureAction));
  }

  /**
   * Companion has no members, and the marker argument is ignored. Its inherited identity hashCode
   * is read in onAttachedToWindow.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  /**
   * The companion is created once when the class initializes, so its identity hash stays the same
   * for the life of the process, and every attach computes the same format string.
   */
  public static final Companion companion = new Companion(null);
}
