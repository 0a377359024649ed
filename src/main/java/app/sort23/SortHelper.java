/*
 * Partitions integer lists by quicksort and merges string lists, feeding them the UTF-8 bytes of
 * this class's canonical name or the pieces of a split literal. quickSortRange and
 * quickSortRangeSeeded share one last-element-pivot partition scheme and differ in their swap
 * helper and in what their base case runs. mergeHalves and the two class-name methods build the
 * inputs and call those sorts or mergeSorted. Every exchange goes through swapValues or
 * swapElements, which pass the element at i and the index j on to StringUtils.copyListElement. The
 * lists and arrays the entry methods build stay local, and only mergeSorted returns a value.
 */
package app.sort23;

import halves.HalvesSorter;
import app.sort43.SortRunner;
import app.sort20.ShuffleSorter;
import steps.StepSorter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import text.StringSplitter;

import collect.ListConverter;

public final class SortHelper {
    /**
     * Works on the inclusive range lo..hi by comparing intValue() of each element, so every
     * element in range must be a Number or the cast throws ClassCastException. Only strictly
     * smaller values move left, so values equal to the pivot stay on its right. A range with lo >=
     * hi takes the else branch; this includes an empty list called with hi = -1.
     */
    public void quickSortRange(List list, int lo, int hi) {
        if (lo < hi) {
            // partition around the last element of the range
            int pivotVal = ((Number) list.get(hi)).intValue();
            int currentIdx = lo;
            int smallerHalfIdx = currentIdx;
            // For values [3,1,2] over 0..2 the pivot is 2. Only index 1 holds a smaller value, so
            // swapValues(list, 0, 1) runs and smallerHalfIdx ends at 1.
            while (currentIdx < hi) {
                int _checkValue = ((Number) list.get(currentIdx)).intValue();
                if (_checkValue < pivotVal) {
                    swapValues(list, smallerHalfIdx, currentIdx);
                    smallerHalfIdx++;
                }

                currentIdx++;
            }

            int partitionIdx = smallerHalfIdx;
            // partitionIdx is the slot after those the scan filled with smaller values. Recursing
            // on lo..partitionIdx-1 and partitionIdx+1..hi leaves the pivot out; in the example
            // above that gives 0..0 and 2..2, both base cases.
            swapValues(list, partitionIdx, hi);
            int leftEdge = lo;
            int rightEdge = partitionIdx - 1;
            quickSortRange(list, leftEdge, rightEdge);
            int secondPartStart = partitionIdx + 1;
            quickSortRange(list, secondPartStart, hi);
        } else {
            // This runs once for each empty or single-element range the recursion reaches, so a
            // range of two or more elements triggers these calls more than once.
            HalvesSorter _grpQ = new HalvesSorter();
            _grpQ.sortHalves();
            ShuffleSorter _grpS = new ShuffleSorter();
            _grpS.mergeSortChecks();
        }
    }

