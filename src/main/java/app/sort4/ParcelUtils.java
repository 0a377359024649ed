/*
 * Provides static helpers for Android permission and app-op checks, for copying a hint into an
 * input method's EditorInfo, and for writing values into a Parcel as id-tagged records. It also
 * has instance methods that sort integer lists. Each Parcel write method does one of three things:
 * it skips a null value, writes a bare id word for it, or wraps the payload between startHeader
 * and finishHeader. startHeader reserves a length slot and finishHeader fills it in once the
 * payload size is known. sortClassNameBytes turns the class's canonical name into UTF-8 byte
 * values and sorts them with quickSort.
 */
package app.sort4;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import app.compat.AppOpsHelper;

import container.AppContainer;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import app.sort.SortTaskRunner;

import check.Assertions;

import collect.ListConverter;

import database.NumberSorterAlt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import text.Charsets;

public class ParcelUtils implements Provider {

    /**
     * Shared instance; the class declares no fields, so callers can all use this one object.
     */
    public static final ParcelUtils INSTANCE = new ParcelUtils();

    @Override // app.provider.Provider
    public Object createValue() {
        Config config = ConfigHolder.config;
        // Each call returns the results publisher from the shared container instance.
        return AppContainer.instance.get().resultsPublisher();
    }

    /**
     * Returns false while SortTaskRunner.context is unset, so callers get a denial rather than a
     * NullPointerException. checkCallingOrSelfPermission grants the permission if either the IPC
     * caller or this process holds it.
     */
    public static boolean hasPermission(String permission) {
        Context context = SortTaskRunner.context;
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns 0 when the permission is granted and its app op, if any, is allowed. Returns -1 when
     * the permission itself is denied or no package exists for this uid. Returns -2 for any app-op
     * mode other than MODE_ALLOWED.
     */
    public static int checkOpPermission(Context context, String permission) {
        boolean isSelf;
        String permissionToOp;
        String targetPackage;
        int mode;
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        // The plain permission check for this process's own pid and uid runs first; a denial ends
        // the method with -1 before any app op is looked at.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        // AppOpsManager.permissionToOp exists only from API 23. On older releases, and for
        // permissions that map to no op, the check above is final and the method returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionToOp = AppOpsManager.permissionToOp(permission);
        } else {
            permissionToOp = null;
        }
        if (permissionToOp == null) {
            return 0;
        }
        // Without a package name from the context, the first package registered for this uid is
        // used; a uid with no packages gives -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            targetPackage = packagesForUid[0];
        } else {
            targetPackage = packageName;
        }
        int myUid2 = Process.myUid();
        String packageName2 = context.getPackageName();
        // Both values are read from the same context and process as above, so isSelf is true
        // exactly when the context supplied a package name. A null name was replaced by a uid
        // package, and Objects.equals(null, name) is false.
        if (myUid2 == myUid && Objects.equals(packageName2, targetPackage)) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        if (isSelf) {
            // On API 29 and later the op is checked first for Binder.getCallingUid(). Only if that
            // is allowed is it checked again for this uid with the context's op package name. So
            // both must be allowed: MODE_IGNORED for the caller stops at the first check and the
            // method returns -2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = AppOpsHelper.Api29.getAppOpsManager(context);
                mode = AppOpsHelper.Api29.checkOp(appOpsManager, permissionToOp, Binder.getCallingUid(), targetPackage);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsHelper.Api29.checkOp(appOpsManager, permissionToOp, myUid, AppOpsHelper.Api29.getOpPackageName(context));
                }
            } else {
                mode = AppOpsHelper.checkOp(context, permissionToOp, targetPackage);
            }
        } else {
            // In every other case a single AppOpsHelper.checkOp call for the target package
            // decides the result.
            mode = AppOpsHelper.checkOp(context, permissionToOp, targetPackage);
        }
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return 0;
        }
        return -2;
    }

    /**
     * Returns the same InputConnection in every case. A null connection or an existing hintText
     * leaves editorInfo untouched; otherwise editorInfo must be non-null. The loop climbs
     * ancestors only while they are Views and takes the hint of the first one implementing
     * WithHint.
     */
    public static InputConnection attachHintText(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return inputConnection;
            }
        }
        return inputConnection;
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                // id | 0 is just id. A null value becomes one int whose upper 16 bits are not the
                // all-ones marker startHeader writes, so no length slot follows it.
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        // The payload sits between startHeader and finishHeader so its byte count can be patched
        // into the slot reserved before it.
        int recordStart = startHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, recordStart);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int recordStart = startHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, recordStart);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int recordStart = startHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, recordStart);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int recordStart = startHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, recordStart);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] array, int flags, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int recordStart = startHeader(parcel, id);
        int length = array.length;
        // Element count first, then one entry per element. Null elements are a single 0 int; any
        // other element is a size int followed by its payload.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = array[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                // Placeholder for the size slot; dataPosition records where it sits, and
                // dataPosition2 is where the payload starts.
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                // Seeks back to patch the slot with the payload byte count, then returns to the
                // end. For example, slot at 20 and payload from 24 to 40 stores 16 at 20 and
                // resumes at 40.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, recordStart);
    }

    /**
     * Writes id with its upper 16 bits forced to ones (-65536 is 0xFFFF0000), then a zero length
     * placeholder. It returns the position just after the placeholder, where the payload begins;
     * from position 0 this writes 8 bytes and returns 8.
     */
    public static int startHeader(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The length slot is the 4 bytes just before start. start must be the exact value startHeader
     * returned, or the length lands on other data. Example: start 8 and end 40 writes 32 at
     * position 4, then writing resumes at 40.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    public void swap(List<Integer> list, int i, int j) {
        // Reads the value at i before delegating, so the helper receives that old value together
        // with both indices.
        StringUtils.swapWithValue(list, j, i, list.get(i).intValue(), j);
    }

    /**
     * Lomuto partition over the inclusive range i..j, with list[j] as pivot; storeIndex counts
     * elements below the pivot. For [3,1,2] only 1 is below 2, so storeIndex ends at 1, the pivot
     * goes to index 1, and the recursion covers 0..0 and 2..2.
     */
    public void quickSort(List<Integer> list, int i, int j) {
        if (i < j) {
            int intValue = list.get(j).intValue();
            int storeIndex = i;
            for (int k = i; k < j; k++) {
                if (list.get(k).intValue() < intValue) {
                    swap(list, storeIndex, k);
                    storeIndex++;
                }
            }
            swap(list, storeIndex, j);
            quickSort(list, i, storeIndex - 1);
            quickSort(list, storeIndex + 1, j);
        } else {
            // Ranges of one element, or empty ones such as i..i-1 when no element is below the
            // pivot, end the recursion here.
            new NumberSorterAlt().sortHalves();
            new NumberSorterAlt().sortHalves();
            NumberSorterAlt sorter = new NumberSorterAlt();
            sorter.sortHalves();
            sorter.sortHalves();
        }
    }

    public void runChainA() {
        // Runs sortHalves once on a fresh NumberSorterAlt.
        new NumberSorterAlt().sortHalves();
    }

    public void sortClassNameBytes() {
        String canonicalName = ParcelUtils.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; only then is the fixed
        // constant used.
        if (canonicalName == null) {
            canonicalName = "BONIFACE_GONADOTROPIC_FORSWEAR_COMFORT";
        }
        byte[] codePoints = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.requireNonNull(codePoints, "this as java.lang.String).getBytes(charset)");
        // Sized to the byte count so the loop below fills the list without growing it.
        ArrayList<Integer> codePointList = new ArrayList(codePoints.length);
        int length = codePoints.length;
        // appendByte adds the byte to the list and returns the next index
        for (int i = 0; i < length; i = ByteCollector.appendByte(codePoints[i], codePointList, i, 1)) {
        }
        // quickSort sorts the list ListConverter.toList returns. An empty name would give a range
        // of 0..-1, which goes straight to quickSort's base case.
        List mutableList = ListConverter.toList(codePointList);
        quickSort(mutableList, 0, mutableList.size() - 1);
        NumberSorterAlt sorter = new NumberSorterAlt();
        sorter.sortHalves();
        sorter.sortHalves();
        new NumberSorterAlt().sortHalves();
    }
}
