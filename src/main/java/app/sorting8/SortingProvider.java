/*
 * Supplies a value through one shared instance and carries three variants of a token merge, plus a
 * byte quicksort. Each sortLetters method splits a fixed text on "a" and halves the tokens. It
 * merges the halves in both orders with its matching mergeSorted method, merges those two results,
 * and uses check.Assertions.areEqual to choose a fixed run of helper calls. sortClassName collects
 * the canonical name's UTF-8 bytes into a number list and sorts it with quickSort, whose leaf case
 * makes ListMerger calls. The remaining methods sort the bytes of a random UUID or of the class
 * name, or run fixed PassRunner and LoadRunner sequences.
 */
package app.sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.BridgeTask;
import app.lists.ListMerger;
import app.loaders.LoadRunner;
import app.passes.PassRunner;
import app.probes.ProbeRunner;
import app.steps.StepRunner;

import java.util.ArrayList;
import java.util.List;

import text.StringSplitter;

import v2.lb_2;

import z2.Flags;
import z2.FlagsHolder;
import z2.ValueSupplier;

/**
 * Single shared instance exposed as INSTANCE. The get() method supplies the value for ValueSupplier.
 */
public final class SortingProvider implements ValueSupplier {
    /**
     * Created when the class initialises; the class declares no constructor, so the implicit
     * public one still lets other code create more instances.
     */
    public static final SortingProvider INSTANCE = new SortingProvider();

    @Override
    public Object get() {
        // reading the field makes sure FlagsHolder is initialised first
        Flags flags = FlagsHolder.FLAGS;
        // Nothing is cached, so every get() call runs the chained call again and returns what it
        // yields.
        return lb_2.m.a().b();
    }

    /**
     * Splits the tokens of a fixed text in half at i / 2, merges the halves both ways round, and
     * picks a ListMerger/BridgeTask sequence from the check.Assertions.areEqual checks. Fewer than two tokens
     * returns early.
     */
    public void sortLettersFirst() {
        // The token list is a mutable copy, and the halves below are subList views over it, so it
        // must not change size while they are in use.
        List<String> tokens = collect.ListConverter.toMutableList(StringSplitter.split("CHUB_CUTOVER_CLOG_PROLIFERATE", new String[]{"a"}, false, 0, 6));
        int i = tokens.size();
        if (i <= 1) {
            return;
        }
        // mid rounds down, so 5 tokens give halves of 2 and 3.
        int mid = i / 2;
        // Merging the halves in both orders can give two different lists where equal strings meet,
        // since the merge takes from its first argument only on a strictly smaller value.
        List<String> left = mergeSortedFirst(tokens.subList(0, mid), tokens.subList(mid, i));
        List<String> right = mergeSortedFirst(tokens.subList(mid, i), tokens.subList(0, mid));
        List<String> combined = mergeSortedFirst(left, right);
        if (check.Assertions.areEqual(combined, left)) {
            BridgeTask bridgeTask = new BridgeTask();
            bridgeTask.run();
            bridgeTask.run();

            ListMerger merger = new ListMerger();
            merger.mergeFront();

            ListMerger otherMerger = new ListMerger();
            otherMerger.mergeFront();
        } else if (check.Assertions.areEqual(combined, right)) {
            BridgeTask bridgeTask = new BridgeTask();
            bridgeTask.run();

            ListMerger merger = new ListMerger();
            merger.mergeBack();
            merger.mergeFront();
        } else {
            ListMerger merger = new ListMerger();
            merger.mergeAll();
            merger.mergeFront();
        }
    }

