/*
 * Opens the hero screen tab the caller asks for. The single instance, created on the first
 * getInstance, registers a listener that fills its hero list, selected index and update time from
 * server replies. showView records the troop, stack and pending view, removes the pending view and
 * pushes the view for the tab. Where a tab has nothing to show, it picks an empty-state view
 * instead.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroCaptureNullView;
import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.hero.view.HeroIdleView;
import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.hero.view.HeroManageView;
import com.lorlevo.hero.view.HeroTrainListView;
import com.lorlevo.hero.view.HeroTrainNullView;
import com.lorlevo.hero.view.HeroTrainView;

public class HeroViewManager {
	private static HeroViewManager instance;

	private ResponseAdapter listener;

	ItemInfo[] heroes;
	private BaseView pending;

	private ViewManager navigator;
	private ScoreInfo currentTroop;

	int selectedIndex;
	long lastUpdateTime;

	private HeroViewManager() {
		listener = new HeroViewListener(this);
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	public static HeroViewManager getInstance() {
		if (instance==null) {
			instance = new HeroViewManager();
		}
		return instance;
	}

	/**
	 * This is true once any hero in any city has a state other than 5 or 1, and both loops stop at
	 * the first such hero. With no cities, or cities without heroes, it is false.
	 */
	private boolean hasActiveHero() {
		boolean hasHero = false;
		ScoreInfo[] battleTroops = CityManager.getInstance().getCities();
		if (battleTroops!=null) {
			for (int i = 0; !hasHero && i < battleTroops.length; i++) {
				ItemInfo[] heroes = battleTroops[i].getHeroes();
				if (heroes!=null) {
					for (int j = 0; !hasHero && j < heroes.length; j++) {
						if (heroes[j].getState()!=5
								&& heroes[j].getState()!=1) {
							hasHero = true;
						}
					}
				}
			}
		}
		return hasHero;
	}

	public void show(ScoreInfo troop, ViewManager stack, int tab) {
		showView(troop, stack, null, tab);
	}

	public void showView(ScoreInfo troop, ViewManager stack, BaseView pendingView, int tab) {
		currentTroop = troop;
		navigator = stack;
		pending = pendingView;
		// A tab outside 0 to 4 pushes nothing and leaves any pending view on the stack, though the
		// fields above are still set.
		switch (tab) {
		case 0:
			if (pending != null) navigator.remove(pending);
			navigator.push(new HeroManageView(troop));
			break;
		case 1:
			if (pending != null) navigator.remove(pending);
			// Small screens always get the list view, whatever state the heroes are in.
			if (GameMIDlet.smallScreen) {
				navigator.push(new HeroTrainListView(troop));
			} else if (hasActiveHero()) {
				navigator.push(new HeroTrainView(troop));
			} else {
				navigator.push(new HeroTrainNullView(troop));
			}
			break;
		case 2:
			if (pending != null) navigator.remove(pending);
			boolean hasCaptured = false;
			// Only this troop's heroes are checked, unlike hasActiveHero, which scans every city;
			// any hero in state 5 selects the capture view.
			for (int i = 0; !hasCaptured && i < troop.getHeroes().length; i++) {
				if (troop.getHeroes()[i].getState()==5) {
					hasCaptured = true;
				}
			}
			if (hasCaptured) {
				navigator.push(new HeroCaptureView(troop));
			} else {
				navigator.push(new HeroCaptureNullView(troop));
			}
			break;
		case 3:
			if (pending != null) navigator.remove(pending);
			navigator.push(new HeroIdleView(troop));
			break;
		case 4:
			if (pending != null) navigator.remove(pending);
			navigator.push(new HeroInjureView(troop));
			break;
		}
	}
}
