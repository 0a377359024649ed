/*
 * Shows the host fragment's app list as cards. Each card has an icon, a name colored by whether
 * the app is a system app, a "[uid] package" line and a switch. The adapter keeps no list of its
 * own: the count, binding and toggling all read host.apps when they run, so the host must send a
 * notification after it changes that list. A tap on the card or on the switch flips that entry's
 * enabled flag and copies the new state into any equal entries of host.filteredApps. It then
 * refreshes through host.changeNotifier.
 */
package app.sort3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fulldive.extension.tordnscrypt.R;

public class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Source of the apps and filteredApps lists, the context, the inflater and the change
     * notifier; all item data is read through it.
     */
    public AppListFragment host;
    public LayoutInflater inflater;

    public AppListAdapter(AppListFragment fragment) {
        this.host = fragment;
        this.inflater = fragment.layoutInflater();
    }

    @Override
    public int getItemCount() {
        return this.host.apps.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an app's id changes whenever entries before it are inserted,
        // removed or reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        appHolder.bindTo(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated card itself; with true, inflate
        // would return the parent instead of the card.
        View itemView = this.inflater.inflate(R.layout.item_tor_app, parent, false);
        return new AppViewHolder(itemView);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public static final int ZERO = 0;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView packageView;
        public final SwitchCompat enabledSwitch;
        /**
         * Set before the constructor body runs. When it is null, the card gets no color, click or
         * focus handling, and bindTo leaves the views untouched.
         */
        public final Context context = AppListAdapter.this.host.context();

        private AppViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(R.id.imgTorApp);
            this.nameView = (TextView) itemView.findViewById(R.id.tvTorAppName);
            this.packageView = (TextView) itemView.findViewById(R.id.tvTorAppPackage);
            this.enabledSwitch = (SwitchCompat) itemView.findViewById(R.id.swTorApp);
            // The switch cannot take focus, so focus stays on the card, and the switch's clicks go
            // to the same onClick as the card's.
            this.enabledSwitch.setFocusable(false);
            this.enabledSwitch.setOnClickListener(this);
            if (this.context != null) {
                CardView item = (CardView) itemView.findViewById(R.id.cardTorApp);
                item.setCardBackgroundColor(this.context.getResources().getColor(R.color.colorFirst));
                item.setOnClickListener(this);
                item.setFocusable(true);
                item.setOnFocusChangeListener(this);
            }
        }

        public void bindTo(int position) {
            // Positions outside 0..count-1, or a missing context, leave the views showing whatever
            // they held before.
            if (position >= 0 && position <= AppListAdapter.this.getItemCount() - 1 && this.context != null) {
                AppData app = AppListAdapter.this.host.apps.get(position);
                this.nameView.setText(app.toString());
                if (app.system) {
                    this.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.colorAlert));
                } else {
                    this.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.textModuleStatusColorStopped));
                }
                this.iconView.setImageDrawable(app.icon);
                // The second line reads as "[uid] package", for example "[10123] com.example.browser".
                this.packageView.setText(String.format("[%s] %s", Integer.valueOf(app.uid), app.getPackageName()));
                // setChecked here does not re-enter onClick, which only listens for clicks.
                this.enabledSwitch.setChecked(app.enabled);
            }
        }

        @Override
        public void onClick(View view) {
            int position = this.getAdapterPosition();
            // getAdapterPosition gives -1 (NO_POSITION) when the holder no longer maps to an
            // adapter position, and such taps are dropped.
            if (position < 0) {
                return;
            }
            boolean newState = !AppListAdapter.this.host.apps.get(position).enabled;
            AppData app = AppListAdapter.this.host.apps.get(position);
            app.enabled = newState;
            AppListAdapter.this.host.apps.set(position, app);
            // Entries in filteredApps are matched with equals, so every equal entry gets the new
            // state, even one that is a different object from the entry in apps.
            if (AppListAdapter.this.host.filteredApps != null) {
                for (int i = 0; i < AppListAdapter.this.host.filteredApps.size(); ++i) {
                    AppData filteredApp = AppListAdapter.this.host.filteredApps.get(i);
                    if (filteredApp.equals(app)) {
                        filteredApp.enabled = newState;
                        AppListAdapter.this.host.filteredApps.set(i, filteredApp);
                    }
                }
            }
            AppListAdapter.this.host.changeNotifier.notifyDataSetChanged();
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (this.context == null) {
                return;
            }
            if (hasFocus) {
                ((CardView)view).setCardBackgroundColor(this.context.getResources().getColor(R.color.colorSecond));
            } else {
                ((CardView)view).setCardBackgroundColor(this.context.getResources().getColor(R.color.colorFirst));
            }
        }
    }
}