    public void sortLettersSecond() {
        // Same split-and-merge steps as sortLettersFirst, but through mergeSortedSecond and with a
        // different set of ListMerger and BridgeTask calls in each branch.
        List<String> tokens = collect.ListConverter.toMutableList(StringSplitter.split("BIRTHPLACE_THYROIDAL_SILL_SPAGHETTI", new String[]{"a"}, false, 0, 6));
        int i = tokens.size();
        if (i <= 1) {
            return;
        }
        int mid = i / 2;
        List<String> left = mergeSortedSecond(tokens.subList(0, mid), tokens.subList(mid, i));
        List<String> right = mergeSortedSecond(tokens.subList(mid, i), tokens.subList(0, mid));
        List<String> combined = mergeSortedSecond(left, right);
        if (check.Assertions.areEqual(combined, left)) {
            ListMerger merger = new ListMerger();
            merger.mergeAll();
            merger.mergeFront();

            BridgeTask bridgeTask = new BridgeTask();
            bridgeTask.run();
            bridgeTask.run();

            BridgeTask otherBridgeTask = new BridgeTask();
            otherBridgeTask.run();
        } else if (check.Assertions.areEqual(combined, right)) {
            BridgeTask bridgeTask = new BridgeTask();
            bridgeTask.run();

            ListMerger merger = new ListMerger();
            merger.mergeBack();
            merger.mergeAll();

            ListMerger otherMerger = new ListMerger();
            otherMerger.mergeBack();
            otherMerger.mergeFront();
        } else {
            ListMerger merger = new ListMerger();
            merger.mergeBack();
            merger.mergeFront();
            BridgeTask bridgeTask = new BridgeTask();
            bridgeTask.run();

            BridgeTask otherBridgeTask = new BridgeTask();
            otherBridgeTask.run();

            ListMerger otherMerger = new ListMerger();
            otherMerger.mergeAll();
        }
    }

