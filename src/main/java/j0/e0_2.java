package j0;

import android.view.View;

/** Callback told about a view's changes: b when one ends, c when one is cancelled. */
public interface e0_2 {
    void b(View view);

    void c(View view);
}
