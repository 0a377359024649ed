/*
 * Groups static validation rules for hosts entries as regular expressions, with a list of local
 * names, a lock and the Store instance; all are created once at class load and shared by every
 * user.
 */
package app.sort27;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import store.Store;
import kotlin.text.Regex;
import util.AddressHelper;

/**
 * Details about the valid formats of each type of hosts entry.
 */
public final class HostsRules {
    public static final Regex hostPattern = new Regex("^[a-zA-Z\\d-.=_*\\[\\]]+$");
    /**
     * Example: 10.0.*.1/24 matches, because each octet allows one to three digits or asterisks,
     * two to four octets are accepted, and slash-number suffixes may repeat.
     */
    public static final Regex ipPattern = new Regex("^(?:[0-9*]{1,3}\\.){1,3}[0-9*]{1,3}(?:/\\d+)*$");
    public static final Regex hostIpPairPattern = new Regex("^[a-zA-Z\\d-.=_*]+[ \\t]+[a-zA-Z\\d-.=_*]+$");
    public static final Regex hostIpListPattern = new Regex("^[a-zA-Z\\d-._]+[ \\t]+(?:[0-9*]{1,3}\\.){3}[0-9*]{1,3}(?:, ?(?:[0-9*]{1,3}\\.){3}[0-9*]{1,3})*$");
    public static final Regex tokenPattern = new Regex("^[a-zA-Z\\d-.=_*\\[\\]]+$");

    public static final Regex localhostEntryPattern = new Regex("^(?:0.0.0.0|127.0.0.1)[ \\t]+[a-zA-Z\\d-._]+$");

    public static final List<String> localhostNames = AddressHelper.toList(new String[]{"localhost", "localhost.localdomain", "local", "0.0.0.0"});

    public static final ReentrantLock lock = new ReentrantLock();
    public static final Store store = Store.getInstance();
}
