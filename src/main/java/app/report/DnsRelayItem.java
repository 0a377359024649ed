package app.report;

/**
 * One DNS relay row: its name, description and whether it is checked.
 */
public class DnsRelayItem {
    public final String name;
    public final String description;
    public boolean checked;

    public DnsRelayItem(String name, String description, boolean checked) {
        this.name = name;
        this.description = description;
        this.checked = checked;
    }
}
