/*
 * Supplies text for a training row's labels. The level label gets the hero's level, and each of
 * the five quality-coloured labels gets the row's precomputed training status. Any other label
 * gets an empty string.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class HeroTrainRowTextProvider implements TextValueProvider {
	
	final HeroTrainRowView row;

	HeroTrainRowTextProvider(HeroTrainRowView rowView) {
		this.row = rowView;
	}

	@Override
	public String getText(TextComponent textComponent) {
		if (textComponent.getName().equals(row.levelKey)) {
			return String.valueOf(row.hero.getLevel());
		}
		if ("武将_白".equals(textComponent.getName())
				|| "武将_绿".equals(textComponent.getName())
				|| "武将_蓝".equals(textComponent.getName())
				|| "武将_紫".equals(textComponent.getName())
				|| "武将_金".equals(textComponent.getName())) {
			return row.trainStatus;
		}
		return "";
	}
}
