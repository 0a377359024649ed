/*
 * Holds a label and three flags, all public and mutable, set together by one constructor.
 */
package app.sort46;

public class SortOption {
	public String label;
	public boolean enabled;
	public boolean visible;
	public boolean locked;
	
	public SortOption(String label, boolean enabled, boolean visible, boolean locked) {
		this.label = label;
		this.enabled = enabled;
		this.visible = visible;
		this.locked = locked;
	}
}
