/*
 * Resumes coroutine continuations with cancellation and thread-context handling, and separately
 * sorts bytes taken from this class's name or a generated UUID with a quicksort and a bubble sort,
 * calling sorting helper classes along the way. No instance state is kept; every method works on
 * locals or its arguments.
 */
package app.sort43;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort37.AttrSorter;
import app.sorting2.CompletionStates;
import app.sorting2.Failures;
import app.sorting5.ShuffleSortDemo;
import check.Assertions;
import collect.ListConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import functions.Function1;
import runtime.ContinuationImpl;
import runtime.MarkerValue;
import runtime.ThreadContext;
import scheduler.CancellableState;
import scheduler.EventLoop;
import scheduler.EventLoopHolder;
import text.Charsets;
import undispatched.UndispatchedSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ContinuationResumer {
    /**
     * Sentinel marker instances, each created once when the class loads, so every reference to one
     * of them is the same object.
     */
    public static final MarkerValue UNDEFINED = new MarkerValue("UNDEFINED");
    public static final MarkerValue REUSABLE_CLAIMED = new MarkerValue("REUSABLE_CLAIMED");

    /**
     * A ContinuationImpl is handed to its dispatcher, queued on an active unconfined loop, or run
     * inline on this thread; any other Continuation is resumed directly with result.
     */
    public static final void resumeCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof ContinuationImpl) {
            ContinuationImpl dispatched = (ContinuationImpl) continuation;
            // The state combines result with onCancellation; the dispatched and queued paths store
            // it, while the inline path resumes the delegate with the raw result.
            Object state = CompletionStates.toState(result, onCancellation);
            // state and resumeMode must be written before dispatch, because the continuation
            // itself is the task given to the dispatcher and reads them when it runs.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                EventLoop eventLoop = EventLoopHolder.getEventLoop();
                // When an unconfined loop is already running on this thread, the continuation is
                // queued on it instead of being resumed inside the current call stack.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched.state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // Resume directly on the current event loop
                    eventLoop.incrementUseCount(true);
                    // The use count raised above is lowered exactly once on each exit: after the
                    // try on the normal path, or in the inner catch before an exception from
                    // handleFailure propagates.
                    try {
                        Job job = dispatched.getContext().get(Job.Key);
                        int cancelled;
                        // An existing but inactive Job means cancellation: the state's handler, if
                        // any, gets the job's exception, the continuation is resumed with a
                        // failure carrying it, and cancelled = 1 skips the normal resume.
                        if (job != null && !job.isActive()) {
                            CancellationException exception = job.getCancellationException();
                            if (state instanceof CancellableState) {
                                ((CancellableState) state).onCancellation.invoke(exception);
                            }
                            dispatched.resumeWith(Failures.createFailure(exception));
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            Continuation delegate = dispatched.delegate;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            // Installs countOrElement into the delegate's context for the resume;
                            // if anything was installed (oldValue is not NO_ELEMENTS), the
                            // completion is updated with the saved value.
                            Object oldValue = ThreadContext.update(context, countOrElement);
                            if (oldValue != ThreadContext.NO_ELEMENTS) {
                                UndispatchedSupport.updateCompletion(delegate, context, oldValue);
                            }
                            try {
                                dispatched.delegate.resumeWith(result);
                            } finally {
                                // Runs even when resumeWith throws, so the earlier context values
                                // are back in place before the exception reaches the outer catch.
                                ThreadContext.restore(context, oldValue);
                            }
                        }
                        // Drains the unconfined loop until processUnconfinedEvent returns false.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable e) {
                        try {
                            dispatched.handleFailure(e, null);
                        } catch (Throwable e1) {
                            eventLoop.decrementUseCount(true);
                            throw e1;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Forwards to resumeCancellable with a null cancellation handler; function1 and i are not
     * read.
     */
    public static void resumeCancellable$default(Continuation continuation, Object obj, Function1 function1, int i) {
        resumeCancellable(continuation, obj, null);
    }

    /**
     * Passes the int value at i and both indices to copyListElement, which quickSort calls
     * wherever two slots must be exchanged; a non-Number element raises ClassCastException.
     */
    public void swapElements(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void resume() {
        // The class is final, so getClass() is always ContinuationResumer; the sorted array is
        // local to the call.
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runTaskChain() {
        // The name splits into app, sort43 and ContinuationResumer; String order puts
        // ContinuationResumer first because uppercase letters sort before lowercase.
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }

    public void runTaskChainB() {
        new ShuffleSortDemo().warmUpSorting();

        AttrSorter attrSorter4 = new AttrSorter();
        attrSorter4.mergeSortNames();

        attrSorter4.sortClassName();

    }

    /**
     * Lomuto quicksort of the inclusive range [i, i2] by int value, pivot at i2, with i3 as the
     * last slot holding a smaller value. Example: values 3, 1, 2 on [0, 2] give pivot 2; only 1 is
     * smaller, so i3 becomes 0, i5 is 1, and recursion covers [0, 0] and [2, 2].
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    i3++;
                    swapElements(list, i3, i4);
                }
            }
            int i5 = i3 + 1;
            swapElements(list, i5, i2);
            quickSort(list, i, i5 - 1);
            quickSort(list, i5 + 1, i2);
            return;
        }
        // Reached for every range of length zero or one, including (0, -1) for an empty list, so
        // these calls run once per leaf of the recursion.
        AttrSorter attrSorter9 = new AttrSorter();
        attrSorter9.mergeSortNames();
        attrSorter9.sortClassNameMerge();

        ShuffleSortDemo shuffleSortDemo3 = new ShuffleSortDemo();

        shuffleSortDemo3.warmUpSorting();
        shuffleSortDemo3.warmUpSorting();
    }

    public void sortClassNameBytes() {
        String className = ContinuationResumer.class.getCanonicalName();
        // A fixed string is used when getCanonicalName returns null.
        if (className == null) {
            className = "TEENAGE_CRAFTSPEOPLE_ARREST_SOIL";
        }
        byte[] bytes = className.getBytes(Charsets.charset);
        Assertions.verifyBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteCollection = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop has no body: collectByte receives the byte, the list and the index, and its
        // return value becomes the next index, so termination rests on that value reaching length.
        for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteCollection, index, 1)) {
        }
        List array = ListConverter.toArrayList(byteCollection);
        quickSort(array, 0, array.size() - 1);
        ShuffleSortDemo shuffleSortDemo7 = new ShuffleSortDemo();
        shuffleSortDemo7.warmUpSorting();
        shuffleSortDemo7.warmUpSorting();
    }

    public void sortRandomUuidBytes() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.charset);
        Assertions.verifyBytes(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(uuidBytes[index], byteList, index, 1)) {
        }
        int[] bytes = ListConverter.toIntArray(byteList);
        // Passes never shrink, so each of the length - 1 passes compares every adjacent pair.
        // After a swap, temp is the larger value now at j + 1, and it is compared with the index
        // j; a swap at j = 3 that moves 57 right gives temp 57, so AttrSorter runs.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    int temp = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = temp;
                    if (temp == j) {
                        ShuffleSortDemo shuffleSortDemo5 = new ShuffleSortDemo();
                        shuffleSortDemo5.warmUpSorting();

                        shuffleSortDemo5.warmUpSorting();

                    } else {
                        AttrSorter attrSorter2 = new AttrSorter();
                        attrSorter2.sortClassName();

                    }
                } else {

                    ShuffleSortDemo shuffleSortDemo6 = new ShuffleSortDemo();
                    shuffleSortDemo6.warmUpSorting();

                }
            }
        }
    }
}
