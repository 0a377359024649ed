package app.core.common.home.widgets.tracking.panels.layouts;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain frame that one of the help screen's layout keys shows.
 */
public final class CramPerusalLayout extends FrameLayout {
    public CramPerusalLayout(Context context) {
        super(context);
    }
}
