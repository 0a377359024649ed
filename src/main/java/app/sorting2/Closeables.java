/*
 * Gathers unrelated static helpers: sending service start actions, reading and writing
 * SharedPreferences with errors swallowed, trimming oversized log files, wrapping sockets and
 * streams as okio sources and sinks, coroutine plumbing, and small text and number utilities. The
 * coroutine helpers work as a chain: launch builds the coroutine object, createCoroutine turns the
 * block into a continuation completed by that coroutine, intercepted attaches the dispatcher, and
 * the start mode picks how the first resume happens. wrapResult and unwrapResult convert between
 * result objects and completion states in opposite directions. The instance methods sort bytes of
 * generated or class-name strings and call SortHelpers along the way, and get satisfies
 * ValueSupplier. INSTANCE is the only field, so no mutable state is shared between calls.
 */
package app.sorting2;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.flush.Flusher;
import app.pool.Mode;
import report.ServiceStarter;
import app.sorting4.SortHelpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;


import functions.Function1;
import functions.Function2;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import io.buffer.SocketCloser;
import io.buffer.StreamLog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;
import okio.Sink;
import okio.Source;
import s5.LazyStandaloneCoroutine;
import s5.StandaloneCoroutine;
import s5.CompletedWithCancellation;

import v2.da_2;

import z2.ValueSupplier;

/**
 * INSTANCE is an eagerly created instance for callers of the instance methods and get; the static
 * members need no instance.
 */
public class Closeables implements ValueSupplier {
  public static final Closeables INSTANCE = new Closeables();

  /**
   * Passes a fixed action string to ServiceStarter.sendServiceAction; the three start methods
   * differ only in that string.
   */
  public static void startDnsCrypt(final Context context) {
    ServiceStarter.sendServiceAction(context, "pan.alexander.tordnscrypt.action.START_DNSCRYPT");
  }

  public static void startItpd(final Context context) {
    ServiceStarter.sendServiceAction(context, "pan.alexander.tordnscrypt.action.START_ITPD");
  }

  public static void startTor(final Context context) {
    ServiceStarter.sendServiceAction(context, "pan.alexander.tordnscrypt.action.START_TOR");
  }

  /**
   * apply() updates the in-memory values at once and writes to disk later; any exception while
   * editing is swallowed, so a failed write leaves the old value with no signal to the caller.
   */
  public static final void setBooleanPref(
      final SharedPreferences preferences, final String key, final boolean value) {
    try {
      preferences.edit().putBoolean(key, value).apply();
    } catch (Exception ignored) {
    }
  }

