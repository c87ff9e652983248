/*
 * Painter that also supplies the text shown on a button component.
 */
package unnamed;

import com.lzlm.component.ButtonComponent;

public interface ButtonLabelPainter extends ComponentPainter
{
    public abstract String getButtonText(ButtonComponent component);
}
