package unnamed;

import com.lzlm.component.TextComponent;

class NationTextProvider implements TextValueProvider {
	final NationPowerRow handler;
	
	NationTextProvider(NationPowerRow row) {
		handler = row;
	}

	@Override
	public String getText(TextComponent component) {
        // Matches the component names NationPowerRow looks up. Any other component gets empty
        // text.
        if ("国家".equals(component.getName())) {
            return handler.nation.getName();
        } else if ("城池数".equals(component.getName())) {
            return handler.cityCountText;
        }
        return "";
    }
}
