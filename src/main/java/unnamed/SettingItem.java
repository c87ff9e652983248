/*
 * Holds a settings-menu entry's key and title, fixed at construction, and two optional icons.
 * Values are read back through static getters that take the item.
 */
package unnamed;

import com.lorlevo.setting.view.SettingView;

/** One item of the settings menu: its label (the key of its action), title and icons. */
public class SettingItem {
	private final String key;
	private final String title;
	/**
	 * Both icons stay null when the three-argument constructor is used.
	 */
	private IconImage highlightedIcon;
	private IconImage normalIcon;

	public SettingItem(SettingView view, String key, String title) {
		this.key = key;
		this.title = title;
	}

	public SettingItem(SettingView view, String key, String title, IconImage highlightedIcon, IconImage normalIcon) {
		this(view, key, title);
		this.highlightedIcon = highlightedIcon;
		this.normalIcon = normalIcon;
	}

	/**
	 * Each static accessor dereferences item directly, so a null item throws NullPointerException.
	 */
	public static String getKey(SettingItem item) {
		return item.key;
	}

	public static String getTitle(SettingItem item) {
		return item.title;
	}

	public static IconImage getHighlightedIcon(SettingItem item) {
		return item.highlightedIcon;
	}

	public static IconImage getNormalIcon(SettingItem item) {
		return item.normalIcon;
	}
}
