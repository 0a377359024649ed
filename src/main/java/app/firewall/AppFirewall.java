/*
 * Holds one app's data with five mutable permission flags, one for each network kind (LAN, Wi-Fi,
 * GSM, roaming, VPN), and gives the pair value semantics. Two instances are equal when their app
 * data compare equal through the shared equality helper and all five flags match. hashCode and
 * toString read the same six fields.
 */
package app.firewall;

import app.analytics.StringBuilders;
import app.sort3.AppData;

public final class AppFirewall {
    /**
     * Set once in the constructor. equals compares it as a whole, but hashCode reads
     * applicationData.uid, so it must be non-null before the object is hashed.
     */
    public final AppData applicationData;
    /**
     * The flags are public and non-final, so callers can change them after construction. Each one
     * takes part in equals, hashCode and toString.
     */
    public boolean allowLan;
    public boolean allowWifi;
    public boolean allowGsm;
    public boolean allowRoaming;
    public boolean allowVPN;

    public AppFirewall(AppData applicationData, boolean allowLan, boolean allowWifi, boolean allowGsm,
            boolean allowRoaming, boolean allowVPN) {
        this.applicationData = applicationData;
        this.allowLan = allowLan;
        this.allowWifi = allowWifi;
        this.allowGsm = allowGsm;
        this.allowRoaming = allowRoaming;
        this.allowVPN = allowVPN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppFirewall)) {
            return false;
        }
        AppFirewall other = (AppFirewall) o;
        // App data is compared first, through the shared helper; the flag comparisons below run
        // only when it matches.
        if (!check.Assertions.areEqual(applicationData, other.applicationData)) {
            return false;
        }
        if (allowLan != other.allowLan) {
            return false;
        }
        if (allowWifi != other.allowWifi) {
            return false;
        }
        if (allowGsm != other.allowGsm) {
            return false;
        }
        if (allowRoaming != other.allowRoaming) {
            return false;
        }
        // The last flag's result is returned directly, so equality needs every earlier check to
        // have passed as well.
        return allowVPN == other.allowVPN;
    }

    /**
     * Takes only applicationData.uid from the app data, and weights each flag by a power of 31. lan
     * adds 923521, wifi 29791, gsm 961, roaming 31 and VPN 1. uid 1 with every flag false gives
     * 31^5 = 28629151. The flags are mutable, so changing one while the object is a hash key loses
     * the entry.
     */
    @Override
    public int hashCode() {
        int result = applicationData.uid * 31;
        result = (result + (allowLan ? 1 : 0)) * 31;
        result = (result + (allowWifi ? 1 : 0)) * 31;
        result = (result + (allowGsm ? 1 : 0)) * 31;
        result = (result + (allowRoaming ? 1 : 0)) * 31;
        return result + (allowVPN ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output has the form AppFirewall(applicationData=..., allowLan=true, ...,
        // allowVPN=false), with the app data rendered by its own string form.
        return StringBuilders.newBuilder("AppFirewall(applicationData=").append(applicationData)
                .append(", allowLan=").append(allowLan).append(", allowWifi=").append(allowWifi)
                .append(", allowGsm=").append(allowGsm).append(", allowRoaming=").append(allowRoaming)
                .append(", allowVPN=").append(allowVPN).append(')').toString();
    }
}
