/*
 * Shows host and IP entries in a RecyclerView, each row with text, an on/off switch and a remove
 * button, and writes every switch flip or removal back to string sets in a private preferences
 * file. The adapter holds the fragment's own entries list, so flipping a switch or removing a row
 * changes the same ListFactory objects the fragment sees. HostViewHolder listens to its own views.
 * The switch rewrites the stored entry with or without a leading '#', the remove button deletes
 * the stored form and the row, a tap on the text area opens a Swapper editing dialog, and focus
 * moves highlight the row and scroll to it.
 */
package database;

import app.analytics.CommonUtils;
import app.analytics.StringBuilders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public class HostIpAdapter extends RecyclerView.Adapter {
    public final PreferenceHost fragment;
    public final Context context;
    public final ArrayList<ListFactory> items;
    public final String ipPrefKey;
    public final String hostPrefKey;

    public HostIpAdapter(PreferenceHost hostIpFragment) {
        this.fragment = hostIpFragment;
        this.context = hostIpFragment.getContext();
        // This is the same list object as the fragment's entries, not a copy, so the updates and
        // removals below are visible to the fragment.
        this.items = hostIpFragment.entries;
        // Both preference keys are read once here, and every later preference read and write uses
        // these copies.
        this.hostPrefKey = hostIpFragment.hostPrefKey;
        this.ipPrefKey = hostIpFragment.ipPrefKey;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HostViewHolder hostViewHolder = (HostViewHolder) holder;
        Objects.requireNonNull(hostViewHolder);

        // A negative position has no entry to show, so binding stops before getItem could throw.
        if (position < 0)
            return;

        ListFactory listFactory = getItem(position);
        // An empty host hides its text view entirely, leaving only the IP line.
        if (!listFactory.host.isEmpty()) {
            hostViewHolder.hostText.setText(listFactory.host);
            hostViewHolder.hostText.setVisibility(View.VISIBLE);
        } else {
            hostViewHolder.hostText.setVisibility(View.GONE);
        }
        // A disabled entry shows a fixed placeholder string instead of its IP.
        if (listFactory.active) {
            hostViewHolder.ipText.setText(listFactory.ip);
        } else {
            hostViewHolder.ipText.setText(context.getText(R.string.pref_tor_unlock_disabled));
        }
        hostViewHolder.enabledSwitch.setChecked(listFactory.active);
        hostViewHolder.hostIpLayout.setEnabled(listFactory.active);

        // Only the last row gets bottom padding equal to the height of fragment.bottomView, so
        // that row can scroll clear of that view. Every other row is reset to zero because holders
        // are reused across positions.
        if (position == getItemCount() - 1) {
            hostViewHolder.rootLayout.setPadding(0,0,0, fragment.bottomView.getHeight());

        } else {
            hostViewHolder.rootLayout.setPadding(0,0,0,0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the view itself.
        view = fragment.getLayoutInflater().inflate(R.layout.item_tor_ips, parent, false);
        return new HostViewHolder(view);
    }

    public ListFactory getItem(int position) {
        return items.get(position);
    }

    public class HostViewHolder extends RecyclerView.ViewHolder
            implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnFocusChangeListener {
        public TextView hostText;
        public TextView ipText;

        public SwitchCompat enabledSwitch;
        public ImageButton removeButton;

        public LinearLayoutCompat hostIpLayout;
        public LinearLayoutCompat rootLayout;

        public HostViewHolder(View itemView) {
            super(itemView);

            hostText = itemView.findViewById(R.id.tvTorItemHost);
            ipText = itemView.findViewById(R.id.tvTorItemIP);
            enabledSwitch = itemView.findViewById(R.id.swTorItem);
            // The holder is the listener for all three controls, so each callback looks up its row
            // through getAdapterPosition at event time.
            enabledSwitch.setOnCheckedChangeListener(this);
            enabledSwitch.setOnFocusChangeListener(this);
            removeButton = itemView.findViewById(R.id.imbtnTorItem);
            removeButton.setOnClickListener(this);
            removeButton.setOnFocusChangeListener(this);
            hostIpLayout = itemView.findViewById(R.id.llHostIP);
            hostIpLayout.setOnClickListener(this);
            // Makes the text area focusable so keyboard or directional focus reaches it and
            // onFocusChange can highlight it.
            hostIpLayout.setFocusable(true);
            hostIpLayout.setOnFocusChangeListener(this);
            rootLayout = itemView.findViewById(R.id.llHostIPRoot);
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean transparentProxying) {
            Context context = fragment.getContext();
            // getContext returns null once the fragment is detached, and then the change is
            // dropped without any UI or preference update.
            if (context == null)
                return;


            int position = getAdapterPosition();
            // getAdapterPosition is negative while the holder has no valid position, for example
            // during a removal.
            if (position < 0) return;

            ListFactory listFactory = getItem(position);

            // Updates the shared entry so a later rebind shows the new switch state.
            items.get(position).active = transparentProxying;
            hostIpLayout.setEnabled(transparentProxying);

            if (transparentProxying) {
                ipText.setText(listFactory.ip);
            } else {
                ipText.setText(context.getText(R.string.pref_tor_unlock_disabled));
            }

            // A disabled entry is stored with a leading "#". Enabling it removes the "#" form and
            // adds the plain form, and disabling it does the reverse. ipEntry writes to
            // ipPrefKey and hostEntry writes to hostPrefKey.
            if (listFactory.ipEntry) {
                // The set is read, edited and saved back under the same key. An entry that is
                // neither ipEntry nor hostEntry only changes in memory.
                Set<String> lockedAppsSourceIPs = CommonUtils.readStringSet(HostIpAdapter.this.context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE), ipPrefKey);
                if (transparentProxying) {
                    lockedAppsSourceIPs.remove("#" + listFactory.ip);
                    // replace strips every '#' in the string, not only a leading one.
                    lockedAppsSourceIPs.add(listFactory.ip.replace("#", ""));
                } else {
                    lockedAppsSourceIPs.remove(listFactory.ip);
                    lockedAppsSourceIPs.add("#" + listFactory.ip);
                }
                SharedPreferences sharedPreferences = HostIpAdapter.this.context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
                StringBuilders.saveStringSet(sharedPreferences, ipPrefKey, ipPrefKey, lockedAppsSourceIPs);
            } else if (listFactory.hostEntry) {
                Set<String> lockedAppsDestinationIPs = CommonUtils.readStringSet(HostIpAdapter.this.context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE), hostPrefKey);
                if (transparentProxying) {
                    lockedAppsDestinationIPs.remove("#" + listFactory.host);
                    lockedAppsDestinationIPs.add(listFactory.host.replace("#", ""));
                } else {
                    lockedAppsDestinationIPs.remove(listFactory.host);
                    lockedAppsDestinationIPs.add("#" + listFactory.host);
                }
                SharedPreferences sharedPreferences = HostIpAdapter.this.context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
                StringBuilders.saveStringSet(sharedPreferences, hostPrefKey, hostPrefKey, lockedAppsDestinationIPs);
            }

        }

        @Override
        public void onClick(View view) {

            int position = getAdapterPosition();

            if (position < 0) return;

            int id = view.getId();

            if (id == R.id.imbtnTorItem) {
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // Removal is skipped while the activity is finishing or a preference key is
                // missing, so neither the stored set nor the list changes.
                if (activity == null || activity.isFinishing() || fragment.ipPrefKey == null || hostPrefKey == null)
                    return;

                if (items != null) {
                    ListFactory listFactory = items.get(position);
                    if (listFactory.ipEntry) {
                        Set<String> lockedAppsSourceIPs = CommonUtils.readStringSet(activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE), ipPrefKey);
                        // An active entry is stored in plain form and an inactive one with a '#'
                        // prefix, so the form removed must match the current active flag.
                        if (listFactory.active)
                            lockedAppsSourceIPs.remove(listFactory.ip);
                        else
                            lockedAppsSourceIPs.remove(StringBuilders.builder("#").append(listFactory.ip).toString());
                        StringBuilders.saveStringSet(activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE), ipPrefKey, ipPrefKey, lockedAppsSourceIPs);
                    } else if (listFactory.hostEntry) {
                        Set<String> lockedAppsDestinationIPs = CommonUtils.readStringSet(activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE), hostPrefKey);
                        if (listFactory.active)
                            lockedAppsDestinationIPs.remove(listFactory.host);
                        else
                            lockedAppsDestinationIPs.remove(StringBuilders.builder("#").append(listFactory.host).toString());
                        StringBuilders.saveStringSet(activity.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE), hostPrefKey, hostPrefKey, lockedAppsDestinationIPs);
                    }
                    // The row leaves the shared list after the preference write. A full refresh
                    // then rebinds the rows, so the new last row gets the bottom padding.
                    items.remove(position);
                    HostIpAdapter.this.notifyDataSetChanged();
                }
            } else if (id == R.id.llHostIP) {
                // The dialog receives the row position so it can edit that entry.
                Swapper hostEditingDialog =
                        new Swapper(context, fragment, R.style.CustomAlertDialogTheme, position);
                hostEditingDialog.show();
            }

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int position = getAdapterPosition();
            if (position < 0)
                return;

            int id = v.getId();
            // The text area alone switches background colour with focus. The other controls only
            // scroll their row into view when they gain focus.
            if (id == R.id.llHostIP) {
                if (hasFocus) {
                    v.setBackgroundColor(fragment.getResources().getColor(R.color.colorSecond));
                    fragment.listView.scrollToPosition(position);
                } else {
                    v.setBackgroundColor(fragment.getResources().getColor(R.color.colorFirst));
                }
            } else {
                if (hasFocus) {
                    fragment.listView.scrollToPosition(position);
                }
            }
        }
    }


}
