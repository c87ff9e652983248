/*
 * Supplies tab count, selected tab and titles for a tab component, says whether its tab bar shows,
 * and paints one tab.
 */
package unnamed;

import com.lzlm.component.TabComponent;

public interface TabHandler {
	public abstract boolean isTabBarVisible();

	public abstract int getSelectedTab(TabComponent c);

	public abstract int getTabCount(TabComponent c);

	public abstract String getTabTitle(TabComponent c, int index);

	public abstract void paintTab(TabComponent c, GameGraphics g, int index, int x, int y, int w, int h);
}
