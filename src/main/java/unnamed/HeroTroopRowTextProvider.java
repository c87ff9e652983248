/*
 * Supplies the count and troop-type labels of a troop row from the row's hero, troop and
 * existing-troop fields; any other label gets null.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class HeroTroopRowTextProvider implements TextValueProvider {

	final HeroTroopRowView owner;

	HeroTroopRowTextProvider(HeroTroopRowView rowView) {
		this.owner = rowView;
	}

	@Override
	public String getText(TextComponent textComponent) {
		// For example, if the hero's troop type matches, hero 100 plus troop 50 gives 150; an
		// existing troop with the same id and count 30 leaves 120.
		if (textComponent.getName().equals("数量")) {
			// the hero's own troops count when of this kind; troops already assigned are subtracted
			return String.valueOf((owner.hero.getTroopType()==owner.troop.getId() ? owner.hero.getTroopCount() + owner.troop.getCount()
					: owner.troop.getCount()) - (owner.existingTroop.getId()==owner.troop.getId() ? owner.existingTroop.getCount()
							: 0));
		} else if (textComponent.getName().equals("兵种")) {
			return owner.troopName;
		}
		return null;
	}
}
