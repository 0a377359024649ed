package app.sort3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

    @Test
    public void listsInstalledAppsAndTheSwitchTogglesAnAppInBothLists() {
        install("org.example.zeta", "Zeta", 10050, false);
        install("org.example.alpha", "alpha", 10020, true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = new AppListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getView();
        layout(list);

        int alpha = indexOf(fragment.apps, 10020);
        assertTrue(alpha >= 0 && alpha < indexOf(fragment.apps, 10050));
        View row = list.findViewHolderForAdapterPosition(alpha).itemView;
        assertEquals("alpha", ((TextView) row.findViewById(R.id.tvTorAppName)).getText().toString());
        assertEquals("[10020] org.example.alpha", ((TextView) row.findViewById(R.id.tvTorAppPackage)).getText().toString());
        assertEquals(activity.getColor(R.color.colorAlert), ((TextView) row.findViewById(R.id.tvTorAppName)).getCurrentTextColor());

        AppData same = new AppData("other", "org.example.alpha", 10020, null, false, false);
        fragment.filteredApps = new ArrayList<>(Collections.singletonList(same));
        row.findViewById(R.id.swTorApp).performClick();
        assertTrue(fragment.apps.get(alpha).enabled);
        assertTrue(same.enabled);
        layout(list);
        assertTrue(((SwitchCompat) list.findViewHolderForAdapterPosition(alpha).itemView.findViewById(R.id.swTorApp)).isChecked());
    }

    @Test
    public void comparatorsPutEnabledAppsFirstThenOrderByNameOrUid() {
        AppData b = new AppData("b", "p.b", 3, null, false, false);
        AppData a = new AppData("A", "p.a", 5, null, false, false);
        AppData on = new AppData("z", "p.z", 9, null, false, true);
        AppData on2 = new AppData("y", "p.y", 7, null, false, true);

        List<AppData> byName = new ArrayList<>(Arrays.asList(b, a, on, on2));
        Collections.sort(byName, AppSortComparator.BY_NAME);
        assertEquals(Arrays.asList(on2, on, a, b), byName);

        List<AppData> byUid = new ArrayList<>(Arrays.asList(b, a, on, on2));
        Collections.sort(byUid, AppSortComparator.BY_ENABLED);
        assertEquals(Arrays.asList(on2, on, b, a), byUid);
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private static void install(String packageName, String label, int uid, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static int indexOf(List<AppData> apps, int uid) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).uid == uid) {
                return i;
            }
        }
        return -1;
    }
}
