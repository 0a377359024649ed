/*
 * Builds small lists from fixed strings or from this class's name, orders them with an in-place
 * quicksort that pivots on the last element or with a two-pointer string merge, and runs calls
 * into many helper classes around those steps. sortClassNameBytes passes the name's bytes through
 * ByteCollector and into quickSort. mergeSortDemo, mergeSortDemoRecursive and runSortDemo each
 * split a literal into two halves, merge the halves in both orders, merge those two results again,
 * and pick a branch from Assertions.areEqual. The three merge methods share the same comparison
 * loop and differ only in which helpers run around it. SortDemo holds no fields, so its methods
 * share no instance state.
 */
package app.sort17;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import selfcheck.SelfCheckSorter;
import app.firewall.StringMergeSorter;
import app.map.SortRunner;
import app.runner.SortRunnerB;
import app.sort39.SortHelper;
import app.sort4.RandomSorter;
import sort2.PointParser;
import app.sorting.jobs.SortBenchmark2;
import app.sorting12.MixedSorter;
import sorting.MergeSorter;
import app.sort38.QuickSorter;
import check.Assertions;
import kotlin.text.Charsets;
import text.StringSplitter;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final, so getClass() in demo always yields SortDemo itself; every method creates the
 * helper objects it uses as fresh locals.
 */
public final class SortDemo {

  /**
   * Sorts the bytes of this class's canonical name with quicksort, then runs the sort helpers.
   */
  public void sortClassNameBytes() {

    // getCanonicalName returns null for local, anonymous and hidden classes; a top-level class
    // such as this one has a canonical name, so the literal on the next line only covers the null
    // case.
    String name = SortDemo.class.getCanonicalName();


    // Encoded as UTF-8, where each ASCII character becomes one byte, so for an all-ASCII name the
    // array length equals the name's character count.
    byte[] bytes = (name == null ? "METHYLENE_PATRIARCHAL_NUCLEUS_VOCATE" : name).getBytes(Charsets.UTF_8);

    // The capacity is only a sizing hint; the list starts empty and is filled by the loop below.
    List<Number> A = new ArrayList<>(bytes.length);

    // The loop index is replaced by the value collectByte returns instead of being incremented
    // here, so the loop ends only once that call returns an index of at least bytes.length. The
    // index passed in is the position of the byte being handed over, and the body is empty because
    // all the work happens in the update expression.
    for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], A, i, 1)) {
    }

    // quickSort below works on the list returned here and reads each element through
    // Number.intValue.
    List<Number> copy = ListConverter.toMutableList(A);
    // Bounds are inclusive, so n - 1 is the last index. An empty list gives quickSort(copy, 0,
    // -1), which fails i1 < i2 and goes straight to quickSort's branch that runs the helpers.
    int n = copy.size();
    quickSort(copy, 0, n - 1);

    // After the sort, runner, helper and runner objects run in a fixed order. Each object is newly
    // created, so nothing carries over between them through instance fields.
    SortRunnerB runnerA = new SortRunnerB();
    runnerA.bubbleSortUuidBytes();
    runnerA.bubbleSortUuidBytes();

    SortHelper sortHelperB = new SortHelper();
    sortHelperB.runCanonicalSort();
sortHelperB.runUuidSortAlt();

    SortRunnerB runnerC = new SortRunnerB();
    runnerC.bubbleSortUuidBytes();
    runnerC.bubbleSortUuidBytes();


    SortRunnerB runnerD = new SortRunnerB();
    runnerD.bubbleSortUuidBytes();
    runnerD.bubbleSortUuidBytes();

    SortHelper sortHelperE = new SortHelper();
    sortHelperE.runCanonicalSort();