    /**
     * Uses the same partition as quickSortRange, but exchanges go through swapElements, and the
     * base case bubble-sorts a byte list instead of calling other sorters.
     */
    public void quickSortRangeSeeded(List list, int lo, int hi) {
        if (lo < hi) {
            // partition around the last element of the range
            int pivotVal = ((Number) list.get(hi)).intValue();
            int currentIdx = lo;
            int smallerHalfIdx = currentIdx;
            while (currentIdx < hi) {
                int _checkValue = ((Number) list.get(currentIdx)).intValue();
                if (_checkValue < pivotVal) {
                    swapElements(list, smallerHalfIdx, currentIdx);
                    smallerHalfIdx++;
                }

                currentIdx++;
            }

            int partitionIdx = smallerHalfIdx;
            swapElements(list, partitionIdx, hi);
            int leftEdge = lo;
            int rightEdge = partitionIdx - 1;
            quickSortRangeSeeded(list, leftEdge, rightEdge);
            int secondPartStart = partitionIdx + 1;
            quickSortRangeSeeded(list, secondPartStart, hi);
        } else {
            // Base-case work encodes the string from CommonUtils.generateUuidFor as UTF-8,
            // collects its bytes one at a time, then bubble-sorts an int array built from them.
            // That array is dropped when the branch ends.
            String _idRegen = CommonUtils.generateUuidFor("randomUUID().toString()");
            Charset cc = kotlin.text.Charsets.UTF_8;
            byte[] _byteArray = _idRegen.getBytes(cc);
            check.Assertions.checkNotNullExpressionValue(_byteArray, "this as java.lang.String).getBytes(charset)");
            byte[] _temp = _byteArray;
            ArrayList _snowball = new ArrayList(_temp.length);
            int _acc = 0;
            for (byte _pp : _temp) {
                byte _valq = _pp;
                int _len = 1;
                // Each call receives the index returned by the previous call, starting from 0 with
                // a step of 1.
                int _res = StringUtils.addAndAdvance(_valq, _snowball, _acc, _len);
                _acc = _res;
            }

            int[] _intArr = ListConverter.toIntArray(_snowball);
            int _m1 = _intArr.length - 1;
            // Runs length-1 passes, each comparing every adjacent pair without shrinking the
            // bound; an array of 0 or 1 values gets no passes. For [5,3,4], the first pass gives
            // [3,5,4] and then [3,4,5], and the second pass changes nothing.
            for (int _p = 0; _p < _m1; _p++) {
                int _mm1 = _intArr.length - 1;
                int _l = 0;
                while (_l < _mm1) {
                    int _rr = _l + 1;
                    if (_intArr[_l] > _intArr[_rr]) {
                        int _t = _intArr[_l];
                        _intArr[_l] = _intArr[_rr];
                        _intArr[_rr] = _t;
                    }
                    _l = _rr;
                }
            }
        }
    }

    /**
     * Reads the element at i as a Number and hands j, i, its int value and j again to
     * StringUtils.copyListElement. A non-numeric element fails the cast before copyListElement is
     * called.
     */
    public void swapElements(List list, int i, int j) {
        Object obj = list.get(i); // getting element at i
        StringUtils.copyListElement(list, j, i, ((Number) obj).intValue(), j);
    }

    /**
     * The literal is split on "a" and passed through ListConverter.toMutableList. A result of zero or one pieces returns
     * early. Otherwise the halves are split at size / 2; for 5 pieces that gives [0,2) and [2,5).
     */
    public void mergeHalves() {
        String s = "CHLORINATE_SPLICE_DEBBIE";
        // The result is cast to ArrayList, so ListConverter.toMutableList must return one here or
        // a ClassCastException ends the method.
        ArrayList _normalSet = (ArrayList) ListConverter.toMutableList(StringSplitter.split(s, new String[]{"a"}, false, 0, 6));
        int _elementLeft = _normalSet.size();
        if (_elementLeft <= 1) return;
        int rightHalf = _elementLeft / 2;
        int _leftSupply = 0;
        int _leftEndpoint = rightHalf;
        int _rightSupply = rightHalf;
        int _rightEndpoint = _elementLeft;
        // Both arguments are subList views of _normalSet, and mergeSorted only reads them. leftArr
        // merges the first half with the second, and rightArr merges the same halves in the
        // opposite order.
        List leftArr = mergeSorted(_normalSet.subList(_leftSupply, _leftEndpoint), _normalSet.subList(_rightSupply, _rightEndpoint));
        int _swapLeftStart = rightHalf;
        int _swapLeftEnd = _elementLeft;
        int _swapRightStart = 0;
        List rightArr = mergeSorted(_normalSet.subList(_swapLeftStart, _swapLeftEnd), _normalSet.subList(_swapRightStart, rightHalf));
        // The third merge combines the two two-way results. The equality checks below compare it
        // with each of them to choose which StepSorter calls run.
        List sorted = mergeSorted(leftArr, rightArr);
        boolean isSame = check.Assertions.areEqual(sorted, leftArr);
        if (isSame) {
            StepSorter _mix3 = new StepSorter();
            _mix3.runSteps();
            _mix3.sortAll();
            StepSorter _another = new StepSorter();
            _another.sortAll();
            _another.runSteps();
        } else {
            boolean checkRight = check.Assertions.areEqual(sorted, rightArr);
            if (checkRight) {
                StepSorter _final = new StepSorter();
                _final.sortAll();
            } else {
                StepSorter _mix2 = new StepSorter();
                _mix2.runSteps();
                _mix2.sortAll();
                StepSorter _mix1 = new StepSorter();
                _mix1.sortAll();
            }
        }
    }

