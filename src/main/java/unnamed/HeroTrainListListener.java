/*
 * Reacts to city updates for the training list: value 2 makes the training manager's default hero
 * the selection and shows it, and other values do nothing.
 */
package unnamed;

import com.lorlevo.hero.view.HeroTrainListView;

public class HeroTrainListListener extends ResponseAdapter {

	final HeroTrainListView listView;

	public HeroTrainListListener(HeroTrainListView listView) {
		this.listView = listView;
	}

	@Override
	public void onCityUpdate(ScoreData packet) {
		// A null packet, or one without info, maps to -1, which matches no case.
		switch (packet != null && packet.getInfo() != null ? packet.getValue() : -1) {
		case 2:
			// select a hero as default
			HeroTrainListView.setSelectedHero(listView, HeroTrainManager.getInstance().getDefaultHero());
			HeroTrainListView.showHero(listView, HeroTrainListView.getSelectedHero(listView));
			break;

		}
	}
}
