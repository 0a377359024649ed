/*
 * Mutable box for a single Cursor, exposed as a public field.
 */
package app.dynamite.loader;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
