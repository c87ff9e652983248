/*
 * Produces the text shown for a given number component.
 */
package unnamed;

import com.lzlm.component.NumberComponent;

public interface NumberFormatter {
	public abstract String formatNumber(NumberComponent component);
}