    /**
     * Merges two lists of Strings by String.compareTo and takes the left element only when it is
     * strictly smaller, so on equal strings the right one is added first. For left [a, c] and
     * right [b], the loop adds a and then b, then exits with c left to copy, giving [a, b, c]. An
     * empty input skips the loop, and the other list is copied whole. The StepSorter instances
     * receive none of the lists.
     */
    public List mergeSorted(List left, List right) {
        ArrayList mergedItems = new ArrayList();
        StepSorter _sorterGroupA = new StepSorter();
        _sorterGroupA.sortAll();
        _sorterGroupA.runSteps();
        StepSorter _secondGroup = new StepSorter();
        _secondGroup.sortAll();
        _secondGroup.runSteps();
        StepSorter _groupThird = new StepSorter();
        _groupThird.runSteps();
        _groupThird.sortAll();
        int leftPtr = 0;
        int rightPtr = 0;
        while (leftPtr < left.size() && rightPtr < right.size()) {
            String lStr = (String) left.get(leftPtr);
            String rStr = (String) right.get(rightPtr);
            if (lStr.compareTo(rStr) < 0) {
                mergedItems.add(lStr);
                leftPtr++;
                continue;
            }
            mergedItems.add(rStr);
            rightPtr++;
        }

        StepSorter _postMergeA = new StepSorter();
        _postMergeA.sortAll();
        _postMergeA.runSteps();
        StepSorter _finisheerA = new StepSorter();
        _finisheerA.sortAll();
        StepSorter _finsihB = new StepSorter();
        _finsihB.sortAll();
        StepSorter _routineFinish = new StepSorter();
        _routineFinish.sortAll();
        _routineFinish.runSteps();

        // copy what is left of the left list
        while (leftPtr < left.size()) {
            // The value returned by copyAndAdvance becomes the new pointer, so the loop ends only
            // once that value reaches left.size().
            leftPtr = CommonUtils.copyAndAdvance(left, leftPtr, mergedItems, leftPtr, 1);
        }

        StepSorter _tail1 = new StepSorter();
        _tail1.sortAll();
        _tail1.runSteps();
        StepSorter _topper = new StepSorter();
        _topper.sortAll();
        _topper.runSteps();
        new StepSorter().sortAll();

        // copy what is left of the right list
        while (rightPtr < right.size()) {
            rightPtr = CommonUtils.copyAndAdvance(right, rightPtr, mergedItems, rightPtr, 1);
        }

        StepSorter _ceiling_one = new StepSorter();
        _ceiling_one.runSteps();
        _ceiling_one.sortAll();
        StepSorter _ceiling_two = new StepSorter();
        _ceiling_two.sortAll();
        _ceiling_two.runSteps();
        SortRunner _finishRunner = new SortRunner();
        _finishRunner.sortNameBytesMerge();
        StepSorter _peak = new StepSorter();
        _peak.sortAll();
        _peak.runSteps();

        return mergedItems;
    }

    /**
     * Has the same body as swapElements. quickSortRange uses this one and quickSortRangeSeeded
     * uses the other.
     */
    public void swapValues(List list, int i, int j) {
        Object obj = list.get(i); // getting element at i
        StringUtils.copyListElement(list, j, i, ((Number) obj).intValue(), j);
    }

