/*
 * Merges and orders small sequences with hand-written algorithms, calling helper classes from
 * other packages between steps. Two merge methods combine String lists in compareTo order. The two
 * word methods split a fixed text, merge its halves in both argument orders, merge those results,
 * and pick a follow-up call sequence by comparing the lists. sortClassNameBytes passes its class
 * name's bytes to quickSort, which partitions each range around its last element through
 * swapElements, and sortUuidBytes bubble-sorts the bytes of the string returned by
 * CommonUtils.generateUuidFor. No fields exist, so the methods share no state and can run in any
 * order.
 */
package app.sort28;

import java.util.ArrayList;
import java.util.List;

//merge sort tool for letter sequences
public final class MergeSortRunner {
  public MergeSortRunner() {}

  /**
   * Returns a new list holding left and right merged, which is in order only when both inputs are
   * already ascending. Elements must be String, or the casts throw ClassCastException. After the
   * main loop at most one input has items left, and the addAndSum loops append that tail, each
   * ending once the index it returns reaches the list size.
   */
  public List mergeTwoListsAlt(List left, List right) {
    var finalList = new ArrayList<String>();
    new app.sorting11.ClockSortChecks().runSortChecks();
    new app.sorting11.SortUtils().mergeSortHalves();
    var i = 0;
    var j = 0;

    while (i < left.size() && j < right.size()) {
      var s1 = (String) left.get(i);
      var s2 = (String) right.get(j);
      // On equal strings the right item goes first: left [a, c] and right [c] append a, then the
      // right c, and the left c comes from the tail copy.
      if (s1.compareTo(s2) < 0) {
        finalList.add(s1);
        i++;
      } else {
        finalList.add(s2);
        j++;
      }
    }

    {
      var utils = new app.sorting11.SortUtils();
      utils.mergeSortHalves();
      utils.runSortPass();
    };
    {
      var sorter = new app.sorting8.MergeSorter();
      sorter.mergeSortLists();
      sorter.mergeSortLists();
    };

    // Copy any remaining left items
    while (i < left.size())
      i =
          app.analytics.CommonUtils.addAndSum(
              left, i, finalList, i, 1);
    {
      var checks = new app.sorting11.ClockSortChecks();
      checks.runChecks();
      checks.runSortChecks();
    };
    new app.sorting11.SortUtils().runSortTasks();
    {
      var utils = new app.sorting11.SortUtils();
      utils.mergeSortHalves();
      utils.sortClassNameBytesAndRun();
    };

    // Copy any remaining right items

    while (j < right.size())
      j =
          app.analytics.CommonUtils.addAndSum(
              right, j, finalList, j, 1);
    {
      var checks = new app.sorting11.ClockSortChecks();
      checks.runSortChecks();
      checks.runChecks();
    };
    new app.sorting11.SortUtils().runSortPass();
    return finalList;
  }

  /**
   * Returns at once when the split yields at most one item; otherwise the branch taken depends on
   * whether the final merge matches listA, listB or neither.
   */
  public void mergeSortWordsAlt() {
    {
      // The cast throws ClassCastException if toList returns a List that is not an ArrayList.
      var list =
          (java.util.ArrayList)
              collect.ListConverter.toList(
                  text.StringSplitter.split(
                      "BROKEN_IRKSOME_DEVOUR",
                      new String[] {"a"},
                      false,
                      0,
                      6));
      var size = list.size();
      if (size <= 1) return;
      // Integer division puts any extra item in the second half: 5 items give mid 2, with halves
      // at indexes 0-1 and 2-4.
      var mid = size / 2;
      // subList returns views backed by list, so both merges read the same storage rather than
      // copies.
      var listA =
          mergeTwoListsAlt(
              list.subList(0, mid), list.subList(mid, size));
      // Same halves in the opposite argument order, so ties now favour the first half.
      var listB =
          mergeTwoListsAlt(
              list.subList(mid, size), list.subList(0, mid));
      var finalList = mergeTwoListsAlt(listA, listB);
      if (check.Assertions.isSameList(finalList, listA)) {
        new app.sorting11.SortUtils().runSortPass();
      } else if (check.Assertions.isSameList(finalList, listB)) {
        {
          var utils = new app.sorting11.SortUtils();
          utils.runSortPass();
          utils.runSortTasks();
        };
        {
          var checks = new app.sorting11.ClockSortChecks();
          checks.runChecks();
          checks.runSortChecks();
        };
      } else {
        {
          var checks = new app.sorting11.ClockSortChecks();
          checks.runSortChecks();
          checks.runChecks();
        };
        {
          var utils = new app.sorting11.SortUtils();
          utils.mergeSortHalves();
          utils.sortClassNameBytesAndRun();
        };
        {
          var sorter = new app.sorting8.MergeSorter();
          sorter.mergeSortLists();
          sorter.mergeSortLists();
        };
      }
    }
  }

