package app.sort3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The firewall's list of installed apps, each with a switch; enabled apps and then names sort
 * first. filteredApps, when set, is a narrowed view of apps that is kept in step with it.
 */
public class AppListFragment extends Fragment {
    public static int version = 0;

    public final List<AppData> apps = new ArrayList<>();
    public List<AppData> filteredApps;
    public RecyclerView.Adapter changeNotifier;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PackageManager packageManager = requireContext().getPackageManager();
        apps.clear();
        filteredApps = null;
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            apps.add(new AppData(String.valueOf(info.loadLabel(packageManager)), info.packageName,
                    info.uid, info.loadIcon(packageManager), system, false));
        }
        Collections.sort(apps, AppSortComparator.BY_NAME);

        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        changeNotifier = new AppListAdapter(this);
        recyclerView.setAdapter(changeNotifier);
        return recyclerView;
    }

    public Context context() {
        return getContext();
    }

    public LayoutInflater layoutInflater() {
        return getLayoutInflater();
    }
}
