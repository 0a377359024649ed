package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import views.ViewHelper;

import java.util.Objects;
import java.util.WeakHashMap;

import accessibility.ViewCommand;

/**
 * Accessibility command that dismisses a view through its swipe behavior, sliding it one full
 * width sideways and hiding it.
 */
public class SwipeDismissListener implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissListener(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        // Only acts when the behavior accepts this view; otherwise returns false so the command
        // reports it was not handled.
        if (this.behavior.s(view)) {
            WeakHashMap<View, String> viewNames = ViewHelper.viewNames;
            boolean isRtl = ViewHelper.LayoutSupport.getLayoutDirection(view) == 1;
            int swipeDirection = this.behavior.c;
            boolean offsetLeft = false;
            // Direction 0 in RTL or direction 1 in LTR slides left; every other combination slides
            // right.
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                offsetLeft = true;
            }
            int width = view.getWidth();
            if (offsetLeft) {
                // Offset equals the view width so it ends fully off screen, e.g. width 300 becomes
                // -300 when sliding left.
                width = -width;
            }
            ViewHelper.offsetHorizontally(view, width);
            view.setAlpha(0.0f);
            Objects.requireNonNull(this.behavior);
            return true;
        }
        return false;
    }
}