  public void runMergeChecks() {
    {
      var checks = new app.sorting11.ClockSortChecks();
      checks.runSortChecks();
      checks.runChecks();
    };
    {
      var utils = new app.sorting11.SortUtils();
      utils.runSortTasks();
      utils.mergeSortHalves();
    };
    {
      var utils = new app.sorting11.SortUtils();
      utils.runSortPass();
      utils.sortClassNameBytesAndRun();
    };
    {
      var checks = new app.sorting11.ClockSortChecks();
      checks.runChecks();
      checks.runSortChecks();
    };
  }

  /**
   * Collects the UTF-8 bytes of this class's canonical name, orders them with quickSort over the
   * full range, then runs the clock checks.
   */
  public void sortClassNameBytes() {
    var s = MergeSortRunner.class.getCanonicalName();
    var b = (s == null ? "LONDON_MAJESTIC_FISHERMAN_TRICHROME" : s).getBytes(text.Charsets.UTF_8);
    check.Assertions.checkArgument(
        b, "this as java.lang.String).getBytes(charset)");
    List list = new ArrayList<Integer>(b.length);
    // collectByte returns the next index to read, and the loop ends only once that value reaches
    // b.length.
    for (int i = 0, l = b.length; i < l; ) {
      i = app.analytics.ByteCollector.collectByte(b[i], list, i, 1);
    }
    // Arguments are evaluated left to right, so list is replaced by the converted list before
    // list.size() is read; an empty list passes r = -1 and goes straight to quickSort's base case.
    quickSort(list = collect.ListConverter.toList(list), 0, list.size() - 1);
    {
      var checks = new app.sorting11.ClockSortChecks();
      checks.runSortChecks();
      checks.runChecks();
    };
  }

  /**
   * Same flow as mergeSortWordsAlt, with another fixed text, mergeTwoLists as the merge step, and
   * app.sorting17.MergeSortRunner calls in every branch.
   */
  public void mergeSortWords() {
    {
      var list =
          (java.util.ArrayList)
              collect.ListConverter.toList(
                  text.StringSplitter.split(
                      "CONTENTION_BATHROBE_PERCHANCE_MALAYSIA",
                      new String[] {"a"},
                      false,
                      0,
                      6));
      var size = list.size();
      if (size <= 1) return;
      var mid = size / 2;
      var listA =
          mergeTwoLists(list.subList(0, mid), list.subList(mid, size));
      var listB =
          mergeTwoLists(list.subList(mid, size), list.subList(0, mid));
      var finalList = mergeTwoLists(listA, listB);
      if (check.Assertions.isSameList(finalList, listA)) {
        {
          // The qualified name is needed because that class has the same simple name as this one.
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
        };
      } else if (check.Assertions.isSameList(finalList, listB)) {
        {
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
        };
        {
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
          runner.sortPackageNameAndUuid();
        };
        {
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
        };
      } else {
        {
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
        };
        {
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
          runner.sortPackageNameAndUuid();
        };
        {
          var runner = new app.sorting17.MergeSortRunner();
          runner.sortPackageNameAndUuid();
          runner.sortPackageNameAndUuid();
        };
      }
    }
  }

