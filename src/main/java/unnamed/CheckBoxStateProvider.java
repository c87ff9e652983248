/*
 * Supplies whether a given check box component is currently checked.
 */
package unnamed;

import com.lzlm.component.CheckBoxComponent;

public interface CheckBoxStateProvider
{
    public abstract boolean isChecked(CheckBoxComponent component);
}
