/*
 * Supplies a scroll bar component's current position, maximum and extent, each as an int.
 */
package unnamed;

import com.lzlm.component.ScrollBarComponent;

public interface ScrollBarMetrics {
	public abstract int getScrollPosition(ScrollBarComponent c);

	public abstract int getScrollMax(ScrollBarComponent c);

	public abstract int getScrollExtent(ScrollBarComponent c);
}
