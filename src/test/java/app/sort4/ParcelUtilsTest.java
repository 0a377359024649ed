package app.sort4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.os.Process;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import org.robolectric.RuntimeEnvironment;

import app.sort.SortTaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {
    @Test(timeout = 60000)
    public void writeStringEmitsIdHeaderThenPayloadLength() {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeString(parcel, 3, "hello", true);
        ParcelUtils.writeString(parcel, 4, null, false);
        ParcelUtils.writeString(parcel, 5, null, true);
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        assertEquals(3 | 0xFFFF0000, parcel.readInt());
        int length = parcel.readInt();
        int payloadStart = parcel.dataPosition();
        assertEquals("hello", parcel.readString());
        assertEquals(parcel.dataPosition() - payloadStart, length);
        // The null with writeNull false left nothing; the one with true left only its id.
        assertEquals(5, parcel.readInt());
        assertEquals(end, parcel.dataPosition());
        parcel.recycle();
    }

    @Test(timeout = 60000)
    public void checkOpPermissionTellsDeniedAllowedAndOpRefused() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(-1, ParcelUtils.checkOpPermission(app, Manifest.permission.CAMERA));

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, ParcelUtils.checkOpPermission(app, Manifest.permission.CAMERA));

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.permissionToOp(Manifest.permission.CAMERA),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, ParcelUtils.checkOpPermission(app, Manifest.permission.CAMERA));
    }

    @Test(timeout = 60000)
    public void hasPermissionIsFalseWithoutAContext() {
        Context saved = SortTaskRunner.context;
        SortTaskRunner.context = null;
        try {
            assertFalse(ParcelUtils.hasPermission(Manifest.permission.INTERNET));
        } finally {
            SortTaskRunner.context = saved;
        }
    }

    @Test(timeout = 60000)
    public void attachHintTextCopiesTheNearestAncestorsHintButNeverOverwrites() {
        Application app = RuntimeEnvironment.getApplication();
        EditText view = new EditText(app);
        HintLayout outer = new HintLayout(app, "outer");
        FrameLayout middle = new FrameLayout(app);
        outer.addView(middle);
        middle.addView(view);
        InputConnection connection = new BaseInputConnection(view, true);
        EditorInfo info = new EditorInfo();
        info.hintText = "mine";
        assertSame(connection, ParcelUtils.attachHintText(connection, info, view));
        assertEquals("mine", info.hintText);

        EditorInfo empty = new EditorInfo();
        ParcelUtils.attachHintText(connection, empty, view);
        assertEquals("outer", empty.hintText);

        EditorInfo unattached = new EditorInfo();
        ParcelUtils.attachHintText(connection, unattached, new EditText(app));
        assertNull(unattached.hintText);
    }

    static final class HintLayout extends FrameLayout implements WithHint {
        private final CharSequence hint;

        HintLayout(Context context, CharSequence hint) {
            super(context);
            this.hint = hint;
        }

        @Override
        public CharSequence getHint() {
            return hint;
        }
    }
}
