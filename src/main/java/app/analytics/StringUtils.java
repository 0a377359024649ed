/*
 * Static helpers used across the package: list appenders and swappers that return the next loop
 * index, UUID and string builders, code-to-name tables, a parameter null check, a preference
 * writer and error loggers. Many methods are thin aliases that forward unchanged to addAndAdvance,
 * copyAndAdvance, copyAndSet or randomUuid. The class is also a VersionInfo.Extractor that reports
 * the app's minimum SDK, and a Firebase ComponentFactory that supplies FirebaseInstallations.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import check.Assertions;
import v4.VersionInfo;

public final class StringUtils implements VersionInfo.Extractor, ComponentFactory<Object> {
    /**
     * These are two separate instances, but the class has no instance fields, so both behave the
     * same.
     */
    public static final StringUtils instance = new StringUtils();
    public static final StringUtils fallbackInstance = new StringUtils();

   // Maps a 1-based type ordinal to its code; unknown ordinals throw
   public static int toTypeCode(int ordinal) {
      // Ordinal 1 gives 0, 2 gives 1, 3 gives 8, 4 gives 9 and 5 gives 10, while 6 and 7 give 1
      // like 2. Any other ordinal reaches throw null, which raises a NullPointerException.
      if (ordinal == 1) {
         return 0;
      }
      if (ordinal == 2) {
         return 1;
      }
      if (ordinal == 3) {
         return 8;
      }
      if (ordinal == 4) {
         return 9;
      }
      if (ordinal == 5) {
         return 10;
      }
      if (ordinal == 6) {
         return 1;
      }
      if (ordinal != 7) {
         throw null;
      }
      return 1;
   }

   /**
    * Boxes value, appends it to list, and returns index + step, so the call can serve as a
    * for-loop update. In MiscUtils, step is 1 and each byte lands once. The list is raw, so any
    * List is accepted.
    */
   public static int addAndAdvance(int value, List list, int index, int step) {
      list.add(Integer.valueOf(value));
      return index + step;
   }

   /**
    * This method and the next seven forward unchanged to addAndAdvance.
    */
   public static int addAsInt(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int addByte(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int addByteAndAdvance(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int addByteValue(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int appendByte(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int appendByteValue(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int appendCode(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }
   public static int collectByte(int value, List list, int index, int step) { return addAndAdvance(value, list, index, step); }

   // Adds source's element at sourceIndex to target and returns index + step, as addAndAdvance does.
   public static int copyAndAdvance(List source, int sourceIndex, List target, int index, int step) {
      // sourceIndex must be valid in source; a standard list's get throws
      // IndexOutOfBoundsException before target changes.
      target.add(source.get(sourceIndex));
      return index + step;
   }

   /**
    * This method and the next four forward unchanged to copyAndAdvance.
    */
   public static int addAndSum(List source, int sourceIndex, List target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
   public static int appendNext(List source, int sourceIndex, List target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
   public static int copyElement(List source, int sourceIndex, List target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
   public static int copyItem(List source, int sourceIndex, List target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
   public static int copyNext(List source, int sourceIndex, List target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }

   /**
    * This method and the next eleven forward unchanged to copyAndSet, whose comment shows how a
    * swap is expressed.
    */
   public static void completeSwap(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void copyListElement(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void exchange(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swap(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapAt(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapElements(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapEntries(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapItems(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapValues(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapWith(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void swapWithValue(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }
   public static void toIntArray(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { copyAndSet(list, sourceIndex, targetIndex, value, valueIndex); }

   // A new random UUID string; the expression names it in the null check.
   public static String randomUuid(String expression) {
      // UUID.randomUUID produces a random version 4 UUID, whose string form is 36 characters
      // including hyphens.
      String uuid = java.util.UUID.randomUUID().toString();
      Assertions.checkNotNullExpressionValue(uuid, expression);
      return uuid;
   }

   /**
    * Both forward to randomUuid, so each call yields a new value.
    */
   public static String generateUuidFor(String expression) { return randomUuid(expression); }
   public static String randomUuidString(String expression) { return randomUuid(expression); }

   public static String concatWithInts(String first, int firstNumber, String second, int secondNumber) {
      // Plain concatenation: ("a", 1, "b", 2) gives "a1b2", and a null string appears as "null".
      return first + firstNumber + second + secondNumber;
   }

   public static String concatWithLong(String text, long number) {
      return text + number;
   }

   public static String concatFour(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
      // Appends to whatever the builder already holds and returns all of it. A builder holding
      // "x", given "a", "b", "c", "d", returns "xabcd" and keeps that text.
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      return builder.toString();
   }

   // Throws a NullPointerException naming the calling method when the flag is zero
   public static void checkParameterNotNull(int present, String parameterName) {
      // Any nonzero flag passes. The class and method in the message come from stack entry 4 of
      // the current thread, so which method is named depends on call depth, and an extra wrapper
      // between the caller and this check shifts it.
      if (present == 0) {
         StackTraceElement element;
         NullPointerException e = new NullPointerException("Parameter specified as non-null is null: method "
                 + (element = Thread.currentThread().getStackTrace()[4]).getClassName() + "."
                 + element.getMethodName() + ", parameter " + parameterName);
         Assertions.trimStackTrace(e, Assertions.class.getName());
         throw e;
      }
   }

   public static void putBooleanPreference(Context context, String name, int mode, String key, boolean value) {
      // apply commits the edit to memory at once and writes it to disk in the background,
      // returning no result, so a failed write goes unreported here.
      SharedPreferences.Editor editor = context.getSharedPreferences(name, mode).edit();
      editor.putBoolean(key, value);
      editor.apply();
   }

   public static void logErrorWithSeparator(Exception e, StringBuilder builder, char separator, String tag) {
      // A null message or cause shows as "null". The builder keeps the appended text, so reusing
      // it repeats earlier output in the next log line.
      builder.append(e.getMessage());
      builder.append(separator);
      builder.append(e.getCause());
      Log.e(tag, builder.toString());
   }

   public static void logError(Exception e, StringBuilder builder, String separator, String tag) {
      // Works like logErrorWithSeparator but takes a String separator.
      builder.append(e.getMessage());
      builder.append(separator);
      builder.append(e.getCause());
      Log.e(tag, builder.toString());
   }

   /**
    * Reads sourceIndex before writing valueIndex, which lets one call finish a swap. For [4, 7],
    * copyAndSet(list, 0, 1, 7, 0) sets index 1 to 4, giving [4, 4], then index 0 to 7, giving [7,
    * 4].
    */
   public static void copyAndSet(List list, int sourceIndex, int targetIndex, int value, int valueIndex) {
      list.set(targetIndex, list.get(sourceIndex));
      list.set(valueIndex, value);
   }

   public static void logErrorWithStackTrace(Exception e, StringBuilder builder, String separator, String tag) {
      // After the cause it adds a line break and the stack frames in Arrays.toString form, such as
      // [frameA, frameB].
      builder.append(e.getMessage());
      builder.append(separator);
      builder.append(e.getCause());
      builder.append(System.lineSeparator());
      builder.append(Arrays.toString(e.getStackTrace()));
      Log.e(tag, builder.toString());
   }

   public static String sessionEventName(int type) {
      // 1 maps to SESSION_START and 2 to SESSION_END. Any other type reaches throw null and raises
      // a NullPointerException.
      if (type == 1) {
         return "SESSION_START";
      }
      if (type != 2) {
         throw null;
      }
      return "SESSION_END";
   }

   public static String anchorTypeName(int type) {
      // Types 1 to 8 map to names. Any other type returns the four-letter text "null", not a null
      // reference.
      if (type == 1) {
         return "UNKNOWN";
      }
      if (type == 2) {
         return "HORIZONTAL_DIMENSION";
      }
      if (type == 3) {
         return "VERTICAL_DIMENSION";
      }
      if (type == 4) {
         return "LEFT";
      }
      if (type == 5) {
         return "RIGHT";
      }
      if (type == 6) {
         return "TOP";
      }
      if (type == 7) {
         return "BOTTOM";
      }
      if (type == 8) {
         return "BASELINE";
      }
      return "null";
   }

   public static String jsonTokenName(int token) {
      // Tokens 1 to 10 map to JSON token names. Any other token returns the text "null", as in
      // anchorTypeName.
      if (token == 1) {
         return "BEGIN_ARRAY";
      }
      if (token == 2) {
         return "END_ARRAY";
      }
      if (token == 3) {
         return "BEGIN_OBJECT";
      }
      if (token == 4) {
         return "END_OBJECT";
      }
      if (token == 5) {
         return "NAME";
      }
      if (token == 6) {
         return "STRING";
      }
      if (token == 7) {
         return "NUMBER";
      }
      if (token == 8) {
         return "BOOLEAN";
      }
      if (token == 9) {
         return "NULL";
      }
      if (token == 10) {
         return "END_DOCUMENT";
      }
      return "null";
   }

   @Override
   public final String getMinSdkVersionString(Object context) {
      // The argument is cast to Context, so any other type throws ClassCastException.
      // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices, and a null
      // ApplicationInfo, yield an empty string.
      ApplicationInfo applicationInfo = ((Context)context).getApplicationInfo();
      return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion) : "";
   }

   @Override
   public final Object create(ComponentContainer source) {
      // Looks up the FirebaseApp registered in the container and returns the FirebaseInstallations
      // instance tied to it.
      return FirebaseInstallations.getInstance(source.get(FirebaseApp.class));
   }
}
