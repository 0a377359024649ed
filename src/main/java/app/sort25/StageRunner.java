package app.sort25;

import android.view.View;

/** Holds the view that ScrollVisibilityListener hides while the content scrolls down. */
public final class StageRunner {
    public View hideOnScrollView;
}
