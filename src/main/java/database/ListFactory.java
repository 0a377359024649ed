package database;

/**
 * One row of the host/IP list: a host name or an IP, as stored in its string set, and whether it
 * is enabled (a disabled value is stored with a leading "#").
 */
public final class ListFactory {
    public final String host;
    public final String ip;
    public boolean active;
    public final boolean ipEntry;
    public final boolean hostEntry;

    public ListFactory(String host, String ip, boolean active, boolean ipEntry, boolean hostEntry) {
        this.host = host;
        this.ip = ip;
        this.active = active;
        this.ipEntry = ipEntry;
        this.hostEntry = hostEntry;
    }
}
