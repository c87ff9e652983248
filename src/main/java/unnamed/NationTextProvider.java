/*
 * Supplies text to a nation row's components by component name: the nation's name, its city-count
 * text, or an empty string for any other component.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class NationTextProvider implements TextValueProvider {
	final NationPowerRow row;
	
	NationTextProvider(NationPowerRow row) {
		this.row = row;
	}

	@Override
	public String getText(TextComponent component) {
        if ("国家".equals(component.getName())) {
            return row.nation.getName();
        } else if ("城池数".equals(component.getName())) {
            return row.cityCountText;
        }
        return "";
    }
}