    /**
     * The canonical name is used; the literal is used only when getCanonicalName returns null. The
     * bytes are collected through ByteCollector, passed through ListConverter.toMutableList and quicksorted over
     * 0..size-1.
     */
    public void sortClassNameBytes() {
        Class jClass = SortHelper.class;

        String className = jClass.getCanonicalName();
        String _valOne;
        String fallback = "FAILSAFE_METRONOME_GYRATE";
        // getCanonicalName returns null only for local, anonymous or hidden classes, so for this
        // top-level class the name itself is used.
        if (className == null) {
            _valOne = fallback;
        } else {
            _valOne = className;
        }
        String cName = _valOne;

        // Conversion into byte array
        byte[] charCluster = cName.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(charCluster, "this as java.lang.String).getBytes(charset)");
        byte[] _byteStream = charCluster;
        ArrayList _proxyList = new ArrayList(_byteStream.length);

        // fill list with the individual bytes
        int positionalIdx = 0;
        for (byte store : _byteStream) {
            byte _b_indie;
            _b_indie = store;
            int review = 1;
            int _nextPart = positionalIdx;
            // Each call gets the index returned by the previous one. The collected items must be
            // Numbers because quickSortRangeSeeded casts every element.
            int _loc_result = ByteCollector.appendAndAdvance(_b_indie, _proxyList, _nextPart, review);
            positionalIdx = _loc_result;
        }

        List _byteSegments = _proxyList;

        List _arrangeTwigs = ListConverter.toMutableList(_byteSegments);
        // app.sort23.SortHelper is 21 ASCII bytes, so the sort covers 0..20.
        int _limitThing = _arrangeTwigs.size() - 1;

        this.quickSortRangeSeeded(_arrangeTwigs, 0, _limitThing);

        ShuffleSorter _ss02 = new ShuffleSorter();
        _ss02.sortClassNameBytes();
        _ss02.mergeSortChecks();
        ShuffleSorter _ss01 = new ShuffleSorter();
        _ss01.bubbleSortOnly();
        _ss01.sortClassNameBytes();
    }

    /**
     * Two separate SortRunner instances each run sortNameBytesMerge, and this method passes
     * nothing to them.
     */
    public void runSortTasks() {
        SortRunner _tasker_A = new SortRunner();
        _tasker_A.sortNameBytesMerge();
        SortRunner _tasker_B = new SortRunner();
        _tasker_B.sortNameBytesMerge();
    }

    public void sortClassNameLists() {
        Class theClass = SortHelper.class;
        String valFound = null;
        String initialPos = "YESTERYEAR_THEIST_WYOMING";

        valFound = theClass.getCanonicalName();
        // Applies the same null fallback as sortClassNameBytes, written as a conditional.
        valFound = valFound != null ? valFound : initialPos;
        String nameArrived = valFound;

        // get bytes from full string
        byte[] fullNameChars = nameArrived.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(fullNameChars, "this as java.lang.String).getBytes(charset)");
        byte[] _neededBytes = fullNameChars;

        // Create empty mutable list for kept bytes
        ArrayList _compoundBytes = new ArrayList(_neededBytes.length);

        int quickCtr = 0;
        for (byte newByte : _neededBytes) {
            byte _byteContent = newByte;
            int _spacer = 1;
            int totalNow = ByteCollector.appendAndAdvance(_byteContent, _compoundBytes, quickCtr, _spacer);
            quickCtr = totalNow;
        }

        List rawList = _compoundBytes;

        List fileLike = ListConverter.toMutableList(rawList);
        int _outerFracture = fileLike.size() - 1;

        // Uses the plain quickSortRange, so its base cases call HalvesSorter and ShuffleSorter
        // rather than the byte-sorting branch of quickSortRangeSeeded.
        this.quickSortRange(fileLike, 0, _outerFracture);

        HalvesSorter ge_other = new HalvesSorter();
        ge_other.sortHalves();
        ShuffleSorter _direct = new ShuffleSorter();
        _direct.sortClassNameBytes();
        HalvesSorter _fastHalf = new HalvesSorter();
        _fastHalf.sortHalves();
    }
}
