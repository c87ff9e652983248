/*
 * Supplies the text to show in a given text field component.
 */
package unnamed;

import com.lzlm.component.TextFieldComponent;

public interface TextFieldValueProvider {
	public abstract String getFieldText(TextFieldComponent c);
}
