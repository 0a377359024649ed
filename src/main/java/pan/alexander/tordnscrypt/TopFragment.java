package pan.alexander.tordnscrypt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sorting7.TextScaleListener;

import com.fulldive.extension.tordnscrypt.R;

/**
 * The main screen's fragment: holds the versions that reports show and the log view whose text
 * size the pinch gesture changes.
 */
public class TopFragment extends Fragment {

    public static float logsTextSize = 0f;
    public static String appVersion = "";
    public static String appProcVersion = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    public static String dnscryptVersion = "";
    public static String torVersion = "";
    public static String i2pdVersion = "";
    public static String signVersion = "";

    public Context context;
    public TextView logView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logView = new TextView(inflater.getContext());
        if (logsTextSize == 0f) {
            logsTextSize = getResources().getDimension(R.dimen.fragment_log_text_size);
        }
        logView.setTextSize(TypedValue.COMPLEX_UNIT_PX, logsTextSize);
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(inflater.getContext(), new TextScaleListener(this));
        logView.setOnTouchListener((view, event) -> scaleDetector.onTouchEvent(event));
        reload(inflater.getContext(), false);
        return logView;
    }

    /** Reads the app version again and shows it in the log view. */
    public void reload(Context context, boolean force) {
        if (force || appVersion.isEmpty()) {
            appVersion = context.getString(R.string.appVersion);
        }
        if (logView != null) {
            logView.setText(context.getString(R.string.app_name) + " " + appVersion);
        }
    }
}
