package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ops.FileOperation;
import app.sort46.RulesEditorFragment;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pan.alexander.tordnscrypt.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class RulesFileCallbackTest {
    private static final String RULES_TAG = "org.example.dnsfilter/app_data/abstract_rules";
    private SettingsActivity activity;
    private RulesFileCallback callback;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        callback = new RulesFileCallback(activity);
    }

    private Fragment shownFragment() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void readFileOpensEditorWithItsLinesAndClosesOpenDialog() {
        DialogFragment progress = new DialogFragment();
        progress.show(activity.getSupportFragmentManager(), "progress");
        shadowOf(Looper.getMainLooper()).idle();
        activity.dialogFragment = progress;

        callback.onFileOperationDone(FileOperation.readTextFile, true, "/data/rules.txt", RULES_TAG,
                Arrays.asList("a.example", "b.example"));

        Fragment editor = shownFragment();
        assertTrue(editor instanceof RulesEditorFragment);
        assertEquals(Arrays.asList("a.example", "b.example"), editor.getArguments().getStringArrayList("rules_file"));
        assertEquals("/data/rules.txt", editor.getArguments().getString("path"));
        assertFalse(progress.isAdded());
    }

    @Test
    public void failedReadOpensEmptyEditorOnlyForRulesFile() {
        callback.onFileOperationDone(FileOperation.readTextFile, false, "/data/other.txt", "other", null);
        callback.onFileOperationDone(FileOperation.readTextFile, false, "/data/other.txt", null, null);
        assertNull(shownFragment());


        callback.onFileOperationDone(FileOperation.readTextFile, false, "/data/rules.txt", RULES_TAG, null);
        Fragment editor = shownFragment();
        assertEquals(Collections.singletonList(""), editor.getArguments().getStringArrayList("rules_file"));
    }

    @Test
    public void writtenFileIsReportedAndFailedWriteIsNot() {
        callback.onFileOperationDone(FileOperation.writeToTextFile, false, "/data/rules.txt", RULES_TAG, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        callback.onFileOperationDone(FileOperation.writeToTextFile, true, "/data/rules.txt", RULES_TAG, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rules saved", ShadowToast.getTextOfLatestToast());
        assertNull(shownFragment());
    }

    @Test
    public void callbackWithoutActivityIgnoresResults() {
        new RulesFileCallback(null).onFileOperationDone(FileOperation.readTextFile, true, "p", RULES_TAG, null);
    }
}
