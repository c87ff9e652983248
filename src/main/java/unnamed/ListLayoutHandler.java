/*
 * Supplies a list component's item count and per-item heights, and paints one item at a given
 * index and rectangle.
 */
package unnamed;

import com.lzlm.component.ListComponent;

public interface ListLayoutHandler {
	public abstract int getItemCount(ListComponent component);

	public abstract int getItemHeight(ListComponent component, int index);

	public abstract void paintItem(ListComponent component, GameGraphics graphics, int index, boolean selected, int x, int y, int width, int height);
}
