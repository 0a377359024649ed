/*
 * Shows a list of DNS relay entries as cards, each with a name, a description and a checkbox, and
 * keeps each entry's checked flag in step with the user's taps. The adapter and its view holders
 * share one items list, so the holder's listeners write choices straight into the objects the
 * caller passed in, and the caller reads the result from that same list. Tapping a card flips the
 * flag and asks RecyclerView to rebind that row, while ticking the checkbox itself only updates
 * the flag.
 */
package app.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;

public class DnsRelayAdapter extends RecyclerView.Adapter<DnsRelayAdapter.DnsRelayViewHolder> {
    public final Context context;
    /**
     * The constructor keeps the caller's list reference as is, and the holder listeners change its
     * items in place.
     */
    public final ArrayList<DnsRelayItem> items;
    public final LayoutInflater inflater;

    public DnsRelayAdapter(Context context, ArrayList<DnsRelayItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public DnsRelayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_dns_relay, parent,false);
        return new DnsRelayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DnsRelayViewHolder holder, int position) {
        // setChecked here also reaches the holder's onCheckedChanged listener, which sees the
        // value the item already holds and so writes nothing.
        DnsRelayItem listItem = getItem(this, position);

        holder.nameView.setText(listItem.name);
        holder.descriptionView.setText(listItem.description);
        holder.checkBox.setChecked(listItem.checked);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Positions outside the list throw IndexOutOfBoundsException, as ArrayList.get does.
     */
    public static DnsRelayItem getItem(DnsRelayAdapter adapter, int position) {
        return adapter.items.get(position);
    }


    public class DnsRelayViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener,
            CompoundButton.OnCheckedChangeListener,
            View.OnFocusChangeListener {

        public final TextView nameView;
        public final TextView descriptionView;
        public final CheckBox checkBox;

        public DnsRelayViewHolder(View view){
            super(view);


            CardView card = view.findViewById(R.id.cardDNSRelay);
            // This default colour must match the unfocused colour in onFocusChange, so a card
            // looks the same before it gains focus and after it loses it.
            card.setCardBackgroundColor(context.getResources().getColor(R.color.colorFirst));
            card.setFocusable(true);
            // The card is made focusable and clickable so focus navigation can highlight a row and
            // a click can toggle it.
            card.setOnClickListener(this);
            card.setOnFocusChangeListener(this);
            nameView = view.findViewById(R.id.tvDNSRelayName);
            descriptionView =  view.findViewById(R.id.tvDNSRelayDescription);

            checkBox = view.findViewById(R.id.chbDNSRelay);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            int position = getAdapterPosition();
            DnsRelayItem listItem = getItem(DnsRelayAdapter.this, position);

            // Only a real change is written: an item holding false whose box is ticked stores
            // true, while a rebind reporting the stored value does nothing.
            if (listItem.checked != isChecked) {
                listItem.checked = isChecked;
                items.set(position,listItem);
            }

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cardDNSRelay) {
                int position = getAdapterPosition();

                DnsRelayItem listItem = getItem(DnsRelayAdapter.this, position);
                // Flips the stored flag, so false becomes true, and notifyItemChanged rebinds the
                // row so the checkbox shows the new value.
                listItem.checked = !listItem.checked;
                items.set(position,listItem);
                DnsRelayAdapter.this.notifyItemChanged(position);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // colorSecond marks the focused card, and colorFirst restores the default set in the
            // constructor.
            if (hasFocus) {
                ((CardView)v).setCardBackgroundColor(context.getResources().getColor(R.color.colorSecond));
            } else {
                ((CardView)v).setCardBackgroundColor(context.getResources().getColor(R.color.colorFirst));
            }
        }
    }

}
