/*
 * List handler that also says whether the list scrolls and allows selection.
 */
package unnamed;

import com.lzlm.component.ListComponent;

public interface ListSelectionHandler extends ListLayoutHandler {
	public abstract boolean isScrollable(ListComponent component);

	public abstract boolean isSelectable(ListComponent component);
}
