package tools;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: runs the app under Robolectric. Its name does not match surefire's default
 * includes (*Test, Test*, *Tests, *TestCase), so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=RunActivity [-Dstart=pan.alexander.tordnscrypt.ProPurchaseActivity] [-Dsettle=2000]
 * Starts the MAIN/LAUNCHER activity (or -Dstart=...), lets the main looper run for
 * `settle` ms, prints every shown TextView/Button of every window and writes
 * target/screenshots/<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunActivity {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String start = System.getProperty("start", "").trim();
        Intent intent = start.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_MAIN).setClassName(app, start);
        assertNotNull("no MAIN/LAUNCHER activity in the manifest (use -Dstart=...)", intent);
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("settle", 1000)));

        System.out.println("=== " + name);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() != View.VISIBLE) continue;
            System.out.println("--- window: " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle());
            dump(root);
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, cls.getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + png.getAbsolutePath());
    }

    private static void dump(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println(v.getClass().getSimpleName() + idOf(v) + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }

    private static String idOf(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return "(" + v.getResources().getResourceEntryName(v.getId()) + ")";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
