/*
 * Derives summary answers from the DNSCrypt, Tor and ITPD states held in a Config, and starts or
 * stops DNSCrypt. Two fixed state lists, built once in the static block, define which states count
 * as active and which count as in transition. resolveLabel and isStartingOrStopping scan the three
 * states against these lists. toggleService calls applyIgnoreSystemDns to adjust the config before
 * a start.
 */
package app.sorting.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import android.preference.PreferenceManager;
import app.commands.Config;
import app.commands.ServiceCommands;
import app.ops.ServiceState;
import app.sorting2.Closeables;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DnsStateUtils {
    public static final DnsStateUtils INSTANCE;
    /**
     * STARTING, RESTARTING and RUNNING count as active.
     */
    public static final List<ServiceState> activeStates;
    /**
     * Only STARTING and STOPPING; RESTARTING is not counted as a transition here.
     */
    public static final List<ServiceState> startingOrStoppingStates;

    static {
        DnsStateUtils dnsStateUtils = new DnsStateUtils();
        INSTANCE = dnsStateUtils;
        ServiceState serviceState1 = ServiceState.STARTING;
        ServiceState serviceState2 = ServiceState.RESTARTING;
        ServiceState serviceState3 = ServiceState.RUNNING;
        activeStates = CollectionsKt.listOf(serviceState1, serviceState2, serviceState3);
        startingOrStoppingStates = CollectionsKt.listOf(serviceState1, ServiceState.STOPPING);
    }

    public final void applyIgnoreSystemDns(Context context, Config config) {
        String name = PreferenceManager.getDefaultSharedPreferencesName(context);
        // This opens the same file that PreferenceManager's default preferences use.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // useSystemDns is set to true only when the config lacks system DNS or alternative DNS and
        // the user has not turned on ignore_system_dns; it is never set back to false here, so an
        // earlier true stays.
        if (!(config.hasSystemDns && config.hasAltDns)) {
            if (!sharedPreferences.getBoolean("ignore_system_dns", false)) {
                config.useSystemDns = true;
            }
        }
    }

    /**
     * Priority is: any active state gives the stop label, else any FAULT gives the failure label,
     * else the start label. For example, DNSCrypt RUNNING with Tor FAULT gives the stop label,
     * because the active check runs first.
     */
    public final String resolveLabel(Config config) {
        boolean hasStateFault;
        boolean hasStateActive;
        List list = CollectionsKt.listOf(config.dnsCryptState, config.torState, config.itpdState);
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasStateActive = false;
                    break;
                }
                ServiceState element = (ServiceState) iterator.next();
                List<ServiceState> activeStates2 = activeStates;
                if (activeStates2.contains(element)) {
                    hasStateActive = true;
                    break;
                }
            }
        } else {
            hasStateActive = false;
        }
        if (hasStateActive) {
            return JobEvent.StopEvent.INSTANCE.label;
        }
        if (!list.isEmpty()) {
            Iterator iterator2 = list.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    hasStateFault = false;
                    break;
                }
                ServiceState element2 = (ServiceState) iterator2.next();
                if (element2 == ServiceState.FAULT) {
                    hasStateFault = true;
                    break;
                }
            }
        } else {
            hasStateFault = false;
        }
        if (hasStateFault) {
            return JobEvent.FailureEvent.INSTANCE.label;
        }
        return JobEvent.StartEvent.INSTANCE.label;
    }

    /**
     * Reads the shared Config singleton instead of taking a config, and is true if any of the
     * three states is STARTING or STOPPING; Tor RESTARTING alone gives false.
     */
    public final boolean isStartingOrStopping() {
        Config config = Config.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        List list = CollectionsKt.listOf(config.dnsCryptState, config.torState, config.itpdState);
        if (list.isEmpty()) {
            return false;
        }
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return false;
            }
            ServiceState element = (ServiceState) iterator.next();
            List<ServiceState> startingOrStoppingStates2 = startingOrStoppingStates;
            if (startingOrStoppingStates2.contains(element)) {
                return true;
            }
        }
    }

    /**
     * Acts on DNSCrypt only: any state other than RUNNING, including STARTING or FAULT, leads to a
     * start, while RUNNING leads to stopService.
     */
    public final void toggleService(Context context, Config config) {
        if (config.dnsCryptState != ServiceState.RUNNING) {
            // The system DNS fallback is applied only when no startup is pending; the start
            // happens either way.
            if (!config.startupPending) {
                applyIgnoreSystemDns(context, config);
            }
            Closeables.startDnsCrypt(context);
        } else if (config.dnsCryptState == ServiceState.RUNNING) {
            ServiceCommands.stopService(context);
        }
    }
}
