/*
 * Handles pinch gestures by scaling the log text size of a TopFragment within a fixed range. The
 * size lives in the static TopFragment.logsTextSize, so every listener and fragment reads and
 * writes the same value. The log view is updated only when it exists.
 */
package app.sorting7;

import android.util.TypedValue;
import android.view.ScaleGestureDetector;

import com.fulldive.extension.tordnscrypt.R;

import pan.alexander.tordnscrypt.TopFragment;

public class TextScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final TopFragment fragment;

    public TextScaleListener(TopFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleTextSize = scaleGestureDetector.getScaleFactor();
        // The base size comes from a dimension resource in pixels, and it sets both the lower
        // bound and, at 1.5 times, the upper bound.
        double logTextSize = fragment.context.getResources().getDimension(R.dimen.fragment_log_text_size);
        // Keep the scaled size between the default size and 1.5 times of it
        TopFragment.logsTextSize = (float) Math.max(logTextSize, Math.min(TopFragment.logsTextSize * scaleTextSize, logTextSize * 1.5d));
        // The new size is stored even when no view exists, so a log view set up later can use it.
        if (fragment.logView != null){
            fragment.logView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TopFragment.logsTextSize);
        }
        // Returning true tells ScaleGestureDetector the event was used, so the next scale factor
        // is measured from this point rather than from the gesture's start.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on sending onScale events for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

    }
}
