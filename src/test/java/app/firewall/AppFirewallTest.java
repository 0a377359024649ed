package app.firewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.sort3.AppData;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFirewallTest {
    private static AppData app(int uid) {
        return new AppData("Browser", "org.example.browser", uid, null, false, true);
    }

    @Test
    public void rulesForTheSameAppAndFlagsAreOneEntry() {
        Set<AppFirewall> rules = new HashSet<>();
        rules.add(new AppFirewall(app(10001), true, true, false, false, true));
        rules.add(new AppFirewall(app(10001), true, true, false, false, true));
        assertEquals(1, rules.size());
        assertEquals(31 * 31 * 31 * 31 * 31 + 1, new AppFirewall(app(1), false, false, false, false, true).hashCode());
    }

    @Test
    public void eachFlagAndTheAppTellRulesApart() {
        AppFirewall rule = new AppFirewall(app(10001), true, true, true, true, true);
        assertNotEquals(rule, new AppFirewall(app(10002), true, true, true, true, true));
        assertNotEquals(rule, new AppFirewall(app(10001), false, true, true, true, true));
        assertNotEquals(rule, new AppFirewall(app(10001), true, false, true, true, true));
        assertNotEquals(rule, new AppFirewall(app(10001), true, true, false, true, true));
        assertNotEquals(rule, new AppFirewall(app(10001), true, true, true, false, true));
        assertNotEquals(rule, new AppFirewall(app(10001), true, true, true, true, false));
    }
}
