/*
 * Supplies the text to show for a given text component.
 */
package unnamed;

import com.lzlm.component.TextComponent;

public interface TextValueProvider {
	public abstract String getText(TextComponent c);
}
