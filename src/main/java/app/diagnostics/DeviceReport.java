/*
 * Builds a plain-text report of device and app details, hands log text and an attachment to an
 * email app, and implements Provider by returning the value held in AppContainer.holder.
 * getDeviceInfo reads only static Build fields and TopFragment's version fields, so it needs no
 * instance, and sendLogEmail depends only on its arguments. The quickSort, moveItem and
 * sortCanonicalName methods form a separate chain: sortCanonicalName turns the class name's bytes
 * into a list and quickSort recurses over it, passing index pairs to moveItem.
 */
package app.diagnostics;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import pan.alexander.tordnscrypt.TopFragment;
import pan.alexander.tordnscrypt.vpn.Util;

import container.AppContainer;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import sorting.Sorter2;

public final class DeviceReport implements Provider {
    /**
     * Single shared instance; the static methods below can be called without it.
     */
    public static final DeviceReport INSTANCE = new DeviceReport();

    /**
     * Returns one "KEY value" line per key, joined with newlines and with no trailing newline,
     * e.g. "BRAND x\nMODEL y...". The TopFragment fields are read at call time, so the report
     * shows whatever they hold at that moment.
     */
    public static final String getDeviceInfo() {
        // The three ABI arrays exist only from API 21, so only this branch adds them;
        // Arrays.toString renders each as "[a, b]", or "null" for a null array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null field appends as "null".
            return new StringBuilder().append("BRAND ").append(Build.BRAND).append("\nMODEL ").append(Build.MODEL).append("\nMANUFACTURER ").append(Build.MANUFACTURER).append("\nPRODUCT ").append(Build.PRODUCT).append("\nDEVICE ").append(Build.DEVICE).append("\nBOARD ").append(Build.BOARD).append("\nHARDWARE ").append(Build.HARDWARE).append("\nSUPPORTED_ABIS ").append(Arrays.toString(Build.SUPPORTED_ABIS)).append("\nSUPPORTED_32_BIT_ABIS ").append(Arrays.toString(Build.SUPPORTED_32_BIT_ABIS)).append("\nSUPPORTED_64_BIT_ABIS ").append(Arrays.toString(Build.SUPPORTED_64_BIT_ABIS)).append("\nSDK_INT ").append(Build.VERSION.SDK_INT).append("\nAPP_VERSION_CODE 54404\nAPP_VERSION_NAME 5.4.4\nAPP_PROC_VERSION ").append(TopFragment.appProcVersion).append("\nCAN_FILTER ").append(Util.canFilter()).append("\nAPP_VERSION ").append(TopFragment.appVersion).append("\nDNSCRYPT_INTERNAL_VERSION ").append(TopFragment.dnscryptVersion).append("\nTOR_INTERNAL_VERSION ").append(TopFragment.torVersion).append("\nI2PD_INTERNAL_VERSION ").append(TopFragment.i2pdVersion).append("\nSIGN_VERSION ").append(TopFragment.signVersion).toString();
        }
        // Older devices get the same report without the three ABI lines; the version code and name
        // are fixed text in both branches.
        return new StringBuilder().append("BRAND ").append(Build.BRAND).append("\nMODEL ").append(Build.MODEL).append("\nMANUFACTURER ").append(Build.MANUFACTURER).append("\nPRODUCT ").append(Build.PRODUCT).append("\nDEVICE ").append(Build.DEVICE).append("\nBOARD ").append(Build.BOARD).append("\nHARDWARE ").append(Build.HARDWARE).append("\nSDK_INT ").append(Build.VERSION.SDK_INT).append("\nAPP_VERSION_CODE 54404\nAPP_VERSION_NAME 5.4.4\nAPP_PROC_VERSION ").append(TopFragment.appProcVersion).append("\nCAN_FILTER ").append(Util.canFilter()).append("\nAPP_VERSION ").append(TopFragment.appVersion).append("\nDNSCRYPT_INTERNAL_VERSION ").append(TopFragment.dnscryptVersion).append("\nTOR_INTERNAL_VERSION ").append(TopFragment.torVersion).append("\nI2PD_INTERNAL_VERSION ").append(TopFragment.i2pdVersion).append("\nSIGN_VERSION ").append(TopFragment.signVersion).toString();
    }

    /**
     * Builds an ACTION_SEND intent of type message/rfc822 with a fixed recipient and subject, the
     * given text as the body and attachmentUri as the stream extra.
     */
    public static final void sendLogEmail(Context context, String text, Uri attachmentUri) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"reports@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "VPN 5.4.4 logcat");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.STREAM", attachmentUri);
        // Flag 0 asks for every matching activity; when none matches, the method returns without
        // starting anything or giving feedback.
        Collection collection = context.getPackageManager().queryIntentActivities(intent, 0);
        // Only start the chooser when some mail app can handle the intent
        if (!collection.isEmpty()) {
            // Any exception thrown by startActivity is logged under the fixed tag instead of
            // reaching the caller.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                CommonUtils.logException(e, new StringBuilder().append("sendMail exception "), ' ', "app.example.TPDCLogs");
            }
        }
    }

    @Override
    public Object getStatus() {
        // config is read but not used; the status comes only from AppContainer.holder.
        Config config = ConfigHolder.config;
        // Throws NullPointerException if holder.get() returns null; otherwise returns that
        // object's value() unchanged.
        return AppContainer.holder.get().value();
    }

    /**
     * Hands CommonUtils.swap the list, both indices and the current value at to; the list must be
     * mutable and to must be in range, or list.get throws.
     */
    public void moveItem(List<Integer> list, int to, int from) {
        CommonUtils.swap(list, from, to, list.get(to).intValue(), from);
    }

    // Lomuto partition around the last element
    public void quickSort(List<Integer> list, int low, int high) {
        // An empty list gives high -1, and a one-element list gives low equal to high; both skip
        // partitioning and take the else branch, as does every recursive call on a range of zero
        // or one element.
        if (low < high) {
            int p = list.get(high).intValue();
            int i = low - 1;
            // i counts the values below the pivot seen so far, starting from low-1. For [3, 1, 2],
            // the pivot is 2 and only j=1 qualifies, so i becomes 0 and moveItem(list, 0, 1) is
            // called, followed by moveItem(list, 1, 2) for the pivot.
            for (int j = low; j < high; j++) {
                if (list.get(j).intValue() < p) {
                    i++;
                    moveItem(list, i, j);
                }
            }
            moveItem(list, i + 1, high);
            int p2 = i + 1;
            // Both recursive calls leave out index p2, so each range is at least one element
            // shorter than the one before.
            quickSort(list, low, p2 - 1);
            quickSort(list, p2 + 1, high);
        } else {
            new Sorter2().sortFourthList();
        }
    }

    public void sortCanonicalName() {
        String canonicalName = DeviceReport.class.getCanonicalName();
        // The fallback string keeps getBytes from a NullPointerException if getCanonicalName
        // returns null.
        if (canonicalName == null) {
            canonicalName = "LITIGIOUS_YOUNGISH_DERRICK_CAESARIAN";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // The index advances only by what ByteCollector.addByte returns, so it must return an
        // index past i or the loop never ends.
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], arrayList, i, 1)) {}
        List list = CollectionsKt.toMutableList(arrayList);
        // Sorts the whole list, from index 0 to size-1.
        quickSort(list, 0, list.size() - 1);
        Sorter2 sorter2 = new Sorter2();
        sorter2.sortFourthList();
    }
}
