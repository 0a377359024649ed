/*
 * Accessibility action that dismisses a view the way a swipe would. If the behavior allows it, the
 * view is shifted one full width sideways, made fully transparent and reported to the behavior's
 * dismiss listener. perform returns true only when that happened.
 */
package app.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDirection;
import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissListener implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissListener(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        if (this.behavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int swipeDirection = SwipeDirection.of(this.behavior);
            boolean offsetLeft = false;
            // Start to end in RTL or end to start in LTR slides left; every other combination slides
            // right.
            if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
                offsetLeft = true;
            }
            int width = view.getWidth();
            // Example: a 300-pixel view in left-to-right layout with end-to-start direction moves
            // by -300, and with start-to-end it moves by +300.
            if (offsetLeft) {
                width = -width;
            }
            ViewCompat.offsetLeftAndRight(view, width);
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = this.behavior.getListener();
            // The listener may be absent, and the view is still moved and hidden.
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }
}
