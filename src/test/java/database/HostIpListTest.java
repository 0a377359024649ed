package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fulldive.extension.tordnscrypt.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HostIpListTest {
    private AppCompatActivity activity;

    private PreferenceHost start(String mode, boolean deviceClearnet, String... stored) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Set<String> hosts = new HashSet<>();
        Set<String> ips = new HashSet<>();
        for (String value : stored) {
            (Character.isDigit(value.replace("#", "").charAt(0)) ? ips : hosts).add(value);
        }
        prefs().edit().putStringSet("hosts", hosts).putStringSet("ips", ips).commit();
        Bundle arguments = new Bundle();
        arguments.putString("hostPrefKey", "hosts");
        arguments.putString("ipPrefKey", "ips");
        arguments.putString("mode", mode);
        arguments.putBoolean("deviceClearnet", deviceClearnet);
        PreferenceHost fragment = new PreferenceHost();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layOut(fragment);
        return fragment;
    }

    private static void layOut(PreferenceHost fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
    }

    private Set<String> stored(String key) {
        return prefs().getStringSet(key, null);
    }

    private static View row(PreferenceHost fragment, String text) {
        for (int i = 0; i < fragment.listView.getChildCount(); i++) {
            View row = fragment.listView.getChildAt(i);
            TextView host = row.findViewById(R.id.tvTorItemHost);
            TextView ip = row.findViewById(R.id.tvTorItemIP);
            if (text.equals(host.getText().toString()) && host.getVisibility() == View.VISIBLE
                    || text.equals(ip.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static AlertDialog openAddDialog(PreferenceHost fragment) {
        fragment.bottomView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void confirm(AlertDialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.etForDialog)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsStoredSetsAndTogglingOrRemovingRewritesTheirOwnSet() {
        PreferenceHost fragment = start("device", false, "example.com", "#off.org", "1.2.3.4");
        assertEquals(3, fragment.listView.getAdapter().getItemCount());
        View off = row(fragment, "off.org");
        assertEquals("disabled", ((TextView) off.findViewById(R.id.tvTorItemIP)).getText().toString());
        assertFalse(((SwitchCompat) off.findViewById(R.id.swTorItem)).isChecked());
        assertEquals(View.GONE, row(fragment, "1.2.3.4").findViewById(R.id.tvTorItemHost).getVisibility());

        ((SwitchCompat) row(fragment, "1.2.3.4").findViewById(R.id.swTorItem)).setChecked(false);
        assertEquals(new HashSet<>(Arrays.asList("#1.2.3.4")), stored("ips"));
        ((SwitchCompat) off.findViewById(R.id.swTorItem)).setChecked(true);
        assertEquals(new HashSet<>(Arrays.asList("example.com", "off.org")), stored("hosts"));

        row(fragment, "example.com").findViewById(R.id.imbtnTorItem).performClick();
        assertEquals(new HashSet<>(Arrays.asList("off.org")), stored("hosts"));
        assertEquals(new HashSet<>(Arrays.asList("#1.2.3.4")), stored("ips"));
        assertEquals(2, fragment.entries.size());
        // A disabled entry is removed in its "#" form.
        layOut(fragment);
        row(fragment, "disabled").findViewById(R.id.imbtnTorItem).performClick();
        assertTrue(stored("ips").isEmpty());
    }

    @Test
    public void addDialogStoresAnIpOrAHostInItsSetAndShowsIt() {
        PreferenceHost fragment = start("device", false, "example.com");
        AlertDialog dialog = openAddDialog(fragment);
        assertEquals("Sites to open through Tor", title(dialog));
        confirm(dialog, " 5.6.7.8 ");
        assertEquals(new HashSet<>(Arrays.asList("5.6.7.8")), stored("ips"));
        confirm(openAddDialog(fragment), "tor.example");
        assertEquals(new HashSet<>(Arrays.asList("example.com", "tor.example")), stored("hosts"));
        layOut(fragment);
        assertEquals(3, fragment.listView.getAdapter().getItemCount());
        row(fragment, "tor.example");
        row(fragment, "5.6.7.8");
    }

    @Test
    public void emptyInputAddsNothing() {
        PreferenceHost fragment = start("device", false, "example.com");
        confirm(openAddDialog(fragment), "   ");
        assertEquals(1, fragment.entries.size());
        assertEquals(new HashSet<>(Arrays.asList("example.com")), stored("hosts"));
    }

    @Test
    public void titleFollowsModeAndItsClearnetFlag() {
        assertEquals("Sites to open directly", title(openAddDialog(start("device", true))));
        PreferenceHost tether = start("tether", false);
        assertEquals("Sites to open through Tor", title(openAddDialog(tether)));
        tether.tetherClearnet = true;
        assertEquals("Sites to open directly", title(openAddDialog(tether)));
        assertEquals("", title(openAddDialog(start("", true))));
    }

    @Test
    public void clickingAnEntryEditsItInPlace() {
        PreferenceHost fragment = start("device", false, "#example.com", "1.2.3.4");
        row(fragment, "example.com").findViewById(R.id.llHostIP).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText editText = dialog.findViewById(R.id.etForDialog);
        assertEquals("example.com", editText.getText().toString());
        confirm(dialog, "example.net");
        assertEquals(new HashSet<>(Arrays.asList("example.net")), stored("hosts"));
        assertEquals(2, fragment.entries.size());
        assertEquals("example.net", fragment.entries.get(0).host);
        assertTrue(fragment.entries.get(0).active);
    }
}
