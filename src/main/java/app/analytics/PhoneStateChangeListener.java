package app.analytics;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class PhoneStateChangeListener extends PhoneStateListener {
    public final SessionTracker tracker;

    public PhoneStateChangeListener(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        this.tracker.refresh();
    }
}
