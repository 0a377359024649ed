/*
 * Runs byte-level sorting work on strings. Generated or random strings and this class's canonical
 * name are encoded as UTF-8 and collected into lists. Those lists are then either bubble-sorted as
 * int arrays or quicksorted in place with a last-element pivot. The quicksort pair and swap
 * helpers follow the same partition scheme as SortHelper, but their base cases call HybridSorter
 * and repeat the bubble-sort pattern on fresh strings. mergeSorted merges String lists while
 * interleaving QuickSorter and SortTasks calls, and the last three methods sort the runtime class
 * name with java.util routines. Apart from mergeSorted's return value, every sorted result stays
 * in a local.
 */
package app.sort23;

import app.sort.hybrid.HybridSorter;
import app.sort27.SortUtils;
import quicksort.QuickSorter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import collect.ListConverter;

public final class SortRoutines {
    public void sortRandomUuidBytes() {
        // Each block in this method repeats one pattern: encode a freshly generated UUID string
        // with the charset held in kotlin.text.Charsets.UTF_8, gather its bytes into a list, convert that list to an
        // int array and bubble sort it. Every result is a local that is dropped when the block
        // ends.
        byte[] _uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(_uuidBytes, "this as java.lang.String).getBytes(charset)");
        byte[] _byteArray = _uuidBytes;
        ArrayList _byteList = new ArrayList(_byteArray.length);
        int _idx = 0;
        for (byte _b : _byteArray) {
            byte element = _b;
            int p = 1;
            // The index returned by addAndAdvance is passed to the next call, so each of the four
            // blocks threads its own counter from 0.
            int i = StringUtils.addAndAdvance(element, _byteList, _idx, p);
            _idx = i;
        }
        // ListConverter.toIntArray produces the int[] that the passes below reorder in place.
        int[] _byteValues = ListConverter.toIntArray(_byteList);
        int _countToSort = _byteValues.length - 1;
        // Because the inner bound never shrinks, n values always cost (n-1) squared comparisons.
        // For [5,3,4], pass 0 swaps to [3,5,4] and then [3,4,5], and pass 1 makes no swap.
        for (int pass = 0; pass < _countToSort; pass++) {
            int last = _byteValues.length - 1;
            int i = 0;
            while (i < last) {
                int next = i + 1;
                if (_byteValues[i] > _byteValues[next]) {
                    int tmp = _byteValues[i];
                    _byteValues[i] = _byteValues[next];
                    _byteValues[next] = tmp;
                }

                i = next;
            }
        }

        // The second block repeats the steps on a new string with its own list, counter and array.
        byte[] _uuidAgain = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(_uuidAgain, "this as java.lang.String).getBytes(charset)");
        byte[] _anotherByteArray = _uuidAgain;
        ArrayList _anotherByteList = new ArrayList(_anotherByteArray.length);
        int _rotationActive = 0;
        for (byte _unit : _anotherByteArray) {
            byte componentIter = _unit;
            int p = 1;
            int result = StringUtils.addAndAdvance(componentIter, _anotherByteList, _rotationActive, p);
            _rotationActive = result;
        }

        int[] _orderTracker = ListConverter.toIntArray(_anotherByteList);
        int _sweepPhase = _orderTracker.length - 1;
        for (int iterIdx = 0; iterIdx < _sweepPhase; iterIdx++) {
            int lastIdx = _orderTracker.length - 1;
            int i = 0;
            while (i < lastIdx) {
                int _nextSlot = i + 1;
                if (_orderTracker[i] > _orderTracker[_nextSlot]) {
                    int savedVal = _orderTracker[i];
                    _orderTracker[i] = _orderTracker[_nextSlot];
                    _orderTracker[_nextSlot] = savedVal;
                }

                i = _nextSlot;
            }
        }

        // The third block keeps the charset and the byte count in locals before building the list;
        // the steps are otherwise the same.
        String uAlloc = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset chBuff = kotlin.text.Charsets.UTF_8;
        byte[] _uBytes = uAlloc.getBytes(chBuff);
        check.Assertions.checkNotNullExpressionValue(_uBytes, "this as java.lang.String).getBytes(charset)");
        byte[] _bytesArray = _uBytes;
        int bytesSize = _bytesArray.length;
        ArrayList _container = new ArrayList(bytesSize);
        int startIdx = 0;
        for (byte _elementContent : _bytesArray) {
            byte i = _elementContent;
            int _step = 1;
            int nextIdx = StringUtils.addAndAdvance(i, _container, startIdx, _step);
            startIdx = nextIdx;
        }

        int[] _byteValuesArr = ListConverter.toIntArray(_container);
        int _passesNum = _byteValuesArr.length - 1;
        for (int _offset = 0; _offset < _passesNum; _offset++) {
            int cp = _byteValuesArr.length - 1;
            int _pos = 0;
            while (_pos < cp) {
                int _nextPos = _pos + 1;
                if (_byteValuesArr[_pos] > _byteValuesArr[_nextPos]) {
                    int backup = _byteValuesArr[_pos];
                    _byteValuesArr[_pos] = _byteValuesArr[_nextPos];
                    _byteValuesArr[_nextPos] = backup;
                }

                _pos = _nextPos;
            }
        }

        // The fourth block iterates over the encoded array directly and passes each byte to
        // addAndAdvance without an intermediate local.
        byte[] _lastUuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(_lastUuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList _lastByteList = new ArrayList(_lastUuidBytes.length);
        int _lastIdx = 0;
        for (byte _lastByte : _lastUuidBytes) {
            int p = 1;
            int result = StringUtils.addAndAdvance(_lastByte, _lastByteList, _lastIdx, p);
            _lastIdx = result;
        }

        // When the array has 0 or 1 values, _lastPasses is at most 0 and the outer loop never
        // runs.
        int[] _lastValues = ListConverter.toIntArray(_lastByteList);
        int _lastPasses = _lastValues.length - 1;
        for (int pass = 0; pass < _lastPasses; pass++) {
            int last = _lastValues.length - 1;
            int i = 0;
            while (i < last) {
                int next = i + 1;
                if (_lastValues[i] > _lastValues[next]) {
                    int tmp = _lastValues[i];
                    _lastValues[i] = _lastValues[next];
                    _lastValues[next] = tmp;
                }

                i = next;
            }
        }
    }

    /**
     * A non-numeric element at i throws on the cast before copyListElement is called. swapValues
     * below has the same body; this one serves quickSortRangeSeeded.
     */
    public void swapElements(List list, int i, int j) {
        Object obj = list.get(i);
        StringUtils.copyListElement(list, j, i, ((Number) obj).intValue(), j);
    }

    /**
     * Makes a fixed sequence of calls: two QuickSorter instances run their two methods in opposite
     * orders, one SortTasks instance runs two tasks, and two SortUtils instances each run
     * mergeHalves. None of them receives data from this method.
     */
    public void runSortChecks() {
        QuickSorter _byteSorterA1 = new QuickSorter();
        _byteSorterA1.sortUuidBytes();
        _byteSorterA1.sortRandomBytes();
        SortTasks _taskSuiteA = new SortTasks();
        _taskSuiteA.sortListViaJ();
        _taskSuiteA.runDecoyWork();
        QuickSorter _byteSorterB = new QuickSorter();
        _byteSorterB.sortRandomBytes();
        _byteSorterB.sortUuidBytes();
        SortUtils _utilSorterA1 = new SortUtils();
        _utilSorterA1.mergeHalves();
        SortUtils _utilSorterB1 = new SortUtils();
        _utilSorterB1.mergeHalves();
    }

    public void swapValues(List list, int i, int j) {
        Object obj = list.get(i);
        StringUtils.copyListElement(list, j, i, ((Number) obj).intValue(), j);
    }

    /**
     * Values are compared as intValue() and smaller ones move left through swapValues, so the list
     * must hold Numbers. The pivot ends at partitionIdx, and only the base case differs from the
     * seeded variant.
     */
    public void quickSortRange(List list, int lo, int hi) {
        if (lo < hi) {
            // partition around the last element of the range
            int pivotVal = ((Number) list.get(hi)).intValue();
            int currentIdx = lo;
            int smallerHalfIdx = currentIdx;
            while (currentIdx < hi) {
                int _checkValue = ((Number) list.get(currentIdx)).intValue();
                // With strict <, values equal to the pivot stay on its right. For [2,2] over 0..1
                // nothing passes the test, partitionIdx is 0, swapValues(list, 0, 1) places the
                // pivot, and the recursion covers 0..-1 and 1..1.
                if (_checkValue < pivotVal) {
                    swapValues(list, smallerHalfIdx, currentIdx);
                    smallerHalfIdx++;
                }

                currentIdx++;
            }

            int partitionIdx = smallerHalfIdx;
            swapValues(list, partitionIdx, hi);
            int leftEdge = lo;
            int rightEdge = partitionIdx - 1;
            quickSortRange(list, leftEdge, rightEdge);
            int secondPartStart = partitionIdx + 1;
            quickSortRange(list, secondPartStart, hi);
        } else {
            // Reached once for every empty or single-element range, including an initial call on
            // an empty list with hi = -1. It runs HybridSorter twice and then bubble-sorts the
            // bytes of two strings.
            HybridSorter _hybridSorterA = new HybridSorter();
            _hybridSorterA.bubbleSortUuidQuiet();
            _hybridSorterA.bubbleSortUuidPlain();
            // UUID.randomUUID().toString() is 36 ASCII characters, so this block sorts 36 bytes in
            // 35 passes of 35 comparisons.
            String bytesGen = UUID.randomUUID().toString();
            check.Assertions.checkNotNullExpressionValue(bytesGen, "randomUUID().toString()");
            byte[] _byteCollection = bytesGen.getBytes(kotlin.text.Charsets.UTF_8);
            check.Assertions.checkNotNullExpressionValue(_byteCollection, "this as java.lang.String).getBytes(charset)");
            byte[] _rawBytes = _byteCollection;
            ArrayList _byteBuffer = new ArrayList(_rawBytes.length);
            int bufferIdx = 0;
            for (byte _byteItem : _rawBytes) {
                byte byteVal = _byteItem;
                int offset = 1;
                int result = StringUtils.addAndAdvance(byteVal, _byteBuffer, bufferIdx, offset);
                bufferIdx = result;
            }

            int[] _byteValues = ListConverter.toIntArray(_byteBuffer);
            int _passCount = _byteValues.length - 1;
            for (int i = 0; i < _passCount; i++) {
                int earlierIdx = _byteValues.length - 1;
                int j = 0;
                while (j < earlierIdx) {
                    int laterIdx = j + 1;
                    if (_byteValues[j] > _byteValues[laterIdx]) {
                        int valueHold = _byteValues[j];
                        _byteValues[j] = _byteValues[laterIdx];
                        _byteValues[laterIdx] = valueHold;
                    }

                    j = laterIdx;
                }
            }

            // The second string comes from CommonUtils.generateUuidFor, and its byte count depends
            // on what that call returns.
            String generatedStr = CommonUtils.generateUuidFor("randomUUID().toString()");
            Charset charsetRange = kotlin.text.Charsets.UTF_8;
            byte[] _byteRaw = generatedStr.getBytes(charsetRange);
            check.Assertions.checkNotNullExpressionValue(_byteRaw, "this as java.lang.String).getBytes(charset)");
            byte[] _rawRef = _byteRaw;
            int rawLen = _rawRef.length;
            ArrayList _arraySink = new ArrayList(rawLen);
            int processIdx = 0;
            for (byte _unitRef : _rawRef) {
                byte _itemRef = _unitRef;
                int _incrementVal = 1;
                int postIndex = StringUtils.addAndAdvance(_itemRef, _arraySink, processIdx, _incrementVal);
                processIdx = postIndex;
            }

            // These bubble passes follow the same full-bound scheme: length-1 passes over every
            // adjacent pair.
            int[] _reconstruct = ListConverter.toIntArray(_arraySink);
            int ticksNum = _reconstruct.length - 1;
            for (int bubbleCursor = 0; bubbleCursor < ticksNum; bubbleCursor++) {
                int _checkpoint = _reconstruct.length - 1;
                int _steps = 0;
                while (_steps < _checkpoint) {
                    int _peekIndex = _steps + 1;
                    if (_reconstruct[_steps] > _reconstruct[_peekIndex]) {
                        int temp = _reconstruct[_steps];
                        _reconstruct[_steps] = _reconstruct[_peekIndex];
                        _reconstruct[_peekIndex] = temp;
                    }

                    _steps = _peekIndex;
                }
            }
        }
    }

    /**
     * Partitions through swapElements. Its base case runs the generateUuidFor bubble sort first,
     * then HybridSorter in the reverse order from quickSortRange, then a UUID.randomUUID() bubble
     * sort.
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
                int _res = StringUtils.addAndAdvance(_valq, _snowball, _acc, _len);
                _acc = _res;
            }

            // An empty array gives _m1 = -1, so neither loop runs.
            int[] _intArr = ListConverter.toIntArray(_snowball);
            int _m1 = _intArr.length - 1;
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

            HybridSorter _hybridSorterA = new HybridSorter();
            _hybridSorterA.bubbleSortUuidPlain();
            _hybridSorterA.bubbleSortUuidQuiet();
            // This 36-character string needs 35 passes of 35 comparisons, and that cost is paid at
            // every base case of the recursion.
            String hashLike = UUID.randomUUID().toString();
            check.Assertions.checkNotNullExpressionValue(hashLike, "randomUUID().toString()");
            byte[] rawBytes = hashLike.getBytes(kotlin.text.Charsets.UTF_8);
            check.Assertions.checkNotNullExpressionValue(rawBytes, "this as java.lang.String).getBytes(charset)");
            byte[] _rawR = rawBytes;
            int bitsCount = _rawR.length;
            ArrayList _b1ts = new ArrayList(bitsCount);
            int accum = 0;
            for (byte cBit : _rawR) {
                byte _bitVal = cBit;
                int _offset2 = 1;
                int outcome = StringUtils.addAndAdvance(_bitVal, _b1ts, accum, _offset2);
                accum = outcome;
            }

            int[] numbers = ListConverter.toIntArray(_b1ts);
            int workCount = numbers.length - 1;
            for (int counter = 0; counter < workCount; counter++) {
                int _lenLimit = numbers.length - 1;
                int q = 0;
                while (q < _lenLimit) {
                    int i = q + 1;
                    if (numbers[q] > numbers[i]) {
                        int tt = numbers[q];
                        numbers[q] = numbers[i];
                        numbers[i] = tt;
                    }
                    q = i;
                }
            }
        }
    }

    public void sortClassNameBytes() {
        // app.sort23.SortRoutines is 23 bytes in UTF-8, so the quicksort below covers 0..22.
        Class jClass = SortRoutines.class;
        String name = jClass.getCanonicalName();
        String cName = name != null ? name : "DINT_CAREWORN_CHAW_FABIAN";
        byte[] charCluster = cName.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(charCluster, "this as java.lang.String).getBytes(charset)");
        byte[] _nameBytes = charCluster;
        ArrayList _byteStringCollection = new ArrayList(_nameBytes.length);
        int accumulator = 0;
        for (byte _b1t : _nameBytes) {
            byte _unitFragment = _b1t;
            int _incrementVar = 1;
            // The name list is filled by ByteCollector.appendAndAdvance, not
            // StringUtils.addAndAdvance. The items must be Numbers because quickSortRangeSeeded
            // casts each one.
            int outcome = ByteCollector.appendAndAdvance(_unitFragment, _byteStringCollection, accumulator, _incrementVar);
            accumulator = outcome;
        }

        List _combinedBytes = _byteStringCollection;
        // The collected list is passed through ListConverter.toMutableList first, and that result is what gets sorted. A
        // name of n bytes gives the range 0..n-1. An empty list gives -1, and the sort goes
        // straight to its base case.
        List _sortableBytes = ListConverter.toMutableList(_combinedBytes);
        int _maxLen = _sortableBytes.size() - 1;
        this.quickSortRangeSeeded(_sortableBytes, 0, _maxLen);

        // After the name sort, a separate UUID.randomUUID() string is bubble-sorted; it shares no
        // data with the name list.
        String uuid = UUID.randomUUID().toString();
        check.Assertions.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        byte[] buffOf = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(buffOf, "this as java.lang.String).getBytes(charset)");
        byte[] _content = buffOf;
        ArrayList _experimentBucket = new ArrayList(_content.length);
        int _progressionTrack = 0;
        for (byte _thing : _content) {
            byte _segment = _thing;
            int _increments = 1;
            int nextVal = StringUtils.addAndAdvance(_segment, _experimentBucket, _progressionTrack, _increments);
            _progressionTrack = nextVal;
        }

        int[] _nuggets = ListConverter.toIntArray(_experimentBucket);
        int _totalRounds = _nuggets.length - 1;
        for (int _roundId = 0; _roundId < _totalRounds; _roundId++) {
            int upper = _nuggets.length - 1;
            int _inner = 0;
            while (_inner < upper) {
                int _innerNext = _inner + 1;
                if (_nuggets[_inner] > _nuggets[_innerNext]) {
                    int temp = _nuggets[_inner];
                    _nuggets[_inner] = _nuggets[_innerNext];
                    _nuggets[_innerNext] = temp;
                }

                _inner = _innerNext;
            }
        }
    }

    /**
     * Bubble-sorts the bytes of a generated string and, inside every comparison, runs other
     * sorters chosen by whether the pair was swapped. Because that work sits in the inner loop, n
     * bytes trigger it (n-1) squared times.
     */
    public void bubbleSortAndSwap() {
        String _uuidNow = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset bc = kotlin.text.Charsets.UTF_8;
        byte[] _decoded = _uuidNow.getBytes(bc);
        check.Assertions.checkNotNullExpressionValue(_decoded, "this as java.lang.String).getBytes(charset)");
        byte[] _dByteArr = _decoded;
        ArrayList _bytesAccum = new ArrayList(_dByteArr.length);
        int streamPos = 0;
        for (byte _elementGot : _dByteArr) {
            byte _b = _elementGot;
            int _ord = 1;
            int _sum = StringUtils.addAndAdvance(_b, _bytesAccum, streamPos, _ord);
            streamPos = _sum;
        }

        int[] _carrierAry = ListConverter.toIntArray(_bytesAccum);
        int _cursor = _carrierAry.length - 1;
        for (int loop = 0; loop < _cursor; loop++) {
            int edge = _carrierAry.length - 1;
            int hp = 0;
            while (hp < edge) {
                int hpNext = hp + 1;

                // The comparison, and any swap it causes, is the same as in the other bubble
                // sorts; only the work attached to each outcome differs.
                boolean shouldSwap = _carrierAry[hp] > _carrierAry[hpNext];
                if (shouldSwap) {
                    int _swapTemp = _carrierAry[hp];
                    _carrierAry[hp] = _carrierAry[hpNext];
                    _carrierAry[hpNext] = _swapTemp;

                    // Compares the value just moved to hpNext with the index it left. A value of 3
                    // leaving index 3 takes the first branch, and any other pairing takes the
                    // second.
                    if (_swapTemp == hp) {
                        QuickSorter _sortInst1 = new QuickSorter();
                        _sortInst1.sortUuidBytes();
                        SortTasks _extraTasks1 = new SortTasks();
                        _extraTasks1.sortListViaJ();
                    } else {
                        SortTasks _utility = new SortTasks();
                        _utility.sortListViaJ();
                        QuickSorter _qSorterA1 = new QuickSorter();
                        _qSorterA1.sortClassName();
                        SortTasks _utilD = new SortTasks();
                        _utilD.sortListViaJ();
                        _utilD.sortOwnClassNameBytes();
                        QuickSorter _finalizeCall = new QuickSorter();
                        _finalizeCall.sortUuidBytes();
                    }
                } else {
                    // In the no-swap branch, two SortTasks calls run, then the 36 bytes of a fresh
                    // UUID.randomUUID() string are bubble-sorted in 35 passes of 35 comparisons.
                    // This happens once per unswapped pair.
                    SortTasks _trio = new SortTasks();
                    _trio.runDecoyWork();
                    _trio.sortOwnClassNameBytes();

                    String midRefresh = UUID.randomUUID().toString();
                    check.Assertions.checkNotNullExpressionValue(midRefresh, "randomUUID().toString()");
                    byte[] interstitch = midRefresh.getBytes(kotlin.text.Charsets.UTF_8);
                    check.Assertions.checkNotNullExpressionValue(interstitch, "this as java.lang.String).getBytes(charset)");
                    byte[] _renew = interstitch;
                    ArrayList _rgS = new ArrayList(_renew.length);
                    int internalOffset = 0;
                    for (byte _outer : _renew) {
                        byte bz = _outer;
                        int dx = 1;
                        int tempResult = StringUtils.addAndAdvance(bz, _rgS, internalOffset, dx);
                        internalOffset = tempResult;
                    }

                    int[] _regeneratedBytes = ListConverter.toIntArray(_rgS);
                    int _finFunc = _regeneratedBytes.length - 1;
                    for (int driller = 0; driller < _finFunc; driller++) {
                        int _bound = _regeneratedBytes.length - 1;
                        int aPos = 0;
                        while (aPos < _bound) {
                            int _egg = aPos + 1;
                            if (_regeneratedBytes[aPos] > _regeneratedBytes[_egg]) {
                                int _bundal = _regeneratedBytes[aPos];
                                _regeneratedBytes[aPos] = _regeneratedBytes[_egg];
                                _regeneratedBytes[_egg] = _bundal;
                            }

                            aPos = _egg;
                        }
                    }
                }

                // The nested work never touches _carrierAry, so each pass still advances one pair
                // at a time.
                hp = hpNext;
            }
        }
    }

    /**
     * Follows the same flow as sortClassNameBytes but uses the plain quickSortRange, so its base
     * cases run the HybridSorter and two-string branch. A UUID.randomUUID() bubble sort follows.
     */
    public void sortClassNameList() {
        Class jc = SortRoutines.class;
        String name = jc.getCanonicalName();
        String _valueInit = name != null ? name : "POSTERIORI_CROQUET_BURNOUT";
        byte[] fullNameChars = _valueInit.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(fullNameChars, "this as java.lang.String).getBytes(charset)");
        byte[] _neededBytes = fullNameChars;
        ArrayList _compoundBytes = new ArrayList(_neededBytes.length);
        int longTermIdx = 0;
        for (byte _fragment : _neededBytes) {
            byte _byteContent = _fragment;
            int _spacer = 1;
            int totalNow = ByteCollector.appendAndAdvance(_byteContent, _compoundBytes, longTermIdx, _spacer);
            longTermIdx = totalNow;
        }

        List rawList = _compoundBytes;
        List fileLike = ListConverter.toMutableList(rawList);
        int _outerFracture = fileLike.size() - 1;
        // app.sort23.SortRoutines gives 23 bytes here, so the range is 0..22.
        this.quickSortRange(fileLike, 0, _outerFracture);

        String strChunks = UUID.randomUUID().toString();
        check.Assertions.checkNotNullExpressionValue(strChunks, "randomUUID().toString()");
        byte[] materialBits = strChunks.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(materialBits, "this as java.lang.String).getBytes(charset)");
        byte[] _elementsOdd = materialBits;
        ArrayList _incumbentBulk = new ArrayList(_elementsOdd.length);
        int incState = 0;
        for (byte _alterations : _elementsOdd) {
            byte _transform = _alterations;
            int _visits = 1;
            int aggregated = StringUtils.addAndAdvance(_transform, _incumbentBulk, incState, _visits);
            incState = aggregated;
        }

        // The last bubble sort works on a separate random string and does not read the sorted name
        // list.
        int[] _bucketFull = ListConverter.toIntArray(_incumbentBulk);
        int _peerCount = _bucketFull.length - 1;
        for (int iterTime = 0; iterTime < _peerCount; iterTime++) {
            int lim = _bucketFull.length - 1;
            int chkIdx = 0;
            while (chkIdx < lim) {
                int lastIdx = chkIdx + 1;
                if (_bucketFull[chkIdx] > _bucketFull[lastIdx]) {
                    int tempLocus = _bucketFull[chkIdx];
                    _bucketFull[chkIdx] = _bucketFull[lastIdx];
                    _bucketFull[lastIdx] = tempLocus;
                }

                chkIdx = lastIdx;
            }
        }
    }

    /**
     * Merges String lists with the same rule as SortHelper.mergeSorted: left is taken only when
     * strictly smaller, so ties take the right element first. For left [b] and right [b, c], the
     * loop adds right's b, then left's b, and exits, and c is copied last, giving [b, b, c]. The
     * QuickSorter and SortTasks instances receive none of the lists.
     */
    public List mergeSorted(List left, List right) {
        ArrayList mergedItems = new ArrayList();
        QuickSorter _sorterGroupA = new QuickSorter();
        _sorterGroupA.sortUuidBytes();
        _sorterGroupA.sortClassName();
        SortTasks _taskAlpha = new SortTasks();
        _taskAlpha.sortListViaJ();
        _taskAlpha.runDecoyWork();
        SortTasks _taskBeta = new SortTasks();
        _taskBeta.sortListViaJ();
        _taskBeta.sortOwnClassNameBytes();
        int leftPtr = 0;
        int rightPtr = 0;
        // Both lists must hold Strings; the casts below throw for anything else.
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

        QuickSorter _postMergeA = new QuickSorter();
        _postMergeA.sortClassName();
        _postMergeA.sortUuidBytes();
        SortTasks _finishingTouch = new SortTasks();
        _finishingTouch.runDecoyWork();
        _finishingTouch.sortListViaJ();
        new QuickSorter().sortUuidBytes();
        SortTasks _circularTask = new SortTasks();
        _circularTask.sortOwnClassNameBytes();
        _circularTask.runDecoyWork();

        // copy what is left of the left list
        while (leftPtr < left.size()) {
            // The returned pointer replaces leftPtr, so the loop ends only once it reaches
            // left.size().
            leftPtr = CommonUtils.copyAndAdvance(left, leftPtr, mergedItems, leftPtr, 1);
        }

        QuickSorter _qSortsh = new QuickSorter();
        _qSortsh.sortClassName();

        // copy what is left of the right list
        while (rightPtr < right.size()) {
            // At most one of the two leftover loops does any work, because the merge loop exits
            // only after one list is exhausted.
            rightPtr = CommonUtils.copyAndAdvance(right, rightPtr, mergedItems, rightPtr, 1);
        }

        SortTasks _thirdCategory = new SortTasks();
        _thirdCategory.sortOwnClassNameBytes();
        new QuickSorter().sortUuidBytes();
        SortTasks _fourthCategory = new SortTasks();
        _fourthCategory.sortOwnClassNameBytes();
        QuickSorter _finalSort = new QuickSorter();
        _finalSort.sortClassName();

        return mergedItems;
    }

    public void runSortSteps() {
        // For this final class getClass().getName() is app.sort23.SortRoutines. getBytes returns a
        // new array, so Arrays.sort orders 23 bytes that no other code sees.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void mergeSortHalves() {
        // Splitting on the escaped dot gives [app, sort23, SortRoutines]. Arrays.asList wraps that
        // array, and Collections.sort orders it as [SortRoutines, app, sort23], because uppercase
        // letters precede lowercase in String.compareTo. The list is then dropped.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortSmallPair() {
        // Has the same body as runSortSteps, and the sorted byte copy of the class name is
        // discarded.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
