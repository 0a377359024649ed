package app.bridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fulldive.extension.tordnscrypt.R;

@RunWith(RobolectricTestRunner.class)
public class OwnServerDialogTest {
    private final List<List<String>> added = new ArrayList<>();

    private OwnServerDialog show(FragmentManager manager) {
        OwnServerDialog dialog = new OwnServerDialog();
        dialog.callback = (name, description, sdns) -> added.add(Arrays.asList(name, description, sdns));
        dialog.show(manager, "ownServer");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void type(AlertDialog alert, String name, String sdns) {
        ((EditText) alert.findViewById(R.id.etOwnServerName)).setText(name);
        ((EditText) alert.findViewById(R.id.etOwnServerDescription)).setText(" my resolver ");
        ((EditText) alert.findViewById(R.id.etOwnServerSDNS)).setText(sdns);
    }

    @Test
    public void okAddsTheTypedServerUnlessItHasNoStampAndCancelCloses() {
        FragmentManager manager = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();

        AlertDialog alert = (AlertDialog) show(manager).getDialog();
        type(alert, "home", " sdns://AgcAAAAAAAAA ");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList("home", "my resolver", "sdns://AgcAAAAAAAAA")), added);

        alert = (AlertDialog) show(manager).getDialog();
        type(alert, "nothing", "  ");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, added.size());

        OwnServerDialog dialog = show(manager);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null);
        assertNull(manager.findFragmentByTag("ownServer"));
    }
}
