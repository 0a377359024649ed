package app.analytics;

import android.content.Context;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.sort.SortTaskRunner;

public final class PhoneStateTask extends Task {
    public final SessionTracker tracker;

    public PhoneStateTask(SessionTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // The listener needs a Looper on this thread; loop() blocks, so the task never returns
        // while it listens.
        Looper.prepare();
        TelephonyManager telephonyManager = (TelephonyManager)SortTaskRunner.context.getSystemService(Context.TELEPHONY_SERVICE);
        SessionTracker sessionTracker = this.tracker;
        // The listener is created once and reused across runs.
        if(sessionTracker.phoneStateListener == null) {
            sessionTracker.phoneStateListener = new PhoneStateChangeListener(sessionTracker);
        }
        telephonyManager.listen(sessionTracker.phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        Looper.loop();
    }
}
