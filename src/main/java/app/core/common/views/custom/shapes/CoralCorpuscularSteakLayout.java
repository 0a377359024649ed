package app.core.common.views.custom.shapes;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain frame that one of the help screen's layout keys shows.
 */
public final class CoralCorpuscularSteakLayout extends FrameLayout {
    public CoralCorpuscularSteakLayout(Context context) {
        super(context);
    }
}