  // Keeps only the last 400 KB of a file that has grown beyond 500 KB
  public static void trimLargeLogFiles(String filePath) {

    File file = new File(filePath);
    if (!file.exists()) return;

    long fileSize = file.length();
    // maxbytes is 512000 and the kept tail is maxbytes minus 102400, which is 409600 bytes; files
    // of 512000 bytes or less are left untouched.
    int maxbytes = 500 * 1024;
    if (fileSize > maxbytes) {
      try (RandomAccessFile raf = new RandomAccessFile(file, "rw");
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {

        // For a 600000-byte file this seeks to 190400 and the loop reads the last 409600 bytes
        // into memory, so the whole tail is buffered before any write.
        raf.seek(fileSize - (maxbytes - 100 * 1024));
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = raf.read(buffer)) != -1) {
          byteArrayOutputStream.write(buffer, 0, bytesRead);
        }

        byteArrayOutputStream.flush();
        // The tail is written over the start of the same file, which is safe only because it was
        // fully read first.
        raf.seek(0);
        raf.write(byteArrayOutputStream.toByteArray());
        // Truncation drops the old bytes after the copied tail; without it the file would keep its
        // former length with stale data at the end.
        raf.setLength(byteArrayOutputStream.size());
      } catch (IOException e) {
        // Failures are only logged and not rethrown, so callers cannot tell whether trimming
        // happened.
        Log.e("pan.alexander.TPDCLogs", "Unable to rewrite too too long file" + filePath + e.getMessage() + " " + e.getCause());
      }
    }
  }

  /**
   * The plain okio sink over the socket's output stream is handed to a SocketCloser built over the
   * same socket, and the sink it returns is what callers write to.
   */
  public static final Sink sink(final Socket socket) throws IOException {
    Logger logger = StreamLog.LOGGER;
    final SocketCloser timeout = new SocketCloser(socket);
    final OutputStream outputStream = socket.getOutputStream();
    final Sink sinkStream = okio.Okio.sink(outputStream);
    return timeout.sink(sinkStream);
  }

  /**
   * Unlike the socket versions, the stream is wrapped directly with no SocketCloser in between.
   */
  public static final Source openInput(final InputStream stream) {
    Logger logger = StreamLog.LOGGER;
    return okio.Okio.source(stream);
  }

  public static final Source source(final Socket socket) throws IOException {
    Logger logger = StreamLog.LOGGER;
    final SocketCloser timeout = new SocketCloser(socket);
    final InputStream inputStream = socket.getInputStream();
    final Source streamSource = okio.Okio.source(inputStream);
    return timeout.source(streamSource);
  }

  /**
   * A Result.Failure becomes a CompletedExceptionally holding its exception; a success with a
   * callback becomes a CompletedWithCancellation pairing value and callback; a success without a
   * callback is returned unchanged. unwrapResult undoes the failure case.
   */
  public static final Object wrapResult(Object result, final Function1 onCancellation) {
    final Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    if (exception == null) {
      if (onCancellation != null) {
        result = new CompletedWithCancellation(result, onCancellation);
      }
    } else {
      result = new s5.CompletedExceptionally(exception, false, 2);
    }
    return result;
  }

  public static final void logFrameDebug(final okhttp3.internal.concurrent.Task task, final okhttp3.internal.concurrent.TaskQueue queue, final String message) {
    final okhttp3.internal.concurrent.TaskRunner.Companion companion = okhttp3.internal.concurrent.TaskRunner.Companion;
    final Logger logger = companion.getLogger();
    // The message is left-aligned and padded to 22 characters so task names line up, e.g. "run" is
    // followed by 19 spaces before ": "; the line is logged at FINE level only.
    logger.fine(queue.getName$okhttp() + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.getName());
  }

  public static final String randomRangeErrorMessage(final Object from, final Object until) {
    return "Random range is empty: [" + from + ", " + until + ").";
  }

  public static final okio.BufferedSink bufferSink(final Sink sink) {
    return okio.Okio.buffer(sink);
  }

  public static final okio.BufferedSource bufferSource(final Source source) {
    return okio.Okio.buffer(source);
  }

  /**
   * Looks up the Job in the context and cancels it with a null cause; a context without a Job is
   * left as is.
   */
  public static void cancel(final CoroutineContext context, final CancellationException cause, final int mask, final Object marker) {
    final Job job = context.get(Job.Key);
    if (job != null) {
      job.cancel(null);
    }
  }

  /**
   * Accepts 2 through 36 inclusive and returns the value unchanged, so 16 passes while 1 or 37
   * throws IllegalArgumentException.
   */
  public static final int checkRadix(final int radix) {
    if (!new kotlin.ranges.IntRange(2, 36).contains(radix)) {
      throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new kotlin.ranges.IntRange(2, 36));
    }
    return radix;
  }

  public static final void close(final Closeable closeable, final Throwable cause) {
    try {
      // Without a pending cause, a failure from close propagates as is. With a cause, the close
      // failure is added to that cause as a suppressed exception instead of replacing it.
      if (cause == null) {
        closeable.close();
        return;
      }
      try {
        closeable.close();
      } catch (Throwable closeException) {
        kotlin.ExceptionsKt.addSuppressed(cause, closeException);
      }
    } catch (Throwable undeclared) {
      // rethrow lets the checked exception from close leave this method unwrapped even though no
      // checked exception is declared.
      throw rethrow(undeclared);
    }
  }

  /**
   * A compiled suspend lambda, a BaseContinuationImpl, builds its own fresh continuation bound to
   * receiver and completion; any other block is wrapped in a SuspendBlockContinuation using the
   * completion's context, whatever that context is.
   */
  public static final Continuation createCoroutine(final Function2 block, final Object receiver, final Continuation completion) {
    if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
      return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(receiver, completion);
    }
    final CoroutineContext context = completion.getContext();
    if (context == EmptyCoroutineContext.INSTANCE) {
      return new d5.SuspendBlockContinuation(completion, context, block, receiver);
    }
    return new d5.SuspendBlockContinuation(completion, context, block, receiver);
  }

  /**
   * Returns quietly when the context has no Job; an inactive Job, whether cancelled or already
   * completed, throws its CancellationException so the caller stops.
   */
  public static final void ensureActive(final CoroutineContext context) {
    final Job.Key jobKey = Job.Key;
    final Job job = context.get(jobKey);
    if (job != null && !job.isActive()) {
      throw job.getCancellationException();
    }
  }

  /**
   * These three methods only delegate to the named implementations below.
   */
  public static boolean charEquals(char first, char other, boolean ignoreCase) { return charsEqualIgnoreCase(first, other, ignoreCase); }
  public static void putBooleanPref(SharedPreferences preferences, String key, boolean value) { setBooleanPref(preferences, key, value); }
  public static void closeFinally(Closeable closeable, Throwable cause) { close(closeable, cause); }

  public static final boolean charsEqualIgnoreCase(final char first, final char other, final boolean ignoreCase) {
    if (first == other) {
      return true;
    }
    if (!ignoreCase) {
      return false;
    }
    // Comparing the uppercase forms and then their lowercase forms also matches characters whose
    // uppercase forms differ but fold to the same lowercase; 'a' and 'A' match here, but only when
    // ignoreCase is true.
    final char uc1 = Character.toUpperCase(first);
    final char uc2 = Character.toUpperCase(other);
    return uc1 == uc2 || Character.toLowerCase(uc1) == Character.toLowerCase(uc2);
  }

  public static final int floorLog2(final int value) {
    // 8 has 28 leading zeros, giving 3, and 10 also gives 3; 0 gives -1 and any negative value
    // gives 31.
    return 31 - Integer.numberOfLeadingZeros(value);
  }

  /**
   * The value is in nanoseconds and is rounded half away from zero into one unit: 1499999 gives "1
   * ms" and -1500000 gives "-2 ms". The 999500 bounds make values that would round to 1000 move to
   * the next unit, so 999500 shows as "1 ms", not "1000 µs".
   */
  public static final String formatDuration(final long duration) {
    String prettyPrint;
    if (duration <= -999_500_000L) {
      prettyPrint = (duration - 500_000_000L) / 1_000_000_000 + " s ";
    } else if (duration <= -999_500L) {
      prettyPrint = (duration - 500_000L) / 1_000_000 + " ms";
    } else if (duration <= 0L) {
      prettyPrint = (duration - 500L) / 1_000 + " \u00b5s";
    } else if (duration < 999_500L) {
      prettyPrint = (duration + 500L) / 1_000 + " \u00b5s";
    } else if (duration < 999_500_000L) {
      prettyPrint = (duration + 500_000L) / 1_000_000 + " ms";
    } else {
      prettyPrint = (duration + 500_000_000L) / 1_000_000_000 + " s ";
    }
    // Seconds carry a trailing space so every unit is two characters wide, and %6s right-aligns
    // the text, so 1000000 becomes "  1 ms".
    return String.format("%6s", Arrays.copyOf(new Object[]{prettyPrint}, 1));
  }

  public static final Class toBoxedClass(final KClass kotlinClass) {
    // The cast throws ClassCastException for a KClass that is not backed by
    // ClassBasedDeclarationContainer.
    final Class jClass = ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
    Class type;
    if (!jClass.isPrimitive()) {
      type = jClass;
    } else {
      // Only primitive classes are mapped, e.g. int to Integer and void to Void; reference classes
      // such as String are returned unchanged.
      switch (jClass.getName()) {
        case "byte":
          type = Byte.class;
          break;
        case "short":
          type = Short.class;
          break;
        case "int":
          type = Integer.class;
          break;
        case "long":
          type = Long.class;
          break;
        case "char":
          type = Character.class;
          break;
        case "float":
          type = Float.class;
          break;
        case "double":
          type = Double.class;
          break;
        case "boolean":
          type = Boolean.class;
          break;
        case "void":
          type = Void.class;
          break;
        default:
          type = jClass;
          break;
      }
    }
    return type;
  }

  public static final SharedPreferences myPreferences(final Context context) {
    // Mode 0 is MODE_PRIVATE; the file name is the package name followed by "_preference".
    final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preference", 0);
    return prefs;
  }

  public static final int loadIntPref(final SharedPreferences preferences, final String key, final int defValue) {
    int intPref;
    try {
      // A key stored with another type makes getInt throw ClassCastException; that and any other
      // exception yield defValue.
      intPref = preferences.getInt(key, defValue);
    } catch (Exception ignored) {
      intPref = defValue;
    }
    return intPref;
  }

  public static final boolean loadBooleanPref(final SharedPreferences preferences, final String key, final boolean defValue) {
    boolean booleanPref;
    try {
      // As in loadIntPref, a stored value of another type or any other exception returns defValue.
      booleanPref = preferences.getBoolean(key, defValue);
    } catch (Exception ignored) {
      booleanPref = defValue;
    }
    return booleanPref;
  }

  public static final Continuation intercepted(Continuation continuation) {
    final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl;
    // Continuation types other than ContinuationImpl are returned as they are, without
    // interception.
    if (continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl) {
      continuationImpl = (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation;
    } else {
      continuationImpl = null;
    }
    if (continuationImpl != null) {
      // The continuation resolves itself through the context's interceptor once and caches the
      // result, so the interceptor is asked only once per continuation; with no interceptor the
      // continuation itself is used.
      continuation = continuationImpl.intercepted();
    }
    return continuation;
  }

  public static final boolean isGetsockNameError(final AssertionError error) {
    Logger logger = StreamLog.LOGGER;
    boolean result = false;
    // The result is true only when the error has a cause and a non-null message that
    // StringSplitter.contains matches against "getsockname failed"; every other case returns
    // false.
    if (error.getCause() != null) {
      final String message = error.getMessage();
      if (message != null) {
        result = text.StringSplitter.contains(message, "getsockname failed", false, 2);
      }
    }
    return result;
  }

  public static final boolean isWhitespaceOrSpace(final char c) {
    // isSpaceChar adds non-breaking spaces such as U+00A0, which isWhitespace alone does not
    // accept.
    return Character.isWhitespace(c) || Character.isSpaceChar(c);
  }

  public static Job launch(
      final kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
      int start, final Function2 block, final int mask, final Object marker) {
    // Each mask bit marks an argument that falls back to a default: bit 1 sets the context to
    // the empty context, and bit 2 sets start to 1.
    if ((mask & 1) != 0) {
      context = EmptyCoroutineContext.INSTANCE;
    }

    if ((mask & 2) != 0) {
      start = 1;
    }

    // The scope's context plus the given one, with copyable thread context elements copied for
    // the child; Dispatchers.Default is added when neither names a dispatcher.
    final CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);

    // The start value is checked before any coroutine object is built.
    Mode.validate(start);
    AbstractCoroutine coroutine;
    // A start of 2 builds a LazyStandaloneCoroutine that holds the block. Every other start builds a StandaloneCoroutine.
    if (start == 2) {
      coroutine = new LazyStandaloneCoroutine(newContext, block);
    } else {
      coroutine = new StandaloneCoroutine(newContext, true);
    }

    // Ordinal 0 dispatches through the cancellable path, 2 resumes the intercepted continuation
    // directly, 3 runs in the calling thread, and 1 starts nothing, so the coroutine is returned
    // unstarted.
    final int ordinal = Mode.ordinal(start);
    if (ordinal == 0) {
      try {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(intercepted(createCoroutine(block, coroutine, coroutine)), Unit.INSTANCE, null);
      } catch (Throwable e) {
        // The failure is recorded in the coroutine and then rethrown, so both the coroutine's
        // handlers and the caller see it.
        coroutine.resumeWith(Failures.createFailure(e));
        throw e;
      }
    } else if (ordinal == 2) {
      intercepted(createCoroutine(block, coroutine, coroutine)).resumeWith(Unit.INSTANCE);
    } else if (ordinal == 3) {
      // Runs the block in the current thread until its first suspension
      Object result;
      try {
        final CoroutineContext coroutineContext = coroutine.getContext();
        // Thread-context elements are installed only for the direct call, and the finally block
        // restores the old values even when the block throws.
        final Object oldValue = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(coroutineContext, null);
        try {
          result = block.apply(coroutine, coroutine);
        } finally {
          kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(coroutineContext, oldValue);
        }
      } catch (Throwable e) {
        // A throw from the block completes the coroutine exceptionally and is not passed on to the
        // caller.
        coroutine.resumeWith(Failures.createFailure(e));
        return coroutine;
      }
      // A block that finished without suspending completes the coroutine with its value now; a
      // suspended block resumes the coroutine later, because the coroutine was passed as its
      // completion.
      if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
        coroutine.resumeWith(result);
      }
    } else if (ordinal != 1) {
      // Any ordinal outside 0 to 3 throws.
      throw new kotlin.NoWhenBranchMatchedException();
    }

    return coroutine;
  }

  public static final void openPlayStore(final Context context, final String appPackageName) {
    try {
      // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
      context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (ActivityNotFoundException ignored) {
      // Reached when no app handles the store scheme; the web page opens instead, and an
      // ActivityNotFoundException from this second start propagates to the caller.
      context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }

  public static final Object unwrapResult(final Object state, final Continuation callerFrame) {
    Object failure;
    if (state instanceof s5.CompletedExceptionally) {
      // A failure state is turned back into a failed result of its stored exception. Any other state passes
      // through.
      failure = Failures.createFailure(((s5.CompletedExceptionally) state).cause);
    } else {
      failure = state;
    }
    return failure;
  }

  public void swap(final List list, final int i, final int j) {
    // Passes j, i, the int value at i and j to StringUtils.copyListElement; an element that is not
    // a Number throws ClassCastException.
    StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
  }

  // Bubble-sorts the bytes of a generated string, calling the helpers on every comparison
  public void bubbleSortUuidBytes()
  {
    // The bytes of the string from CommonUtils.generateUuidFor are widened to ints so they can be
    // compared and swapped in place.
    byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
    int[] digits = new int[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      digits[i] = bytes[i];
    }

    // There are length - 1 passes, each comparing every adjacent pair; after pass k the k largest
    // values sit at the end in ascending order.
    for (int i = 0; i < digits.length - 1; i++) {
      for (int j = 0; j < digits.length - 1; j++) {
        // Case 1 means the pair is out of order and gets swapped; case 0 means it is in order and
        // only the helpers run.
        switch (digits[j] > digits[j+1] ? 1 : 0)
        {
          case 0:
            new SortHelpers().bubbleSortShuffle();
            new SortHelpers().bubbleSortRandom();
            SortHelpers helper = new SortHelpers();
            helper.runGroupChecks();
            helper.sortByClassName();
            break;
          case 1:
            int temp = digits[j];
            digits[j] = digits[j+1];
            digits[j+1] = temp;

            // temp holds the larger value, now at j + 1, and comparing it with the index j picks
            // which helper sequence runs.
            if (temp == j)
            {
              SortHelpers swapHelper = new SortHelpers();
              swapHelper.runGroupChecks();
              swapHelper.bubbleSortShuffle();
            }
            else
            {
              SortHelpers swapHelper = new SortHelpers();
              swapHelper.bubbleSortShuffle();
              swapHelper.runGroupChecks();
              SortHelpers checkHelper = new SortHelpers();
              checkHelper.runGroupChecks();
              checkHelper.sortByClassName();
              new SortHelpers().sortByClassName();
            }

            break;
        }
      }
    }
  }

  /**
   * FlagsHolder.FLAGS is read first, which loads and initialises FlagsHolder before the value
   * chain is called.
   */
  @Override
  public Object get() {
    z2.Flags flags = z2.FlagsHolder.FLAGS;
    return da_2.m.a().c();
  }

  public void quickSortClassName()
  {
    String className = Closeables.class.getCanonicalName();
    // getCanonicalName returns null for local and anonymous classes; the fixed string keeps the
    // sort input non-null in that case.
    if (className == null) {
      className = "TRIG_IODIDE_INBREED";
    }
    byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
    List<Integer> digits = new ArrayList<>(bytes.length);
    for (byte aByte : bytes) {
      digits.add((int) aByte);
    }
    // For an empty list high is -1, so quickSort sees low >= high and only runs its helper calls.
    quickSort(digits, 0, digits.size() - 1);

    SortHelpers helper1 = new SortHelpers();
    helper1.runGroupChecks();
    helper1.bubbleSortRandom();

    SortHelpers helper2 = new SortHelpers();
    helper2.sortByClassName();
    helper2.runGroupChecks();
  }

  /**
   * Performs the same ascending bubble sort as bubbleSortUuidBytes; only the helper sequences
   * differ, and an out-of-order pair whose larger value differs from j also flushes a new Flusher
   * twice.
   */
  public void bubbleSortUuidBytesWithFlush()
  {
    byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
    int[] digits = new int[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      digits[i] = bytes[i];
    }

    for (int i = 0; i < digits.length - 1; i++) {
      for (int j = 0; j < digits.length - 1; j++) {
        switch (digits[j] > digits[j+1] ? 1 : 0)
        {
          case 0:
            SortHelpers helper1 = new SortHelpers();
            helper1.bubbleSortRandom();
            helper1.runGroupChecks();
            SortHelpers helper2 = new SortHelpers();
            helper2.bubbleSortRandom();
            helper2.runGroupChecks();
            SortHelpers helper3 = new SortHelpers();
            helper3.bubbleSortRandom();
            helper3.runGroupChecks();
            SortHelpers helper4 = new SortHelpers();
            helper4.runGroupChecks();
            helper4.bubbleSortRandom();
            break;

          case 1:
            int temp = digits[j];
            digits[j] = digits[j+1];
            digits[j+1] = temp;

            if (temp == j)
            {
              SortHelpers swapHelper = new SortHelpers();
              swapHelper.bubbleSortRandom();
              swapHelper.runGroupChecks();
              new SortHelpers().bubbleSortRandom();
            }
            else
            {
              new SortHelpers().bubbleSortRandom();
              new SortHelpers().bubbleSortRandom();
              new SortHelpers().bubbleSortRandom();
              Flusher flusher = new Flusher();
              flusher.flush();
              flusher.flush();
            }

            break;
        }
      }
    }
  }

  /**
   * Erasure makes the cast to T unchecked at runtime, so the original throwable is thrown
   * unchanged and the declared RuntimeException is never returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Quick sort around the last element as pivot
  public void quickSort(List<Integer> list, int low, int high)
  {
    // Ranges of one element or none, where low >= high, end the recursion and only call the
    // helpers.
    if (low < high)
    {
      // The last element is the pivot; i counts the values below it, and those values are moved to
      // the front of the range through swap.
      int pivot = list.get(high);
      int i = low;
      for (int j = low; j < high; j++)
      {
        if (list.get(j) < pivot)
        {
          swap(list, i, j);
          i++;
        }
      }
      // The pivot goes to position i, and both sides are sorted recursively with i excluded, so
      // each call shrinks the range by at least one.
      swap(list, i, high);
      quickSort(list, low, i - 1);
      quickSort(list, i + 1, high);
    }
    else
    {
      new SortHelpers().bubbleSortRandom();
      new SortHelpers().bubbleSortShuffle();
    }
  }

  // Closes in-memory streams over the class name, the way the real ones are closed.
  public void closeAll() {
    // A null cause means any close failure propagates; closing the byte-array streams has no
    // effect on their data.
    final byte[] bytes = getClass().getName().getBytes();
    close(new java.io.ByteArrayInputStream(bytes), null);
    close(new ByteArrayOutputStream(bytes.length), null);
  }

  public void closeQuietly() {
    try {
      // Only RuntimeException is caught; a checked exception passed on unwrapped by close would
      // still reach the caller.
      close(new java.io.StringReader(getClass().getName()), null);
    } catch (RuntimeException ignored) {
    }
  }

  public void release() {
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // The byte count comes from the string length, which equals the byte length only for
    // single-byte characters; reset then empties the buffer so its size returns to 0.
    buffer.write(getClass().getName().getBytes(), 0, getClass().getName().length());
    buffer.reset();
  }
}
