package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsRelayAdapterTest {
    private final ArrayList<DnsRelayItem> items = new ArrayList<>();
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        items.add(new DnsRelayItem("anon-relay", "Relay in NL", false));
        items.add(new DnsRelayItem("other-relay", "Relay in FR", true));
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new DnsRelayAdapter(activity, items));
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }

    private View row(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsEachRelayWithItsCheckState() {
        assertEquals("anon-relay", ((TextView) row(0).findViewById(R.id.tvDNSRelayName)).getText().toString());
        assertEquals("Relay in FR", ((TextView) row(1).findViewById(R.id.tvDNSRelayDescription)).getText().toString());
        assertFalse(((CheckBox) row(0).findViewById(R.id.chbDNSRelay)).isChecked());
        assertTrue(((CheckBox) row(1).findViewById(R.id.chbDNSRelay)).isChecked());
    }

    @Test
    public void tappingCardTogglesItemInCallersListAndRebindsIt() {
        DnsRelayItem first = items.get(0);
        row(0).findViewById(R.id.cardDNSRelay).performClick();
        assertTrue(first.checked);
        assertSame(first, items.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.layout(0, 0, 480, 800);
        assertTrue(((CheckBox) row(0).findViewById(R.id.chbDNSRelay)).isChecked());
        assertTrue(items.get(1).checked);
    }

    @Test
    public void tickingCheckboxUpdatesOnlyThatItem() {
        ((CheckBox) row(1).findViewById(R.id.chbDNSRelay)).setChecked(false);
        assertFalse(items.get(1).checked);
        assertFalse(items.get(0).checked);
    }
}
