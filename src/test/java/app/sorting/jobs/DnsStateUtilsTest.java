package app.sorting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import app.commands.Config;
import app.ops.ServiceState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pan.alexander.tordnscrypt.modules.ModulesService;

@RunWith(RobolectricTestRunner.class)
public class DnsStateUtilsTest {
    private Application app;
    private Config config;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        config = Config.getInstance();
        reset();
    }

    @After
    public void reset() {
        config.dnsCryptState = ServiceState.STOPPED;
        config.torState = ServiceState.STOPPED;
        config.itpdState = ServiceState.STOPPED;
        config.startupPending = false;
        config.hasSystemDns = false;
        config.hasAltDns = false;
        config.useSystemDns = false;
    }

    @Test(timeout = 60000)
    public void toggleStartsStoppedModulesAndStopsRunningOnes() {
        DnsStateUtils.INSTANCE.toggleService(app, config);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ModulesService.class.getName(), start.getComponent().getClassName());
        assertEquals("pan.alexander.tordnscrypt.action.START_DNSCRYPT", start.getAction());
        assertTrue(config.useSystemDns);

        app.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).edit()
                .putBoolean("DNSCrypt Running", true).commit();
        config.dnsCryptState = ServiceState.RUNNING;
        DnsStateUtils.INSTANCE.toggleService(app, config);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(ModulesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(app.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).getBoolean("DNSCrypt Running", true));
        assertEquals(ServiceState.STOPPED, config.dnsCryptState);
    }

    @Test(timeout = 60000)
    public void systemDnsIsForcedOnlyWhenMissingAndNotIgnored() {
        config.hasSystemDns = true;
        config.hasAltDns = true;
        DnsStateUtils.INSTANCE.applyIgnoreSystemDns(app, config);
        assertFalse(config.useSystemDns);

        config.hasAltDns = false;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ignore_system_dns", true).commit();
        DnsStateUtils.INSTANCE.applyIgnoreSystemDns(app, config);
        assertFalse(config.useSystemDns);

        // A pending startup skips the DNS preference altogether.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ignore_system_dns", false).commit();
        config.startupPending = true;
        DnsStateUtils.INSTANCE.toggleService(app, config);
        assertFalse(config.useSystemDns);
        DnsStateUtils.INSTANCE.applyIgnoreSystemDns(app, config);
        assertTrue(config.useSystemDns);
    }

    @Test(timeout = 60000)
    public void labelPrefersActiveOverFaultAndTransitionsExcludeRestarting() {
        assertEquals(JobEvent.StartEvent.INSTANCE.label, DnsStateUtils.INSTANCE.resolveLabel(config));
        config.itpdState = ServiceState.FAULT;
        assertEquals(JobEvent.FailureEvent.INSTANCE.label, DnsStateUtils.INSTANCE.resolveLabel(config));
        config.torState = ServiceState.RESTARTING;
        assertEquals(JobEvent.StopEvent.INSTANCE.label, DnsStateUtils.INSTANCE.resolveLabel(config));

        assertFalse(DnsStateUtils.INSTANCE.isStartingOrStopping());
        config.dnsCryptState = ServiceState.STOPPING;
        assertTrue(DnsStateUtils.INSTANCE.isStartingOrStopping());
    }
}
