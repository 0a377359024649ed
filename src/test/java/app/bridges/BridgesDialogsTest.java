package app.bridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fulldive.extension.tordnscrypt.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.dialogs.DialogHost;
import app.firewall.BitmapCache;
import app.ops.OperationMode;
import app.sort26.DialogState;
import app.sort28.SortBenchmark;
import host.ActivityRef;

@RunWith(RobolectricTestRunner.class)
public class BridgesDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> results = new ArrayList<>();

    @After
    public void clearStatics() {
        DialogState.callback = null;
        DialogState.instance = null;
        SortBenchmark.firstReference = null;
        BitmapCache.primaryService = null;
    }

    private AlertDialog show(DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test(timeout = 60000)
    public void bridgesDialogShowsTheBridgeLinesAndAddHandsThemOn() {
        BridgesDialogFragment fragment = new BridgesDialogFragment(null);
        Bundle args = new Bundle();
        args.putString("bridges", "obfs4 127.0.0.1:443 ABC\nobfs4 127.0.0.1:444 DEF");
        fragment.setArguments(args);
        AlertDialog dialog = show(fragment);

        TextView text = findText(dialog.getWindow().getDecorView(), "obfs4 127.0.0.1:443 ABC\nobfs4 127.0.0.1:444 DEF");
        assertNotNull(text);
        assertTrue(text.isTextSelectable());
        assertNotNull(findText(dialog.getWindow().getDecorView(),
                activity.getString(R.string.pref_fast_use_tor_bridges_show_dialog)));

        activity.getSupportFragmentManager().setFragmentResultListener("bridges", activity,
                (key, result) -> results.add(result.getString("bridges")));
        clickOk(dialog);
        assertEquals(List.of("obfs4 127.0.0.1:443 ABC\nobfs4 127.0.0.1:444 DEF"), results);
    }

    @Test(timeout = 60000)
    public void bridgesDialogIsRestoredWithItsActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BridgesDialogFragment fragment = new BridgesDialogFragment(null);
        Bundle args = new Bundle();
        args.putString("bridges", "obfs4 127.0.0.1:443 ABC");
        fragment.setArguments(args);
        fragment.show(controller.get().getSupportFragmentManager(), "bridges");
        shadowOf(Looper.getMainLooper()).idle();

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        AppCompatActivity restoredActivity = Robolectric.buildActivity(AppCompatActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment restored = (DialogFragment) restoredActivity.getSupportFragmentManager().findFragmentByTag("bridges");
        assertNotSame(fragment, restored);
        assertNotNull(findText(restored.getDialog().getWindow().getDecorView(), "obfs4 127.0.0.1:443 ABC"));
    }

    @Test(timeout = 60000)
    public void confirmSaveIsSharedUntilDestroyedAndOkSavesThroughTheHost() {
        List<Object[]> saved = new ArrayList<>();
        DialogHost host = (item, mode) -> saved.add(new Object[] {item, mode});
        MenuItem item = new RoboMenuItem(R.id.rbgTorTransport);

        ConfirmSaveDialog first = ConfirmSaveDialog.prepare(host, item, OperationMode.VPN_MODE);
        assertSame(first, ConfirmSaveDialog.prepare(host, item, OperationMode.VPN_MODE));
        AlertDialog dialog = show(first);
        assertNotNull(findText(dialog.getWindow().getDecorView(), "VPN_MODE"));

        clickOk(dialog);
        assertEquals(1, saved.size());
        assertSame(item, saved.get(0)[0]);
        assertSame(OperationMode.VPN_MODE, saved.get(0)[1]);

        // Once the dialog is gone no host is held and the next prepare builds a new dialog.
        assertNull(SortBenchmark.secondReference);
        assertNotSame(first, ConfirmSaveDialog.prepare(host, item, OperationMode.ROOT_MODE));
    }

    @Test(timeout = 60000)
    public void torTransportOffersTheTransportsAndOkHandsOnTheChosenOne() {
        DialogState.callback = results::add;
        AlertDialog dialog = show(new TorTransportDialog(null));
        RadioGroup group = dialog.findViewById(R.id.rbgTorTransport);
        assertEquals("obfs4", ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString());

        findText(group, "snowflake").performClick();
        clickOk(dialog);
        assertEquals(List.of("snowflake"), results);
    }

    @Test(timeout = 60000)
    public void qrCodeDialogShowsTheImageAndHandsOnTheTrimmedCode() {
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ActivityRef ref = new ActivityRef() {};
        QrCodeDialog fragment = QrCodeDialog.newInstance(image, "secret", new WeakReference<>(ref));
        assertSame(fragment, QrCodeDialog.newInstance(image, "secret", new WeakReference<>(ref)));
        DialogState.callback = results::add;

        AlertDialog dialog = show(fragment);
        ImageView imageView = dialog.findViewById(R.id.imgCode);
        assertSame(image, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
        EditText code = dialog.findViewById(R.id.etCode);
        code.setText("  ab12  ");
        clickOk(dialog);
        assertEquals(List.of("ab12"), results);

        // Destroyed with the dismiss: the next call builds a fresh dialog.
        assertNull(BitmapCache.bitmapCache);
        assertNotSame(fragment, QrCodeDialog.newInstance(image, "secret", new WeakReference<>(ref)));
    }
}
