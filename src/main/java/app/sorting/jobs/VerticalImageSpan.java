/*
 * ImageSpan that centres its image vertically on the text when the alignment value is 2
 * (ALIGN_CENTER in DynamicDrawableSpan), by stretching the line's font metrics. Other alignments
 * use ImageSpan's own sizing. The drawable is cached through a weak reference, and fields carry
 * metric values from one getSize call to the next.
 */
package app.sorting.jobs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import check.Assertions;

import java.lang.ref.WeakReference;

public final class VerticalImageSpan extends ImageSpan {
    /**
     * Descent saved from the last call whose image was at least as tall as the text; starts at 0.
     */
    public int savedDescent;
    public WeakReference<Drawable> cachedDrawable;
    /**
     * Image height minus text height from that same call; half of it is added below the text.
     */
    public int extraSpace;

    public VerticalImageSpan(Context context, int resId, int verticalAlignment) {
        super(context, resId, verticalAlignment);
        Assertions.checkNotNullParameter(context, "context");
    }

    @Override
    public int getSize(Paint skipPaint, CharSequence skipText, int h, int lastIndex, Paint.FontMetricsInt heightFm) {
        Assertions.checkNotNullParameter(skipPaint, "paint");
        if (this.mVerticalAlignment != 2) {
            return super.getSize(skipPaint, skipText, h, lastIndex, heightFm);
        }
        WeakReference<Drawable> weakReference = this.cachedDrawable;
        Drawable drawable = weakReference == null ? null : weakReference.get();
        if (drawable == null) {
            drawable = getDrawable();
            this.cachedDrawable = new WeakReference<>(drawable);
        }
        if (drawable == null) {
            return 0;
        }
        Rect rect = drawable.getBounds();
        Assertions.checkNotNullExpressionValue(rect, "drawable.bounds");
        // bounds.bottom is used as the height, which assumes the bounds start at top 0. With
        // ascent -20, descent 5 and height 35, extraSpace is 10, descent becomes 10 and top and
        // ascent become -25.
        int nextHeight = rect.bottom;
        if (heightFm != null) {
            int savedDescent = heightFm.descent;
            int extraSpace = heightFm.ascent;
            // The local extraSpace holds the ascent here. When the image is shorter than the text,
            // the fields keep their older values.
            if (nextHeight - (savedDescent - extraSpace) >= 0) {
                this.savedDescent = heightFm.descent;
                this.extraSpace = nextHeight - (heightFm.descent - heightFm.ascent);
            }

            heightFm.descent = this.savedDescent + (this.extraSpace / 2);
            heightFm.bottom = heightFm.descent;
            heightFm.top = heightFm.bottom - nextHeight;
            heightFm.ascent = heightFm.top;
        }
        return rect.right;
    }
}
