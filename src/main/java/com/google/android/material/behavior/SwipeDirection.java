package com.google.android.material.behavior;

/**
 * Reads the swipe direction that SwipeDismissBehavior keeps package-private and offers no getter
 * for; SwipeDismissListener's dismiss command picks its slide side from it.
 */
public final class SwipeDirection {
    private SwipeDirection() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
