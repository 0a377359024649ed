package database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.CommonUtils;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;

/**
 * The host/IP list kept in two string sets of "TorPlusDNSCryptPref" (a disabled value is stored
 * with a leading "#"). Its arguments name the sets ("hostPrefKey", "ipPrefKey"), the mode
 * ("device" or "tether") and whether that mode's list is of clearnet sites ("deviceClearnet",
 * "tetherClearnet"). The button at the bottom adds an entry.
 */
public class PreferenceHost extends Fragment {
    public final ArrayList<ListFactory> entries = new ArrayList<>();
    public String hostPrefKey;
    public String ipPrefKey;
    public String mode = "";
    public boolean deviceClearnet;
    public boolean tetherClearnet;
    public HostIpAdapter listAdapter;
    public RecyclerView listView;
    public View bottomView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        hostPrefKey = arguments.getString("hostPrefKey");
        ipPrefKey = arguments.getString("ipPrefKey");
        mode = arguments.getString("mode", "");
        deviceClearnet = arguments.getBoolean("deviceClearnet");
        tetherClearnet = arguments.getBoolean("tetherClearnet");
        SharedPreferences preferences = requireContext().getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
        for (String value : CommonUtils.readStringSet(preferences, hostPrefKey)) {
            entries.add(new ListFactory(value.replace("#", ""), "", !value.startsWith("#"), false, true));
        }
        for (String value : CommonUtils.readStringSet(preferences, ipPrefKey)) {
            entries.add(new ListFactory("", value.replace("#", ""), !value.startsWith("#"), true, false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        listView = new RecyclerView(requireContext());
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        listAdapter = new HostIpAdapter(this);
        listView.setAdapter(listAdapter);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button addButton = new Button(requireContext());
        addButton.setText(R.string.add);
        addButton.setOnClickListener(new DialogClickListener(this, root));
        bottomView = addButton;
        root.addView(addButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return root;
    }
}
