package app.analytics;

import android.os.Looper;
import android.telephony.TelephonyManager;

import app.sort.SortTaskRunner;

public final class PhoneStateTask extends Task {
    public final SessionTracker tracker;

    public PhoneStateTask(SessionTracker action) {
        super();
        this.tracker = action;
    }

    @Override
    public final void run() {
        // The listener needs a Looper on this thread; loop() blocks, so the task never returns
        // while it listens.
        Looper.prepare();
        TelephonyManager telephonyManager = (TelephonyManager)SortTaskRunner.context.getSystemService("phone");
        SessionTracker sessionTracker = this.tracker;
        // The listener is created once and reused across runs.
        if(sessionTracker.phoneStateListener == null) {
            sessionTracker.phoneStateListener = new PhoneStateChangeListener(sessionTracker);
        }
        // 256 is TelephonyManager's LISTEN_SIGNAL_STRENGTHS flag.
        telephonyManager.listen(sessionTracker.phoneStateListener, 256);
        Looper.loop();
    }
}
