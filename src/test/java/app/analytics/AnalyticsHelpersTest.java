package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelpersTest {

    @Test
    public void bridgeTypeNamesAndCodesAreInverse() {
        for (int code = 1; code <= 7; code++) {
            assertEquals(code, ListUtils.bridgeTypeOf(ListUtils.bridgeTypeName(code)));
        }
        try {
            ListUtils.bridgeTypeOf("OBFS4");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("BridgeType.OBFS4"));
        }
        try {
            ListUtils.bridgeTypeName(8);
            fail();
        } catch (NullPointerException expected) {
            // codes outside 1..7 have no name
        }
    }

    @Test
    public void viewStatesFollowVisibilityAndAlpha() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        assertEquals(2, ListUtils.visibilityState(view));
        view.setAlpha(0f);
        assertEquals(4, ListUtils.visibilityState(view));
        ListUtils.applyToView(3, view);
        assertEquals(View.GONE, view.getVisibility());
        ListUtils.applyToView(1, view);
        assertNull(view.getParent());
        // removing again leaves the view as it is
        ListUtils.applyToView(1, view);
        try {
            ListUtils.toVisibilityState(5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unknown visibility 5", e.getMessage());
        }
    }

    @Test
    public void typeCodesAndNamesRejectUnknownValues() {
        assertEquals(8, StringUtils.toTypeCode(3));
        assertEquals("SESSION_END", StringUtils.sessionEventName(2));
        assertEquals("null", StringUtils.anchorTypeName(9));
        try {
            StringUtils.sessionEventName(3);
            fail();
        } catch (NullPointerException expected) {
            // only 1 and 2 name an event
        }
        List<Integer> list = Arrays.asList(1, 2, 3);
        StringUtils.copyAndSet(list, 0, 2, 9, 0);
        assertEquals(Arrays.asList(9, 2, 1), list);
    }

    @Test
    public void parameterCheckNamesTheParameter() {
        StringUtils.checkParameterNotNull(1, "name");
        try {
            StringUtils.checkParameterNotNull(0, "name");
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().startsWith("Parameter specified as non-null is null: method "));
            assertTrue(e.getMessage().endsWith(", parameter name"));
        }
    }

    @Test
    public void minSdkVersionComesFromTheApplicationInfo() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion),
                StringUtils.instance.getMinSdkVersionString(context));
    }
}
