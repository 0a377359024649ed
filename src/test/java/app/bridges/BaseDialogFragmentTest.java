package app.bridges;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {
    public static class TitleDialog extends BaseDialogFragment {
        boolean noBuilder;

        @Override
        public AlertDialog.Builder createBuilder() {
            return noBuilder ? null : new AlertDialog.Builder(requireActivity()).setTitle("Bridges");
        }
    }

    private static TitleDialog show(ActivityController<AppCompatActivity> controller, boolean noBuilder) {
        TitleDialog fragment = new TitleDialog();
        fragment.noBuilder = noBuilder;
        fragment.show(controller.get().getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void dismissWhileStateIsSavedRetriesThenDismissesAllowingStateLoss() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TitleDialog fragment = show(controller, false);
        Dialog dialog = fragment.getDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());

        controller.pause().stop();
        assertTrue(fragment.isStateSaved());
        fragment.dismiss();
        // Still there during the three 100 ms retries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutBuilderAPlainDialogIsShown() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Dialog dialog = show(controller, true).getDialog();
        assertNotNull(dialog);
        assertFalse(dialog instanceof AlertDialog);
    }
}