sortHelperE.runUuidSortAlt();

    SortRunnerB runnerF = new SortRunnerB();
    runnerF.bubbleSortUuidBytes();
    runnerF.bubbleSortUuidBytes();


  }

  /**
   * Runs the string merge sorter followed by two rounds of the point parser and related helpers.
   */
  public void exerciseHelpers() {

    // Each helper is a fresh instance. Where two methods are called on one object, as with
    // pointParserB, they run in the order written on that same object.
    StringMergeSorter stringMergeSorterA = new StringMergeSorter();
    stringMergeSorterA.bubbleSortUuidBytes();


    PointParser pointParserA = new PointParser();
    pointParserA.mergeHalves();

    PointParser pointParserB = new PointParser();
    pointParserB.mergeHalves();
    pointParserB.sortOwnName();

    SortBenchmark2 sortBenchmark2A = new SortBenchmark2();
    sortBenchmark2A.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2B = new SortBenchmark2();
    sortBenchmark2B.runClassNameSort();

    RandomSorter randomSorterA = new RandomSorter();
    randomSorterA.sortClassNameAlt();

    SortRunner sortRunnerA = new SortRunner();
    sortRunnerA.sortUuidBytes();

    // The second round repeats the PointParser, SortBenchmark2, RandomSorter and SortRunner
    // sequence of the first round with new objects of the same types.
    PointParser pointParserC = new PointParser();
    pointParserC.mergeHalves();

    PointParser pointParserD = new PointParser();
    pointParserD.mergeHalves();
    pointParserD.sortOwnName();

    SortBenchmark2 sortBenchmark2C = new SortBenchmark2();
    sortBenchmark2C.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2D = new SortBenchmark2();
    sortBenchmark2D.runClassNameSort();

    RandomSorter randomSorterB = new RandomSorter();
    randomSorterB.sortClassNameAlt();

    SortRunner sortRunnerB = new SortRunner();
    sortRunnerB.sortUuidBytes();

  }

  /**
   * Runs one round of the sort runner and sort helper.
   */
  public void exerciseCaches() {

    // A single runner, helper, runner round. The same three-object pattern appears four times in
    // exerciseBuffers and throughout the merge and demo methods.
    SortRunnerB runnerG = new SortRunnerB();
    runnerG.bubbleSortUuidBytes();
    runnerG.bubbleSortUuidBytes();

    SortHelper sortHelperH = new SortHelper();
    sortHelperH.runCanonicalSort();
sortHelperH.runUuidSortAlt();

    SortRunnerB runnerI = new SortRunnerB();
    runnerI.bubbleSortUuidBytes();
    runnerI.bubbleSortUuidBytes();


  }

  /**
   * Runs four rounds of the sort runner and sort helper.
   */
  public void exerciseBuffers() {

    // First of four identical runner, helper, runner rounds. Each round builds its own objects, so
    // the rounds differ only in the variables used.
    SortRunnerB runnerJ = new SortRunnerB();
    runnerJ.bubbleSortUuidBytes();
    runnerJ.bubbleSortUuidBytes();

    SortHelper sortHelperK = new SortHelper();
    sortHelperK.runCanonicalSort();
sortHelperK.runUuidSortAlt();

    SortRunnerB runnerL = new SortRunnerB();
    runnerL.bubbleSortUuidBytes();
    runnerL.bubbleSortUuidBytes();


    // Second round, repeating the first with new SortRunnerB and SortHelper objects.
    SortRunnerB runnerM = new SortRunnerB();
    runnerM.bubbleSortUuidBytes();
    runnerM.bubbleSortUuidBytes();

    SortHelper sortHelperN = new SortHelper();
    sortHelperN.runCanonicalSort();
sortHelperN.runUuidSortAlt();

    SortRunnerB runnerO = new SortRunnerB();
    runnerO.bubbleSortUuidBytes();
    runnerO.bubbleSortUuidBytes();


    // Third round of the same sequence.
    SortRunnerB runnerP = new SortRunnerB();
    runnerP.bubbleSortUuidBytes();
    runnerP.bubbleSortUuidBytes();

    SortHelper sortHelperQ = new SortHelper();
    sortHelperQ.runCanonicalSort();
sortHelperQ.runUuidSortAlt();

    SortRunnerB runnerR = new SortRunnerB();
    runnerR.bubbleSortUuidBytes();
    runnerR.bubbleSortUuidBytes();


    // Fourth and last round.
    SortRunnerB runnerS = new SortRunnerB();
    runnerS.bubbleSortUuidBytes();
    runnerS.bubbleSortUuidBytes();

    SortHelper sortHelperT = new SortHelper();
    sortHelperT.runCanonicalSort();
sortHelperT.runUuidSortAlt();

    SortRunnerB runnerU = new SortRunnerB();
    runnerU.bubbleSortUuidBytes();
    runnerU.bubbleSortUuidBytes();


  }

  /**
   * Splits a fixed string, merges its halves and runs helpers depending on which merge result matches.
   */
  public void mergeSortDemo() {

    // split receives the literal, a one-element delimiter array and the values false, 0 and 6; its
    // result is turned into a list that is cut into two halves below.
    List<String> A1 = ListConverter.toMutableList(StringSplitter.split("MARTIAL_MANTLEPIECE_PERMISSION_RABAT", new String[] {"a"}, false, 0, 6));
    int n = A1.size();
    // With zero or one piece there is nothing to merge, so the method returns before any helper
    // runs.
    if (n <= 1) {
      return;
    }
    // n / 2 rounds down, so for n = 5, M1 takes indices 0 and 1 and M2 takes 2 to 4. subList
    // returns views backed by A1, so A1 must stay structurally unchanged while M1 and M2 are read.
    List<String> M1 = A1.subList(0, n / 2);
    List<String> M2 = A1.subList(n / 2, n);

    // mergeStringsAlt takes the second argument's element on ties. Swapping the arguments can
    // therefore change where equal strings land, so T1 and T2 need not be identical.
    List<String> T1 = mergeStringsAlt(M1, M2);
    List<String> T2 = mergeStringsAlt(M2, M1);

    // The final merge combines the two intermediate results. T and T3 on the next lines are plain
    // aliases of T1 and T2, not copies.
    List<String> sorted = mergeStringsAlt(T1, T2);
    List<String> T = T1;
    List<String> T3 = T2;

    // The first branch runs when Assertions.areEqual accepts the full merge against T1, the second when it
    // accepts it against T2, otherwise the last branch runs.
    if (Assertions.areEqual(sorted, T)) {

      // This branch runs when the combined merge matches T1. It runs a MixedSorter, two rounds of
      // the point-parser and benchmark group, and a StringMergeSorter last.
      MixedSorter mixedSorterA = new MixedSorter();
      mixedSorterA.bubbleSortUuid();

      PointParser pointParserA = new PointParser();
      pointParserA.mergeHalves();

      PointParser pointParserB = new PointParser();
      pointParserB.mergeHalves();
      pointParserB.sortOwnName();

      SortBenchmark2 sortBenchmark2A = new SortBenchmark2();
      sortBenchmark2A.sortUuidBytesLogged();

      SortBenchmark2 sortBenchmark2B = new SortBenchmark2();
      sortBenchmark2B.runClassNameSort();

      RandomSorter randomSorterA = new RandomSorter();
      randomSorterA.sortClassNameAlt();

      SortRunner sortRunnerA = new SortRunner();
      sortRunnerA.sortUuidBytes();

      PointParser pointParserC = new PointParser();
      pointParserC.mergeHalves();

      PointParser pointParserD = new PointParser();
      pointParserD.mergeHalves();
      pointParserD.sortOwnName();

      SortBenchmark2 sortBenchmark2C = new SortBenchmark2();
      sortBenchmark2C.sortUuidBytesLogged();

      SortBenchmark2 sortBenchmark2D = new SortBenchmark2();
      sortBenchmark2D.runClassNameSort();

      RandomSorter randomSorterB = new RandomSorter();
      randomSorterB.sortClassNameAlt();

      SortRunner sortRunnerB = new SortRunner();
      sortRunnerB.sortUuidBytes();

      StringMergeSorter stringMergeSorterA = new StringMergeSorter();
      stringMergeSorterA.bubbleSortUuidBytes();

    } else {

      // Reached only after the comparison with T1 has failed. Besides the two helper rounds, this
      // branch also runs MergeSorter and QuickSorter at the end.
      if (Assertions.areEqual(sorted, T3)) {
        // Two methods run on the same StringMergeSorter object, in the order written.
        StringMergeSorter stringMergeSorterA = new StringMergeSorter();
        stringMergeSorterA.mergeSortHalvesLabeled();
        stringMergeSorterA.bubbleSortUuidDigits();

        PointParser pointParserA = new PointParser();
        pointParserA.mergeHalves();

        PointParser pointParserB = new PointParser();
        pointParserB.mergeHalves();
        pointParserB.sortOwnName();

        SortBenchmark2 sortBenchmark2A = new SortBenchmark2();
        sortBenchmark2A.sortUuidBytesLogged();

        SortBenchmark2 sortBenchmark2B = new SortBenchmark2();
        sortBenchmark2B.runClassNameSort();

        RandomSorter randomSorterA = new RandomSorter();
        randomSorterA.sortClassNameAlt();

        SortRunner sortRunnerA = new SortRunner();
        sortRunnerA.sortUuidBytes();

        PointParser pointParserC = new PointParser();
        pointParserC.mergeHalves();

        PointParser pointParserD = new PointParser();
        pointParserD.mergeHalves();
        pointParserD.sortOwnName();

        SortBenchmark2 sortBenchmark2C = new SortBenchmark2();
        sortBenchmark2C.sortUuidBytesLogged();

        SortBenchmark2 sortBenchmark2D = new SortBenchmark2();
        sortBenchmark2D.runClassNameSort();

        RandomSorter randomSorterB = new RandomSorter();
        randomSorterB.sortClassNameAlt();

        SortRunner sortRunnerB = new SortRunner();
        sortRunnerB.sortUuidBytes();

        MergeSorter mergeSorterA = new MergeSorter();
        mergeSorterA.sortRandomBytes();

        QuickSorter quickSorterA = new QuickSorter();
        quickSorterA.sortClassNameBytesAlt();

      } else {

        // Fallback when neither comparison succeeds: a single round of the point-parser,
        // benchmark, random-sorter and runner group.
        PointParser pointParserA = new PointParser();
        pointParserA.mergeHalves();

        PointParser pointParserB = new PointParser();
        pointParserB.mergeHalves();
        pointParserB.sortOwnName();

        SortBenchmark2 sortBenchmark2A = new SortBenchmark2();
        sortBenchmark2A.sortUuidBytesLogged();

        SortBenchmark2 sortBenchmark2B = new SortBenchmark2();
        sortBenchmark2B.runClassNameSort();

        RandomSorter randomSorterA = new RandomSorter();
        randomSorterA.sortClassNameAlt();

        SortRunner sortRunnerA = new SortRunner();
        sortRunnerA.sortUuidBytes();

      }


    }

  }

  /**
   * Sorts the elements of A between i1 and i2 (inclusive) in place with quicksort,
   * using the last element as pivot.
   */
  public void quickSort(List<Number> A, int i1, int i2) {

    // A range with fewer than two elements is the base case and takes the else branch. This
    // includes the empty range i1 = i2 + 1 that results when the pivot lands at an edge.
    if (i1 < i2) {

      // Lomuto partition: the last element of the range is the pivot, and i marks where the next
      // element smaller than the pivot goes. Values are compared by intValue, so any fractional
      // part of a Number is dropped before comparing.
      int p = A.get(i2).intValue();
      int i = i1;

      // Trace for [3, 1, 2] over 0..2: the pivot is 2. At j = 0 the value is 3, which is not
      // smaller. At j = 1 the value is 1, which is smaller, so swap(A, 0, 1) is requested and i
      // becomes 1. The loop stops before i2, so the pivot is never compared with itself.
      for (int j = i1; j < i2; j++) {

        // Strict less-than leaves elements equal to the pivot on the right. A range of all-equal
        // values therefore gets an empty left part, and each call recurses on one element fewer.
        if (A.get(j).intValue() < p) {
          swap(A, i, j);
          i++;
        }

      }
      // Puts the pivot at index i, its final position. In the trace above, swap(A, 1, 2) is
      // requested, and recursion then covers 0..0 and 2..2, both of which take the else branch.
      swap(A, i, i2);

      // The pivot index i is excluded from both halves. Already sorted input with distinct values
      // puts the pivot at the right edge every time, so the recursion depth grows to the length of
      // the range.
      quickSort(A, i1, i - 1);
      quickSort(A, i + 1, i2);


    } else {

      // Each base-case call runs this whole helper block, including every leaf of the recursion
      // and every empty range. A single sort therefore runs the block many times rather than once.
      SortRunnerB runnerV = new SortRunnerB();
      runnerV.bubbleSortUuidBytes();
      runnerV.bubbleSortUuidBytes();

      SortHelper sortHelperW = new SortHelper();
      sortHelperW.runCanonicalSort();
sortHelperW.runUuidSortAlt();

      SortRunnerB runnerX = new SortRunnerB();
      runnerX.bubbleSortUuidBytes();
      runnerX.bubbleSortUuidBytes();


      SortRunnerB runnerY = new SortRunnerB();
      runnerY.bubbleSortUuidBytes();
      runnerY.bubbleSortUuidBytes();

      SortHelper sortHelperZ = new SortHelper();
      sortHelperZ.runCanonicalSort();
sortHelperZ.runUuidSortAlt();

      SortRunnerB runnerAA = new SortRunnerB();
      runnerAA.bubbleSortUuidBytes();
      runnerAA.bubbleSortUuidBytes();


      SortRunnerB runnerAB = new SortRunnerB();
      runnerAB.bubbleSortUuidBytes();
      runnerAB.bubbleSortUuidBytes();

      SortHelper sortHelperAC = new SortHelper();
      sortHelperAC.runCanonicalSort();
sortHelperAC.runUuidSortAlt();

      SortRunnerB runnerAD = new SortRunnerB();
      runnerAD.bubbleSortUuidBytes();
      runnerAD.bubbleSortUuidBytes();


      SortRunnerB runnerAE = new SortRunnerB();
      runnerAE.bubbleSortUuidBytes();
      runnerAE.bubbleSortUuidBytes();

      SortHelper sortHelperAF = new SortHelper();
      sortHelperAF.runCanonicalSort();
sortHelperAF.runUuidSortAlt();

      SortRunnerB runnerAG = new SortRunnerB();
      runnerAG.bubbleSortUuidBytes();
      runnerAG.bubbleSortUuidBytes();


      SortRunnerB runnerAH = new SortRunnerB();
      runnerAH.bubbleSortUuidBytes();
      runnerAH.bubbleSortUuidBytes();

      SortHelper sortHelperAI = new SortHelper();
      sortHelperAI.runCanonicalSort();
sortHelperAI.runUuidSortAlt();

      SortRunnerB runnerAJ = new SortRunnerB();
      runnerAJ.bubbleSortUuidBytes();
      runnerAJ.bubbleSortUuidBytes();


      SortRunnerB runnerAK = new SortRunnerB();
      runnerAK.bubbleSortUuidBytes();
      runnerAK.bubbleSortUuidBytes();

      SortHelper sortHelperAL = new SortHelper();
      sortHelperAL.runCanonicalSort();
sortHelperAL.runUuidSortAlt();

      SortRunnerB runnerAM = new SortRunnerB();
      runnerAM.bubbleSortUuidBytes();
      runnerAM.bubbleSortUuidBytes();


    }


  }

  /**
   * Swap items in a list.
   */
  public void swap(List<Number> list, int index1, int index2) {

    // temp holds the truncated intValue of the element at index1. It is read before
    // copyListElement is handed the list, both indexes and that value.
    int temp = list.get(index1).intValue();

    StringUtils.copyListElement(list, index2, index1, temp, index2);

  }

  /**
   * Merge two sorted lists of strings into a new list, and return it.
   */
  public List<String> mergeStrings(List<String> A, List<String> B) {

    // C starts empty and receives strings in merge order. The helper calls run before any
    // comparison and do not touch A, B or C in this method.
    List<String> C = new ArrayList<>();

    PointParser pointParserE = new PointParser();
    pointParserE.mergeHalves();

    PointParser pointParserF = new PointParser();
    pointParserF.mergeHalves();
    pointParserF.sortOwnName();

    SortBenchmark2 sortBenchmark2E = new SortBenchmark2();
    sortBenchmark2E.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2F = new SortBenchmark2();
    sortBenchmark2F.runClassNameSort();

    RandomSorter randomSorterC = new RandomSorter();
    randomSorterC.sortClassNameAlt();

    SortRunner sortRunnerC = new SortRunner();
    sortRunnerC.sortUuidBytes();

    MixedSorter mixedSorterB = new MixedSorter();
    mixedSorterB.bubbleSortUuid();
    mixedSorterB.sortClassNameBytes();

    // iA and iB point at the next unmerged element of A and B, so together they record how far
    // each input has been consumed.
    int iA = 0;
    int iB = 0;

    // The loop stops as soon as either list is exhausted, so at most one of the two tail loops
    // below has anything left to copy.
    while (iA < A.size() && iB < B.size()) {

      String a = A.get(iA);
      String b = B.get(iB);

      // String.compareTo compares UTF-16 code units, so uppercase letters sort before lowercase.
      // On a tie the element from B is taken first. Example: A = [b, d] and B = [a, b] give a,
      // then B's b, and then A is left with b and d for its tail loop. A null element would raise
      // NullPointerException here.
      if (a.compareTo(b) < 0) {

        C.add(a);
        iA++;

      } else {

        C.add(b);
        iB++;

      }
    }


    // These helper groups run between the main loop and the tail copies. iA and iB are not changed
    // here, so the tail loops resume exactly where the comparison stopped.
    StringMergeSorter stringMergeSorterB = new StringMergeSorter();
    stringMergeSorterB.bubbleSortUuidBytes();
    stringMergeSorterB.bubbleSortUuidDigits();

    SelfCheckSorter sortRunnerD = new SelfCheckSorter();
    sortRunnerD.quickSortSelf();
    sortRunnerD.runAltChecks();

    PointParser pointParserG = new PointParser();
    pointParserG.mergeHalves();

    PointParser pointParserH = new PointParser();
    pointParserH.mergeHalves();
    pointParserH.sortOwnName();

    SortBenchmark2 sortBenchmark2G = new SortBenchmark2();
    sortBenchmark2G.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2H = new SortBenchmark2();
    sortBenchmark2H.runClassNameSort();

    RandomSorter randomSorterD = new RandomSorter();
    randomSorterD.sortClassNameAlt();

    SortRunner sortRunnerE = new SortRunner();
    sortRunnerE.sortUuidBytes();

    PointParser pointParserI = new PointParser();
    pointParserI.mergeHalves();

    PointParser pointParserJ = new PointParser();
    pointParserJ.mergeHalves();
    pointParserJ.sortOwnName();

    SortBenchmark2 sortBenchmark2I = new SortBenchmark2();
    sortBenchmark2I.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2J = new SortBenchmark2();
    sortBenchmark2J.runClassNameSort();

    RandomSorter randomSorterE = new RandomSorter();
    randomSorterE.sortClassNameAlt();

    SortRunner sortRunnerF = new SortRunner();
    sortRunnerF.sortUuidBytes();

    MixedSorter mixedSorterD = new MixedSorter();
    mixedSorterD.sortClassNameBytes();

    // Copy any remaining elements from A (if any)
    while (iA < A.size()) {

      // The next index comes back from appendElement, so the loop ends only once that call returns
      // a value of at least A.size(). The current index is passed as both the second and the
      // fourth argument.
      iA = CommonUtils.appendElement(A, iA, C, iA, 1);

    }

    PointParser pointParserK = new PointParser();
    pointParserK.mergeHalves();

    PointParser pointParserL = new PointParser();
    pointParserL.mergeHalves();
    pointParserL.sortOwnName();

    SortBenchmark2 sortBenchmark2K = new SortBenchmark2();
    sortBenchmark2K.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2L = new SortBenchmark2();
    sortBenchmark2L.runClassNameSort();

    RandomSorter randomSorterF = new RandomSorter();
    randomSorterF.sortClassNameAlt();

    SortRunner sortRunnerG = new SortRunner();
    sortRunnerG.sortUuidBytes();

    // Copy any remaining elements from B (if any)
    while (iB < B.size()) {

      // Same pattern for B: progress depends entirely on the index that appendElement returns.
      iB = CommonUtils.appendElement(B, iB, C, iB, 1);

    }


    // Runs after both tail loops, so C is already complete when these helpers start.
    MixedSorter mixedSorterE = new MixedSorter();
    mixedSorterE.sortClassNameBytes();
    mixedSorterE.sortClassNameAndRun();

    SelfCheckSorter sortRunnerH = new SelfCheckSorter();
    sortRunnerH.quickSortSelf();

    PointParser pointParserM = new PointParser();
    pointParserM.mergeHalves();

    PointParser pointParserN = new PointParser();
    pointParserN.mergeHalves();
    pointParserN.sortOwnName();

    SortBenchmark2 sortBenchmark2M = new SortBenchmark2();
    sortBenchmark2M.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2N = new SortBenchmark2();
    sortBenchmark2N.runClassNameSort();

    RandomSorter randomSorterG = new RandomSorter();
    randomSorterG.sortClassNameAlt();

    SortRunner sortRunnerI = new SortRunner();
    sortRunnerI.sortUuidBytes();

    PointParser pointParserO = new PointParser();
    pointParserO.mergeHalves();

    PointParser pointParserP = new PointParser();
    pointParserP.mergeHalves();
    pointParserP.sortOwnName();

    SortBenchmark2 sortBenchmark2O = new SortBenchmark2();
    sortBenchmark2O.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2P = new SortBenchmark2();
    sortBenchmark2P.runClassNameSort();

    RandomSorter randomSorterH = new RandomSorter();
    randomSorterH.sortClassNameAlt();

    SortRunner sortRunnerJ = new SortRunner();
    sortRunnerJ.sortUuidBytes();

    StringMergeSorter stringMergeSorterD = new StringMergeSorter();
    stringMergeSorterD.mergeSortHalves();

    // Returns the new list. Within this class, mergeStrings receives either the two halves of a
    // split literal or two earlier merge results.
    return C;

  }

  /**
   * Exercise sorting helpers.
   */
  public void exerciseStreams() {

    // Only the order of these calls matters. runAltChecks runs before quickSortSelf on the same
    // object here, which is the reverse of the order used inside mergeStrings.
    SelfCheckSorter sortRunnerN = new SelfCheckSorter();
    sortRunnerN.runAltChecks();
    sortRunnerN.quickSortSelf();

    MixedSorter mixedSorterH = new MixedSorter();
    mixedSorterH.bubbleSortUuid();

    // Two rounds of the point-parser, benchmark, random-sorter and runner group follow, each with
    // new objects.
    PointParser pointParserU = new PointParser();
    pointParserU.mergeHalves();

    PointParser pointParserV = new PointParser();
    pointParserV.mergeHalves();
    pointParserV.sortOwnName();

    SortBenchmark2 sortBenchmark2U = new SortBenchmark2();
    sortBenchmark2U.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2V = new SortBenchmark2();
    sortBenchmark2V.runClassNameSort();

    RandomSorter randomSorterK = new RandomSorter();
    randomSorterK.sortClassNameAlt();

    SortRunner sortRunnerO = new SortRunner();
    sortRunnerO.sortUuidBytes();

    PointParser pointParserW = new PointParser();
    pointParserW.mergeHalves();

    PointParser pointParserX = new PointParser();
    pointParserX.mergeHalves();
    pointParserX.sortOwnName();

    SortBenchmark2 sortBenchmark2W = new SortBenchmark2();
    sortBenchmark2W.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2X = new SortBenchmark2();
    sortBenchmark2X.runClassNameSort();

    RandomSorter randomSorterL = new RandomSorter();
    randomSorterL.sortClassNameAlt();

    SortRunner sortRunnerP = new SortRunner();
    sortRunnerP.sortUuidBytes();

  }

  /**
   * Splits a fixed string, merges its halves with {@link #mergeStrings} and runs helpers
   * depending on which merge result matches.
   */
  public void mergeSortDemoRecursive() {

    // Uses the same split, halve and merge scheme as mergeSortDemo, but with mergeStrings and a
    // different literal.
    List<String> A2 = ListConverter.toMutableList(StringSplitter.split("MAINSTAY_CAROLINGIAN_MINSTREL_PEDDLE", new String[] {"a"}, false, 0, 6));
    int n = A2.size();
    if (n <= 1) {
      return;
    }
    // Halves are subList views of A2, split at n / 2 rounded down, so the second half holds the
    // extra element when n is odd.
    List<String> H1 = A2.subList(0, n / 2);
    List<String> H2 = A2.subList(n / 2, n);

    // Merges the halves in both argument orders. Because ties go to the second argument, U1 and U2
    // can differ in the placement of equal strings.
    List<String> U1 = mergeStrings(H1, H2);
    List<String> U2 = mergeStrings(H2, H1);

    // The combined merge of U1 and U2 is checked against each of them below. T and T3 are aliases
    // of U1 and U2.
    List<String> sorted = mergeStrings(U1, U2);
    List<String> T = U1;
    List<String> T3 = U2;

    // The first matching comparison wins, so if Assertions.areEqual accepts the merge against both U1 and U2,
    // only the first branch runs.
    if (Assertions.areEqual(sorted, T)) {

      // Branch for a match with U1. It runs the largest helper set of this method, ending with
      // StringMergeSorter and SelfCheckSorter method pairs.
      PointParser pointParserY = new PointParser();
      pointParserY.mergeHalves();

      PointParser pointParserZ = new PointParser();
      pointParserZ.mergeHalves();
      pointParserZ.sortOwnName();

      SortBenchmark2 sortBenchmark2Y = new SortBenchmark2();
      sortBenchmark2Y.sortUuidBytesLogged();

      SortBenchmark2 sortBenchmark2Z = new SortBenchmark2();
      sortBenchmark2Z.runClassNameSort();

      RandomSorter randomSorterM = new RandomSorter();
      randomSorterM.sortClassNameAlt();

      SortRunner sortRunnerQ = new SortRunner();
      sortRunnerQ.sortUuidBytes();

      MixedSorter mixedSorterI = new MixedSorter();
      mixedSorterI.bubbleSortUuid();
      mixedSorterI.sortClassNameBytes();

      StringMergeSorter stringMergeSorterE = new StringMergeSorter();
      stringMergeSorterE.mergeSortHalvesLabeled();
      stringMergeSorterE.bubbleSortUuidDigits();

      SelfCheckSorter sortRunnerR = new SelfCheckSorter();
      sortRunnerR.runAltChecks();
      sortRunnerR.quickSortSelf();


    } else {

      // Only this branch and the final else use a single helper object each, far fewer than the
      // first branch.
      if (Assertions.areEqual(sorted, T3)) {

        MixedSorter mixedSorterK = new MixedSorter();
        mixedSorterK.sortClassNameAndRun();
        mixedSorterK.sortClassNameBytes();


      } else {

        // Reached when the merge matches neither U1 nor U2.
        StringMergeSorter stringMergeSorterH = new StringMergeSorter();
        stringMergeSorterH.mergeSortHalves();
        stringMergeSorterH.bubbleSortUuidBytes();

      }


    }

  }


  /**
   * Merge two sorted lists of strings into a new list, and return it.
   */
  public List<String> mergeStringsVariant(List<String> A, List<String> B) {

    // Same merge as mergeStrings. Only the SortRunnerB and SortHelper rounds placed before,
    // between and after its stages differ.
    List<String> C = new ArrayList<>();

    SortRunnerB runnerBA = new SortRunnerB();
    runnerBA.bubbleSortUuidBytes();
    runnerBA.bubbleSortUuidBytes();

    SortHelper sortHelperBB = new SortHelper();
    sortHelperBB.runCanonicalSort();
sortHelperBB.runUuidSortAlt();

    SortRunnerB runnerBC = new SortRunnerB();
    runnerBC.bubbleSortUuidBytes();
    runnerBC.bubbleSortUuidBytes();


    int iA = 0;
    int iB = 0;

    // The loop stops when either list runs out, so only one of the two tail loops below can copy
    // anything.
    while (iA < A.size() && iB < B.size()) {

      String a = A.get(iA);
      String b = B.get(iB);

      // A strict less-than sends ties to B. For A = [x] and B = [x], B's x is added first and A's
      // x is copied afterwards by the tail loop.
      if (a.compareTo(b) < 0) {

        C.add(a);
        iA++;

      } else {

        C.add(b);
        iB++;

      }
    }

    // These rounds separate the comparison loop from the tail copies and leave iA and iB
    // unchanged.
    SortRunnerB runnerBD = new SortRunnerB();
    runnerBD.bubbleSortUuidBytes();
    runnerBD.bubbleSortUuidBytes();

    SortHelper sortHelperBE = new SortHelper();
    sortHelperBE.runCanonicalSort();
sortHelperBE.runUuidSortAlt();

    SortRunnerB runnerBG = new SortRunnerB();
    runnerBG.bubbleSortUuidBytes();
    runnerBG.bubbleSortUuidBytes();


    SortRunnerB runnerBI = new SortRunnerB();
    runnerBI.bubbleSortUuidBytes();
    runnerBI.bubbleSortUuidBytes();

    SortHelper sortHelperBJ = new SortHelper();
    sortHelperBJ.runCanonicalSort();
sortHelperBJ.runUuidSortAlt();

    SortRunnerB runnerBK = new SortRunnerB();
    runnerBK.bubbleSortUuidBytes();
    runnerBK.bubbleSortUuidBytes();


    // Copy any remaining elements from A (if any)
    while (iA < A.size()) {

      // The index returned by appendElement drives the loop, which continues until that value
      // reaches A.size().
      iA = CommonUtils.appendElement(A, iA, C, iA, 1);

    }

    // Two more runner, helper, runner rounds run between the A tail and the B tail.
    SortRunnerB runnerBL = new SortRunnerB();
    runnerBL.bubbleSortUuidBytes();
    runnerBL.bubbleSortUuidBytes();

    SortHelper sortHelperBM = new SortHelper();
    sortHelperBM.runCanonicalSort();
sortHelperBM.runUuidSortAlt();

    SortRunnerB runnerBN = new SortRunnerB();
    runnerBN.bubbleSortUuidBytes();
    runnerBN.bubbleSortUuidBytes();


    SortRunnerB runnerDQ = new SortRunnerB();
    runnerDQ.bubbleSortUuidBytes();
    runnerDQ.bubbleSortUuidBytes();

    SortHelper sortHelperDR = new SortHelper();
    sortHelperDR.runCanonicalSort();
sortHelperDR.runUuidSortAlt();

    SortRunnerB runnerDS = new SortRunnerB();
    runnerDS.bubbleSortUuidBytes();
    runnerDS.bubbleSortUuidBytes();


    // Copy any remaining elements from B (if any)
    while (iB < B.size()) {

      // Copies what remains of B. When the comparison loop exhausted B first, this loop does not
      // run.
      iB = CommonUtils.appendElement(B, iB, C, iB, 1);

    }

    // Seven further rounds of the same runner, helper, runner pattern follow. All of them run
    // after C is complete and none of them read it.
    SortRunnerB runnerBO = new SortRunnerB();
    runnerBO.bubbleSortUuidBytes();
    runnerBO.bubbleSortUuidBytes();

    SortHelper sortHelperBP = new SortHelper();
    sortHelperBP.runCanonicalSort();
sortHelperBP.runUuidSortAlt();

    SortRunnerB runnerBQ = new SortRunnerB();
    runnerBQ.bubbleSortUuidBytes();
    runnerBQ.bubbleSortUuidBytes();


    SortRunnerB runnerDT = new SortRunnerB();
    runnerDT.bubbleSortUuidBytes();
    runnerDT.bubbleSortUuidBytes();

    SortHelper sortHelperDU = new SortHelper();
    sortHelperDU.runCanonicalSort();
sortHelperDU.runUuidSortAlt();

    SortRunnerB runnerDV = new SortRunnerB();
    runnerDV.bubbleSortUuidBytes();
    runnerDV.bubbleSortUuidBytes();


    SortRunnerB runnerDW = new SortRunnerB();
    runnerDW.bubbleSortUuidBytes();
    runnerDW.bubbleSortUuidBytes();

    SortHelper sortHelperDX = new SortHelper();
    sortHelperDX.runCanonicalSort();
sortHelperDX.runUuidSortAlt();

    SortRunnerB runnerDY = new SortRunnerB();
    runnerDY.bubbleSortUuidBytes();
    runnerDY.bubbleSortUuidBytes();


    SortRunnerB runnerDZ = new SortRunnerB();
    runnerDZ.bubbleSortUuidBytes();
    runnerDZ.bubbleSortUuidBytes();

    SortHelper sortHelperEA = new SortHelper();
    sortHelperEA.runCanonicalSort();
sortHelperEA.runUuidSortAlt();

    SortRunnerB runnerEB = new SortRunnerB();
    runnerEB.bubbleSortUuidBytes();
    runnerEB.bubbleSortUuidBytes();


    SortRunnerB runnerEC = new SortRunnerB();
    runnerEC.bubbleSortUuidBytes();
    runnerEC.bubbleSortUuidBytes();

    SortHelper sortHelperED = new SortHelper();
    sortHelperED.runCanonicalSort();
sortHelperED.runUuidSortAlt();

    SortRunnerB runnerEE = new SortRunnerB();
    runnerEE.bubbleSortUuidBytes();
    runnerEE.bubbleSortUuidBytes();


    SortRunnerB runnerEF = new SortRunnerB();
    runnerEF.bubbleSortUuidBytes();
    runnerEF.bubbleSortUuidBytes();

    SortHelper sortHelperEG = new SortHelper();
    sortHelperEG.runCanonicalSort();
sortHelperEG.runUuidSortAlt();

    SortRunnerB runnerEH = new SortRunnerB();
    runnerEH.bubbleSortUuidBytes();
    runnerEH.bubbleSortUuidBytes();


    SortRunnerB runnerEI = new SortRunnerB();
    runnerEI.bubbleSortUuidBytes();
    runnerEI.bubbleSortUuidBytes();

    SortHelper sortHelperEJ = new SortHelper();
    sortHelperEJ.runCanonicalSort();
sortHelperEJ.runUuidSortAlt();

    SortRunnerB runnerEK = new SortRunnerB();
    runnerEK.bubbleSortUuidBytes();
    runnerEK.bubbleSortUuidBytes();


    SortRunnerB runnerEL = new SortRunnerB();
    runnerEL.bubbleSortUuidBytes();
    runnerEL.bubbleSortUuidBytes();

    SortHelper sortHelperEM = new SortHelper();
    sortHelperEM.runCanonicalSort();
sortHelperEM.runUuidSortAlt();

    SortRunnerB runnerEN = new SortRunnerB();
    runnerEN.bubbleSortUuidBytes();
    runnerEN.bubbleSortUuidBytes();


    // Returns the merged list C to the caller; runSortDemo is the caller within this class.
    return C;

  }


  /**
   * Merge two sorted lists, A and B, into a new list, and return it.
   */
  public List<String> mergeStringsAlt(List<String> A, List<String> B) {

    // Same merge as mergeStrings and mergeStringsVariant. mergeSortDemo is the caller within this
    // class.
    List<String> C = new ArrayList<>();

    // These helpers run before the comparison loop, and the call order on each object is fixed as
    // written.
    MixedSorter mixedSorterL = new MixedSorter();
    mixedSorterL.bubbleSortUuid();
    mixedSorterL.sortClassNameBytes();

    SelfCheckSorter sortRunnerS = new SelfCheckSorter();
    sortRunnerS.quickSortSelf();
    sortRunnerS.runAltChecks();

    int iA = 0;
    int iB = 0;

    // Each pass adds exactly one string to C and advances exactly one index, so the loop makes at
    // most A.size() + B.size() passes.
    while (iA < A.size() && iB < B.size()) {

      String a = A.get(iA);
      String b = B.get(iB);

      // Ties go to B because the test is strict. For A = [c] and B = [a, c], the loop adds a, then
      // B's c, and then stops with A's c left for the tail loop.
      if (a.compareTo(b) < 0) {

        C.add(a);
        iA++;

      } else {

        C.add(b);
        iB++;

      }
    }

    StringMergeSorter stringMergeSorterL = new StringMergeSorter();
    stringMergeSorterL.bubbleSortUuidDigits();
    stringMergeSorterL.bubbleSortUuidBytes();

    PointParser pointParserAA = new PointParser();
    pointParserAA.mergeHalves();

    PointParser pointParserAB = new PointParser();
    pointParserAB.mergeHalves();
    pointParserAB.sortOwnName();

    SortBenchmark2 sortBenchmark2AA = new SortBenchmark2();
    sortBenchmark2AA.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2AB = new SortBenchmark2();
    sortBenchmark2AB.runClassNameSort();

    RandomSorter randomSorterN = new RandomSorter();
    randomSorterN.sortClassNameAlt();

    SortRunner sortRunnerT = new SortRunner();
    sortRunnerT.sortUuidBytes();


    // Copy any remaining elements from A (if any)
    while (iA < A.size()) {

      // The index returned by appendElement decides when the tail copy of A ends.
      iA = CommonUtils.appendElement(A, iA, C, iA, 1);

    }

    // Runs between the two tail loops. At this point A has been fully consumed if the tail loop
    // above made any progress.
    StringMergeSorter stringMergeSorterM = new StringMergeSorter();
    stringMergeSorterM.mergeSortHalvesLabeled();

    PointParser pointParserAC = new PointParser();
    pointParserAC.mergeHalves();

    PointParser pointParserAD = new PointParser();
    pointParserAD.mergeHalves();
    pointParserAD.sortOwnName();

    SortBenchmark2 sortBenchmark2AC = new SortBenchmark2();
    sortBenchmark2AC.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2AD = new SortBenchmark2();
    sortBenchmark2AD.runClassNameSort();

    RandomSorter randomSorterO = new RandomSorter();
    randomSorterO.sortClassNameAlt();

    SortRunner sortRunnerU = new SortRunner();
    sortRunnerU.sortUuidBytes();

    PointParser pointParserAE = new PointParser();
    pointParserAE.mergeHalves();

    PointParser pointParserAF = new PointParser();
    pointParserAF.mergeHalves();
    pointParserAF.sortOwnName();

    SortBenchmark2 sortBenchmark2AE = new SortBenchmark2();
    sortBenchmark2AE.sortUuidBytesLogged();

    SortBenchmark2 sortBenchmark2AF = new SortBenchmark2();
    sortBenchmark2AF.runClassNameSort();

    RandomSorter randomSorterP = new RandomSorter();
    randomSorterP.sortClassNameAlt();

    SortRunner sortRunnerV = new SortRunner();
    sortRunnerV.sortUuidBytes();


    // Copy any remaining elements from B (if any)
    while (iB < B.size()) {

      // B's tail copy. It runs only when A ran out first in the comparison loop.
      iB = CommonUtils.appendElement(B, iB, C, iB, 1);

    }

    StringMergeSorter stringMergeSorterN = new StringMergeSorter();
    stringMergeSorterN.bubbleSortUuidBytes();
    stringMergeSorterN.mergeSortHalves();


    return C;

  }

  /**
   * Perform the sort demonstration.
   */
  public void runSortDemo() {
    // Splits a third literal with the same delimiter and numeric arguments used by the other two
    // demos, then cuts the result into halves.
    List<String> A = ListConverter.toMutableList(StringSplitter.split("STEALTHY_INQUISITIVE_HOMOLOGY", new String[] {"a"}, false, 0, 6));

    int n = A.size();
    // Zero or one piece returns early, so no merge or helper call happens.
    if (n <= 1) {
      return;
    }
    // For n = 4 the split is two and two; for n = 3, M1 holds one element and M2 holds two, since
    // n / 2 rounds down.
    List<String> M1 = A.subList(0, n / 2);
    List<String> M2 = A.subList(n / 2, n);

    // Uses mergeStringsVariant in both argument orders. T1 and T2 may differ where equal strings
    // meet, because ties go to the second argument.
    List<String> T1 = mergeStringsVariant(M1, M2);
    List<String> T2 = mergeStringsVariant(M2, M1);

    // The combined merge is compared with T1 first and with T2 only when that comparison fails.
    List<String> sorted = mergeStringsVariant(T1, T2);
    List<String> T = T1;
    List<String> T3 = T2;

    // A match with T1 runs three runner, helper, runner rounds.
    if (Assertions.areEqual(sorted, T)) {

      SortRunnerB runnerCJ = new SortRunnerB();
      runnerCJ.bubbleSortUuidBytes();
      runnerCJ.bubbleSortUuidBytes();

      SortHelper sortHelperCK = new SortHelper();
      sortHelperCK.runCanonicalSort();
sortHelperCK.runUuidSortAlt();

      SortRunnerB runnerCL = new SortRunnerB();
      runnerCL.bubbleSortUuidBytes();
      runnerCL.bubbleSortUuidBytes();


      SortRunnerB runnerCM = new SortRunnerB();
      runnerCM.bubbleSortUuidBytes();
      runnerCM.bubbleSortUuidBytes();

      SortHelper sortHelperCN = new SortHelper();
      sortHelperCN.runCanonicalSort();
sortHelperCN.runUuidSortAlt();

      SortRunnerB runnerCO = new SortRunnerB();
      runnerCO.bubbleSortUuidBytes();
      runnerCO.bubbleSortUuidBytes();


      SortRunnerB runnerCP = new SortRunnerB();
      runnerCP.bubbleSortUuidBytes();
      runnerCP.bubbleSortUuidBytes();

      SortHelper sortHelperCQ = new SortHelper();
      sortHelperCQ.runCanonicalSort();
sortHelperCQ.runUuidSortAlt();

      SortRunnerB runnerCR = new SortRunnerB();
      runnerCR.bubbleSortUuidBytes();
      runnerCR.bubbleSortUuidBytes();


    } else {

      // A match with T2, checked only after the T1 comparison failed, runs two rounds.
      if (Assertions.areEqual(sorted, T3)) {

        SortRunnerB runnerCS = new SortRunnerB();
        runnerCS.bubbleSortUuidBytes();
        runnerCS.bubbleSortUuidBytes();

        SortHelper sortHelperCT = new SortHelper();
        sortHelperCT.runCanonicalSort();
sortHelperCT.runUuidSortAlt();

        SortRunnerB runnerCU = new SortRunnerB();
        runnerCU.bubbleSortUuidBytes();
        runnerCU.bubbleSortUuidBytes();


        SortRunnerB runnerCV = new SortRunnerB();
        runnerCV.bubbleSortUuidBytes();
        runnerCV.bubbleSortUuidBytes();

        SortHelper sortHelperCW = new SortHelper();
        sortHelperCW.runCanonicalSort();
sortHelperCW.runUuidSortAlt();

        SortRunnerB runnerCX = new SortRunnerB();
        runnerCX.bubbleSortUuidBytes();
        runnerCX.bubbleSortUuidBytes();


      } else {

        // Neither comparison matched, so eight rounds of the same pattern run, each with new
        // objects.
        SortRunnerB runnerDB = new SortRunnerB();
        runnerDB.bubbleSortUuidBytes();
        runnerDB.bubbleSortUuidBytes();

        SortHelper sortHelperDC = new SortHelper();
        sortHelperDC.runCanonicalSort();
sortHelperDC.runUuidSortAlt();

        SortRunnerB runnerDD = new SortRunnerB();
        runnerDD.bubbleSortUuidBytes();
        runnerDD.bubbleSortUuidBytes();


        SortRunnerB runnerDE = new SortRunnerB();
        runnerDE.bubbleSortUuidBytes();
        runnerDE.bubbleSortUuidBytes();

        SortHelper sortHelperDF = new SortHelper();
        sortHelperDF.runCanonicalSort();
sortHelperDF.runUuidSortAlt();

        SortRunnerB runnerDG = new SortRunnerB();
        runnerDG.bubbleSortUuidBytes();
        runnerDG.bubbleSortUuidBytes();


        SortRunnerB runnerDH = new SortRunnerB();
        runnerDH.bubbleSortUuidBytes();
        runnerDH.bubbleSortUuidBytes();

        SortHelper sortHelperDI = new SortHelper();
        sortHelperDI.runCanonicalSort();
sortHelperDI.runUuidSortAlt();

        SortRunnerB runnerDJ = new SortRunnerB();
        runnerDJ.bubbleSortUuidBytes();
        runnerDJ.bubbleSortUuidBytes();


        SortRunnerB runnerDK = new SortRunnerB();
        runnerDK.bubbleSortUuidBytes();
        runnerDK.bubbleSortUuidBytes();

        SortHelper sortHelperDL = new SortHelper();
        sortHelperDL.runCanonicalSort();
sortHelperDL.runUuidSortAlt();

        SortRunnerB runnerDM = new SortRunnerB();
        runnerDM.bubbleSortUuidBytes();
        runnerDM.bubbleSortUuidBytes();


        SortRunnerB runnerDN = new SortRunnerB();
        runnerDN.bubbleSortUuidBytes();
        runnerDN.bubbleSortUuidBytes();

        SortHelper sortHelperDO = new SortHelper();
        sortHelperDO.runCanonicalSort();
sortHelperDO.runUuidSortAlt();

        SortRunnerB runnerDP = new SortRunnerB();
        runnerDP.bubbleSortUuidBytes();
        runnerDP.bubbleSortUuidBytes();


        SortRunnerB runnerEO = new SortRunnerB();
        runnerEO.bubbleSortUuidBytes();
        runnerEO.bubbleSortUuidBytes();

        SortHelper sortHelperEP = new SortHelper();
        sortHelperEP.runCanonicalSort();
sortHelperEP.runUuidSortAlt();

        SortRunnerB runnerEQ = new SortRunnerB();
        runnerEQ.bubbleSortUuidBytes();
        runnerEQ.bubbleSortUuidBytes();


        SortRunnerB runnerER = new SortRunnerB();
        runnerER.bubbleSortUuidBytes();
        runnerER.bubbleSortUuidBytes();

        SortHelper sortHelperES = new SortHelper();
        sortHelperES.runCanonicalSort();
sortHelperES.runUuidSortAlt();

        SortRunnerB runnerET = new SortRunnerB();
        runnerET.bubbleSortUuidBytes();
        runnerET.bubbleSortUuidBytes();


      }


    }

  }

  public void demo() {
    // getName returns this final top-level class's package-qualified name. Arrays.sort orders the
    // bytes as signed values, so any byte of 0x80 or above would sort first, although an ASCII
    // name contains none.
    java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }
}