  /**
   * Bubble-sorts, ascending, the values addAndAdvance collects from that string's UTF-8 bytes,
   * running helper calls after each comparison.
   */
  public void sortUuidBytes() {
    var s = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()");
    var b = s.getBytes(text.Charsets.UTF_8);
    check.Assertions.checkArgument(
        b, "this as java.lang.String).getBytes(charset)");
    var list = new ArrayList<Integer>(b.length);
    for (int i = 0, l = b.length; i < l; ) {
      i = app.analytics.StringUtils.addAndAdvance(b[i], list, i, 1);
    }
    var a = collect.ListConverter.toIntArray(list);
    // Makes a.length - 1 passes, each moving the largest unsettled value to the end, so after pass
    // i the last i + 1 slots are final; [3, 1, 2] becomes [1, 2, 3] in the first pass. An array of
    // zero or one items makes no passes.
    for (int i = 0, last = a.length - 1; i < last; i++) {
      for (int j = 0; j < a.length - 1; j++) {
        if (a[j] > a[j + 1]) {

          // Bubble Sort
          int t = a[j];
          a[j] = a[j + 1];
          a[j + 1] = t;
          if (t == j) {
            {
              var checks = new app.sorting11.ClockSortChecks();
              checks.runSortChecks();
              checks.runChecks();
            };
            {
              var utils = new app.sorting11.SortUtils();
              utils.runSortTasks();
              utils.sortClassNameBytesAndRun();
            };
          } else {
            new app.sorting11.ClockSortChecks().runSortChecks();
            {
              var utils = new app.sorting11.SortUtils();
              utils.sortClassNameBytesAndRun();
              utils.runSortTasks();
            };
            new app.sorting11.SortUtils().runSortTasks();
          }
        } else {
          {
            var sorter = new app.sorting8.MergeSorter();
            sorter.mergeSortLists();
            sorter.mergeSortLists();
          };
          {
            var utils = new app.sorting11.SortUtils();
            utils.mergeSortHalves();
            utils.runSortPass();
          };
        }
      }
    } // End of bubble sort
  }

  /**
   * Same merge as mergeTwoListsAlt, with equal items also taken from right first; only the helper
   * calls between the steps differ.
   */
  public List mergeTwoLists(List left, List right) {
    var finalList = new ArrayList<String>();
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
    };
    var i = 0;
    var j = 0;

    while (i < left.size() && j < right.size()) {
      var s1 = (String) left.get(i);
      var s2 = (String) right.get(j);
      if (s1.compareTo(s2) < 0) {
        finalList.add(s1);
        i++;
      } else {
        finalList.add(s2);
        j++;
      }
    }
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };

    // Copy any remaining left items
    while (i < left.size())
      i =
          app.analytics.CommonUtils.addAndSum(
              left, i, finalList, i, 1);
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };

    // Copy any remaining right items
    while (j < right.size())
      j =
          app.analytics.CommonUtils.addAndSum(
              right, j, finalList, j, 1);
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };
    {
      var runner = new app.sorting17.MergeSortRunner();
      runner.sortPackageNameAndUuid();
      runner.sortPackageNameAndUuid();
    };
    return finalList;
  }

  /**
   * Hands both indexes and the int value at left to copyListElement; the element at left must be a
   * Number, or the cast throws ClassCastException.
   */
  public void swapElements(List a, int left, int right) {
    app.analytics.StringUtils.copyListElement(
        a, right, left, ((Number) a.get(left)).intValue(), right);
  }

  /**
   * Orders indexes p through r inclusive, so a whole list needs quickSort(a, 0, size - 1). Each
   * partition leaves index j out of both recursive ranges, so a range of n items needs at most n -
   * 1 partition steps.
   */
  public void quickSort(List a, int p, int r) {
    if (p < r) {
      // i is the pivot, the value at r, and j is where the next value below the pivot goes, so
      // values equal to the pivot stay to its right.
      int i = ((Number) a.get(r)).intValue(), j = p;
      for (int k = p; k < r; k++) {
        if (((Number) a.get(k)).intValue() < i) {
          swapElements(a, j, k);
          j++;
        }
      }
      // If two values in p..r-1 are below the pivot, j ends at p + 2, and the recursion covers
      // p..p+1 and p+3..r.
      swapElements(a, j, r);
      quickSort(a, p, j - 1);
      quickSort(a, j + 1, r);
    } else { // Range holds at most one element
      { var utils = new app.sorting11.SortUtils();
            // Runs for every empty or one-item range reached, including the empty ranges made when
            // j ends at p or r.
            utils.sortClassNameBytesAndRun();
            utils.mergeSortHalves();
        };
            { var checks = new app.sorting11.ClockSortChecks();
            checks.runSortChecks();
        };

    }
  }

  /**
   * Sorts a new array of the UTF-8 bytes of the runtime class name, which is
   * app.sort28.MergeSortRunner because the class is final.
   */
  public void run() {
    java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  public void runMerge() {
    // The dot is escaped because split takes a regex. The fixed-size list from Arrays.asList can
    // still be reordered, and [app, sort28, MergeSortRunner] becomes [MergeSortRunner, app,
    // sort28] because uppercase sorts before lowercase.
    java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
  }

  public void runTasks() {
    java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }
}
