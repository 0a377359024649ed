package app.colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Looks up colour resources for the context's theme. */
public final class ColorResolver {
    public static int resolve(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }
}
