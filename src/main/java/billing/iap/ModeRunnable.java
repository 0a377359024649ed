package billing.iap;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.bridges.ConfigChangesDialog;
import app.sorting.jobs.HttpRequestSender;

/**
 * A deferred step whose mode picks the work: 3 sends the rate-us feedback text (first is the
 * sender, second the text) to the report address, 4 closes the config-changes dialog after its
 * file was saved (first is the dialog).
 */
public final class ModeRunnable implements Runnable {
    /** Where feedback is posted; the report.url system property points it elsewhere. */
    public static final String REPORT_URL = System.getProperty("report.url", "http://localhost:8080/rate-report");

    public final Object first;
    public final Object second;
    public final int mode;

    public ModeRunnable(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 3) {
            try {
                String json = new JSONObject().put("message", second).toString();
                ((HttpRequestSender) first).postJsonBody(REPORT_URL, json);
            } catch (JSONException | IOException | RuntimeException e) {
                Log.w("dev.example.TPDCLogs", "Rate report not sent: " + e);
            }
        } else if (mode == 4) {
            ConfigChangesDialog dialog = (ConfigChangesDialog) first;
            if (dialog.isAdded()) {
                dialog.dismiss();
            }
        }
    }
}