    /**
     * Passes the value at i as an int, together with both indices, to StringUtils.copyListElement;
     * quickSort relies on this call as its exchange step.
     */
    public void swap(List<Number> values, int i, int j) {
        StringUtils.copyListElement(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * Two-pointer merge whose output is in order only when both inputs already are. Ties go to
     * right, because left is taken only when compareTo is below zero. For left [A, C] and right
     * [B] it adds A, then B, and the main loop stops with C left for the tail loop.
     */
    public List<String> mergeSortedFirst(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        BridgeTask bridgeTask = new BridgeTask();
        bridgeTask.run();
        bridgeTask.run();

        ListMerger merger = new ListMerger();
        merger.mergeAll();

        StepRunner stepRunner = new StepRunner();
        stepRunner.run();

        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.start();
        probeRunner.stop();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        ListMerger mergerAfter = new ListMerger();
        mergerAfter.mergeFront();
        mergerAfter.mergeAll();

        BridgeTask bridgeAfter = new BridgeTask();
        bridgeAfter.run();
        bridgeAfter.run();
        // Each tail loop advances only through the index CommonUtils.addAndSum returns, so that
        // call must return a larger index for the loop to end. Since the main loop stops once
        // either list runs out, at most one tail loop has elements left.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        BridgeTask leftBridge = new BridgeTask();
        leftBridge.run();

        ListMerger leftMerger = new ListMerger();
        leftMerger.mergeFront();
        leftMerger.mergeAll();

        BridgeTask leftBridgeTail = new BridgeTask();
        leftBridgeTail.run();
        leftBridgeTail.run();

        ListMerger leftMergerTail = new ListMerger();
        leftMergerTail.mergeFront();
        leftMergerTail.mergeAll();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        BridgeTask rightBridge = new BridgeTask();
        rightBridge.run();
        rightBridge.run();

        ListMerger rightMerger = new ListMerger();
        rightMerger.mergeAll();
        rightMerger.mergeBack();
        return merged;
    }

    /**
     * Same merge and tie rule as mergeSortedFirst, with fewer ListMerger and BridgeTask calls
     * around it.
     */
    public List<String> mergeSortedSecond(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        ListMerger merger = new ListMerger();
        merger.mergeFront();
        merger.mergeBack();

        BridgeTask bridgeTask = new BridgeTask();
        bridgeTask.run();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        ListMerger mergerAfter = new ListMerger();
        mergerAfter.mergeAll();

        BridgeTask bridgeAfter = new BridgeTask();
        bridgeAfter.run();
        bridgeAfter.run();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        ListMerger leftMerger = new ListMerger();
        leftMerger.mergeAll();

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        BridgeTask rightBridge = new BridgeTask();
        rightBridge.run();
        rightBridge.run();
        return merged;
    }

    /**
     * Same merge rule again, with PassRunner calls in place of the ListMerger ones and LoadRunner
     * calls between the two tail loops.
     */
    public List<String> mergeSortedThird(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        PassRunner passRunner = new PassRunner();
        passRunner.firstPass();

        PassRunner otherPassRunner = new PassRunner();
        otherPassRunner.secondPass();
        otherPassRunner.firstPass();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        PassRunner mergePass = new PassRunner();
        mergePass.finalPass();
        mergePass.firstPass();

        PassRunner mergePassTail = new PassRunner();
        mergePassTail.secondPass();
        mergePassTail.firstPass();

        PassRunner mergePassLast = new PassRunner();
        mergePassLast.firstPass();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        PassRunner leftPass = new PassRunner();
        leftPass.finalPass();
        leftPass.firstPass();

        // The load, check, flush, flush, reset sequence also appears in runLoadPasses and in
        // sortLettersThird. load and check share one LoadRunner, and each later step gets a fresh
        // one.
        LoadRunner loadRunner = new LoadRunner();
        loadRunner.load();
        loadRunner.check();

        LoadRunner flushRunner = new LoadRunner();
        flushRunner.flush();

        LoadRunner otherFlushRunner = new LoadRunner();
        otherFlushRunner.flush();

        LoadRunner resetRunner = new LoadRunner();
        resetRunner.reset();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        PassRunner rightPass = new PassRunner();
        rightPass.firstPass();
        rightPass.secondPass();

        PassRunner finalPassRunner = new PassRunner();
        finalPassRunner.finalPass();

        PassRunner otherFinalPassRunner = new PassRunner();
        otherFinalPassRunner.finalPass();
        return merged;
    }

    /**
     * Every runner here is a fresh local object, so nothing carries over between calls through
     * this method's own variables.
     */
    public void runLoadPasses() {
        PassRunner passRunner = new PassRunner();
        passRunner.firstPass();

        LoadRunner loadRunner = new LoadRunner();
        loadRunner.load();
        loadRunner.check();

        LoadRunner flushRunner = new LoadRunner();
        flushRunner.flush();

        LoadRunner otherFlushRunner = new LoadRunner();
        otherFlushRunner.flush();

        LoadRunner resetRunner = new LoadRunner();
        resetRunner.reset();

        PassRunner finalPassRunner = new PassRunner();
        finalPassRunner.finalPass();
        finalPassRunner.secondPass();
    }

    /**
     * Makes five pass calls over three fresh runners: firstPass and finalPass on the first,
     * finalPass on the second, then secondPass and firstPass on the third.
     */
    public void runPasses() {
        PassRunner passRunner = new PassRunner();
        passRunner.firstPass();
        passRunner.finalPass();

        PassRunner otherPassRunner = new PassRunner();
        otherPassRunner.finalPass();

        PassRunner lastPassRunner = new PassRunner();
        lastPassRunner.secondPass();
        lastPassRunner.firstPass();
    }

    /**
     * Same partition as the other quickSort methods, comparing values through intValue. Each leaf
     * of the recursion calls ListMerger.mergeFront then mergeBack, so even an empty or one-element
     * range makes one pair of calls.
     */
    public void quickSort(List<Number> values, int i, int j) {
        if (i < j) {
            int pivot = values.get(j).intValue();
            int k = i;
            for (int m = i; m < j; m++) {
                if (values.get(m).intValue() < pivot) {
                    swap(values, k++, m);
                }
            }
            swap(values, k, j);
            quickSort(values, i, k - 1);
            quickSort(values, k + 1, j);
            return;
        }
        ListMerger merger = new ListMerger();
        merger.mergeFront();
        merger.mergeBack();
    }

    public void sortLettersThird() {
        List<String> tokens = collect.ListConverter.toMutableList(StringSplitter.split("EXPLETIVE_ABSTRUSE_FIDDLE_MARZIPAN", new String[]{"a"}, false, 0, 6));
        int i = tokens.size();
        if (i <= 1) {
            return;
        }
        int mid = i / 2;
        // mergeSortedThird runs its own PassRunner and LoadRunner calls on every merge, so three
        // rounds of them happen before any branch is chosen.
        List<String> left = mergeSortedThird(tokens.subList(0, mid), tokens.subList(mid, i));
        List<String> right = mergeSortedThird(tokens.subList(mid, i), tokens.subList(0, mid));
        List<String> combined = mergeSortedThird(left, right);
        // This branch makes the same calls as runLoadPasses, except that finalPass follows
        // firstPass on the first runner.
        if (check.Assertions.areEqual(combined, left)) {
            PassRunner passRunner = new PassRunner();
            passRunner.firstPass();
            passRunner.finalPass();

            LoadRunner loadRunner = new LoadRunner();
            loadRunner.load();
            loadRunner.check();

            LoadRunner flushRunner = new LoadRunner();
            flushRunner.flush();

            LoadRunner otherFlushRunner = new LoadRunner();
            otherFlushRunner.flush();

            LoadRunner resetRunner = new LoadRunner();
            resetRunner.reset();

            PassRunner finalPassRunner = new PassRunner();
            finalPassRunner.finalPass();
            finalPassRunner.secondPass();
        } else if (check.Assertions.areEqual(combined, right)) {
            PassRunner passRunner = new PassRunner();
            passRunner.firstPass();
            passRunner.finalPass();

            PassRunner otherPassRunner = new PassRunner();
            otherPassRunner.firstPass();
            otherPassRunner.secondPass();
        } else {
            PassRunner finalPassRunner = new PassRunner();
            finalPassRunner.finalPass();

            LoadRunner loadRunner = new LoadRunner();
            loadRunner.load();
            loadRunner.check();

            LoadRunner flushRunner = new LoadRunner();
            flushRunner.flush();

            LoadRunner otherFlushRunner = new LoadRunner();
            otherFlushRunner.flush();

            LoadRunner resetRunner = new LoadRunner();
            resetRunner.reset();
        }
    }

    public void sortClassName() {
        // The canonical name "app.sorting8.SortingProvider" has 28 ASCII characters, so data holds
        // 28 bytes. The loop depends on ByteCollector.collect returning an advanced index.
        String className = SortingProvider.class.getCanonicalName();
        if (className == null) {
            className = "SINO_BOTANIC_NEEDLEPOINT_SNAPPING";
        }
        byte[] data = className.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        ArrayList<Number> values = new ArrayList<>(data.length);
        int pos = 0;
        while (pos < data.length) {
            pos = ByteCollector.collect(data[pos], values, pos, 1);
        }
        List<Number> sorted = collect.ListConverter.toMutableList(values);
        // An empty list passes the range 0..-1 and goes straight to the leaf case of quickSort.
        quickSort(sorted, 0, sorted.size() - 1);

        // These calls run once, after the whole sort, unlike the ListMerger calls that quickSort
        // makes at every leaf.
        BridgeTask bridgeTask = new BridgeTask();
        bridgeTask.run();
        bridgeTask.run();

        ListMerger merger = new ListMerger();
        merger.mergeFront();
        merger.mergeBack();

        StepRunner stepRunner = new StepRunner();
        stepRunner.run();

        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.start();
        probeRunner.stop();
    }

    public void runPlanC() {
        // A new random UUID is drawn on every call, so the input changes each time. Its
        // 36-character text sorts with the four hyphens first, then the digits, then the lowercase
        // hex letters.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runPlanD() {
        // Delegates with no work of its own, as sortPlanA, sortPlanB and sortPlanE also do.
        runPlanC();
    }

    public void sortClassNameFourth() {
        // SortingProvider is final, so getClass() always names this class and the input is the
        // same on every call; the sorted array stays local.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortPlanA() {
        runPlanC();
    }

    public void sortPlanB() {
        runPlanC();
    }

    public void sortPlanE() {
        runPlanC();
    }
}
