package app.bridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import org.robolectric.RuntimeEnvironment;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sorting.jobs.VerticalImageSpan;

@RunWith(RobolectricTestRunner.class)
public class ContextUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test(timeout = 60000)
    public void colorHexGivesTheColourWithoutAlpha() {
        assertEquals("#2e7d32", ContextUtils.colorHex(context, R.color.colorPrimary));
    }

    @Test(timeout = 60000)
    public void everyCheckMarkTagGetsAnImage() {
        SpannableString text = new SpannableString(":check_mark: no ads\n:check_mark: themes");
        assertTrue(ContextUtils.replaceCheckMarks(context, text));

        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        for (ImageSpan span : spans) {
            assertTrue(span instanceof VerticalImageSpan);
            assertEquals(":check_mark:", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertFalse(ContextUtils.replaceCheckMarks(context, new SpannableString("check_mark: no tag")));
    }

    @Test(timeout = 60000)
    public void anImageInsideATagIsReplacedButOneReachingOutsideStays() {
        SpannableString inside = new SpannableString("a :check_mark:");
        ImageSpan old = new ImageSpan(new ColorDrawable());
        inside.setSpan(old, 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertTrue(ContextUtils.replaceCheckMarks(context, inside));
        ImageSpan[] spans = inside.getSpans(0, inside.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertTrue(spans[0] instanceof VerticalImageSpan);

        SpannableString outside = new SpannableString("a :check_mark:");
        outside.setSpan(old, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertFalse(ContextUtils.replaceCheckMarks(context, outside));
        spans = outside.getSpans(0, outside.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertSame(old, spans[0]);
    }
}
