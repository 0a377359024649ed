/*
 * Stateless static helpers in three groups: list and StringBuilder shortcuts that return an
 * advanced index or the built text, SharedPreferences read and write wrappers, and switch tables
 * that turn small integer codes into names or platform values and back. The view-state codes link
 * several methods. toVisibilityState and visibilityState turn a View's visibility into code 2, 3
 * or 4, stateName names codes 1 to 4, and applyToView acts on the same codes, with 1 meaning
 * removal from the parent. bridgeTypeName and bridgeTypeOf are inverses over codes 1 to 7. Many
 * lookups throw on unknown codes, but stateName and statusName return the text "null" and
 * toPaintJoin can return a null reference.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import check.Assertions;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import app.dispatch.AndroidMainDispatcherFactory;
import pool.IntEnums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public final class ListUtils {
    /**
     * Appends the element at index i of list to arrayList and returns i2 + i3. For example,
     * add(list, 2, out, 5, 3) appends list.get(2) and returns 8. An out-of-range i throws
     * IndexOutOfBoundsException before anything is appended.
     */
    public static int add(List list, int i, ArrayList arrayList, int i2, int i3) {
        arrayList.add(list.get(i));
        return i2 + i3;
    }

    public static int copyAndAdvance(List list, int i, ArrayList arrayList, int i2, int i3) { return add(list, i, arrayList, i2, i3); }

    /**
     * index only feeds the returned value. value is boxed to an Integer and always goes to the end
     * of the raw list, so addByte(7, list, 4, 2) appends 7 and returns 6.
     */
    public static int addByte(int value, List list, int index, int step) {
        list.add(value);
        return index + step;
    }

    // Copies the element at sourceIndex to targetIndex, then writes value at valueIndex.
    public static void swapElements(List list, int sourceIndex, int targetIndex, int value, int valueIndex) {
        list.set(targetIndex, list.get(sourceIndex));
        // If valueIndex equals targetIndex, this second write replaces the element copied just
        // before it.
        list.set(valueIndex, value);
    }

    public static String append(RecyclerView recyclerView, StringBuilder sb) {
        // The text starts with a space and is added after whatever the builder already holds. The
        // returned string is the builder's whole contents, not just this part.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String randomUuid(String str) {
        // The UUID's string form is always 36 characters: 32 hex digits in 8-4-4-4-12 groups. str
        // only goes to the check below.
        String uuid = UUID.randomUUID().toString();
        Assertions.checkNotNull(uuid, str);
        return uuid;
    }

    /**
     * Appends in the given order, and a null argument appends the text "null".
     */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String get(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        // Same pattern as append: the parser's position text is followed by str, and the builder's
        // full contents are returned.
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static Iterator getAll() {
        try {
            // The iterator yields exactly one factory. It comes from a fixed array, so nothing is
            // looked up at run time.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidMainDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the factory, including an Error, is rethrown as
            // ServiceConfigurationError with the same message and the original as its cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static Set getString(SharedPreferences sharedPreferences, String str) {
        // When the key is absent, a fresh empty LinkedHashSet is returned instead of null.
        return sharedPreferences.getStringSet(str, new LinkedHashSet());
    }

    public static void getValue(SharedPreferences sharedPreferences, String str, String str2) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(str, str2);
        // apply() returns without waiting for the disk write, so a caller that reads back right
        // away sees the new value in memory.
        edit.apply();
    }

    public static String concat(String str, String str2, String str3) {
        // A null part appears as "null" in the result.
        return str + str2 + str3;
    }

    public static int hash(String str, int i, int i2) {
        // Integer overflow wraps silently. Example: "ab".hashCode() is 97*31+98 = 3105, so
        // hash("ab", 1, 31) = 31 * 3106 = 96286.
        return i2 * (str.hashCode() + i);
    }

    public static String lifecycleEventName(int i) {
        switch (i) {
            case 1:
                return "CREATED";
            case 2:
                return "STARTED";
            case 3:
                return "RESUMED";
            case 4:
                return "PAUSED";
            case 5:
                return "STOPPED";
            case 6:
                return "DESTROYED";
            case 7:
                return "SAVE_STATE";
            case 8:
                return "APP_ORIENTATION_CHANGE";
            case 9:
                return "APP_BACKGROUND";
            case 10:
                return "TRIM_MEMORY";
            default:
                // Any code outside 1 to 10 throws NullPointerException.
                throw null;
        }
    }

    public static int[] threeValues() {
        return IntEnums.values(3);
    }

    public static String bridgeTypeName(int i) {
        if (i == 0) {
            // Code 0, like any code above 7, throws NullPointerException.
            throw null;
        } else if (i == 1) {
            return "obfs4";
        } else {
            if (i == 2) {
                return "obfs3";
            }
            if (i == 3) {
                return "scramblesuit";
            }
            if (i == 4) {
                return "meek_lite";
            }
            if (i == 5) {
                return "vanilla";
            }
            if (i != 6) {
                if (i != 7) {
                    throw null;
                }
                return "undefined";
            }
            return "snowflake";
        }
    }

    /**
     * Maps codes 1 to 13 to fixed texts. Any other code throws NullPointerException.
     */
    public static String dropReason(int i) {
        switch (i) {
            case 1:
                return "DoNotDrop";
            case 2:
                return "Unique Event Name exceeded";
            case 3:
                return "Invalid Event Name";
            case 4:
                return "Events count exceeded";
            case 5:
                return "Standard events count exceeded";
            case 6:
                return "End Timed Event but Start not found";
            case 7:
                return "reason unknown";
            case 8:
                return "Error count exceeded";
            case 9:
                return "Origins count exceeded";
            case 10:
                return "Session properties count exceeded";
            case 11:
                return "Invalid User Properties Key";
            case 12:
                return "User Properties count exceeded";
            case 13:
                return "Unique User Properties Key exceeded";
            default:
                throw null;
        }
    }

    // State 1 removes the view from its parent, 2..4 make it visible, gone or invisible.
    public static void applyToView(int i, View view) {
        if (i == 0) {
            throw null;
        }
        // i2 is the zero-based state. A code above 4, such as 5 giving i2 = 4, matches no branch
        // and leaves the view unchanged.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        // The log line is only built when verbose logging is enabled for this tag,
                        // which avoids the string concatenation otherwise.
                        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                        }
                        view.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(View.GONE);
                }
            } else {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            // A view with no parent is left as it is, so removing it twice is harmless.
            if (viewGroup != null) {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        }
    }

    public static int toVisibilityState(int i) {
        // Takes a raw View visibility: 0 (VISIBLE) gives 2, 4 (INVISIBLE) gives 4 and 8 (GONE)
        // gives 3. These are the same codes that applyToView and stateName use.
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        // Any other visibility value, such as -1, throws IllegalArgumentException instead of
        // returning a code.
        throw new IllegalArgumentException(FormatterTask.concat("Unknown visibility ", i));
    }

    public static String stateName(int i) {
        switch (i) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                // Unlike the other lookups, an unknown code returns the four-letter text "null"
                // rather than throwing.
                return "null";
        }
    }

    public static String statusName(int i) {
        // 1 gives "OK", 2 gives "BAD_CONFIG", and every other value gives the text "null".
        return i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK";
    }

    /**
     * The reverse of bridgeTypeName. Each name returns the code that bridgeTypeName maps back to
     * it, for example "vanilla" gives 5 and bridgeTypeName(5) gives "vanilla".
     */
    public static int bridgeTypeOf(String str) {
        // A null name throws NullPointerException with this message before any comparison.
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("obfs4")) {
            return 1;
        }
        if (str.equals("obfs3")) {
            return 2;
        }
        if (str.equals("scramblesuit")) {
            return 3;
        }
        if (str.equals("meek_lite")) {
            return 4;
        }
        if (str.equals("vanilla")) {
            return 5;
        }
        if (str.equals("snowflake")) {
            return 6;
        }
        if (str.equals("undefined")) {
            return 7;
        }
        // Matching uses equals, so it is case-sensitive. Any other name throws
        // IllegalArgumentException with the name appended to the message.
        throw new IllegalArgumentException("No enum constant pan.alexander.tordnscrypt.utils.enums.BridgeType.".concat(str));
    }

    public static int[] tenValues() {
        return IntEnums.values(10);
    }

    public static int[] otherThreeValues() {
        return IntEnums.values(3);
    }

    public static int[] sixValues() {
        return IntEnums.values(6);
    }

    public static Paint.Join toPaintJoin(int i) {
        if (i == 0) {
            throw null;
        }
        // Codes 1, 2 and 3 become MITER, ROUND and BEVEL. Code 0 throws, and codes from 4 up
        // return null, so callers get no Join for them.
        int i2 = i - 1;
        if (i2 == 0) {
            return Paint.Join.MITER;
        }
        if (i2 == 1) {
            return Paint.Join.ROUND;
        }
        if (i2 != 2) {
            return null;
        }
        return Paint.Join.BEVEL;
    }

    /**
     * Codes 2 and 3 return JCA transformation strings for AES in CBC mode that differ only in the
     * padding name. Codes outside 1 to 3 throw NullPointerException.
     */
    public static String cipherTransformation(int i) {
        if (i == 1) {
            return "";
        } else if (i == 2) {
            return "AES/CBC/PKCS7Padding";
        } else if (i == 3) {
            return "AES/CBC/PKCS5Padding";
        } else {
            throw null;
        }
    }

    public static int visibilityState(View view) {
        // A fully transparent view that is VISIBLE counts as code 4, the invisible state.
        // Otherwise its visibility is mapped as usual. For example, alpha 0 with VISIBLE gives 4,
        // and alpha 0.5 with GONE gives 3.
        return (view.getAlpha() != 0.0f || view.getVisibility() != 0) ? toVisibilityState(view.getVisibility()) : 4;
    }
}
