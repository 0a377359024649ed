package app.core.common.views.custom.frames;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain frame that one of the help screen's layout keys shows.
 */
public final class NelsenMosqueLayout extends FrameLayout {
    public NelsenMosqueLayout(Context context) {
        super(context);
    }
}
