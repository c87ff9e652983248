/*
 * Supplies a page component's total page count and current page.
 */
package unnamed;

import com.lzlm.component.PageComponent;

public interface PageMetrics {
	public abstract int getPageCount(PageComponent component);

	public abstract int getCurrentPage(PageComponent component);
}
