/*
 * Keeps HeroViewManager's hero list and selected index in step with server replies. Only a load
 * also stamps the update time, and any result other than 1 leaves the manager unchanged.
 */
package unnamed;

class HeroViewListener extends ResponseAdapter {

	final HeroViewManager manager;

	HeroViewListener(HeroViewManager manager) {
		this.manager = manager;
	}

	@Override
	public void onHeroesLoaded(HeroListPacket listPacket) {
		if (listPacket.getResult()==1) {
			manager.lastUpdateTime = System.currentTimeMillis();
			manager.selectedIndex = listPacket.getSelectedIndex();
			manager.heroes = listPacket.getHeroes();
		}
	}

	@Override
	public void onHeroesUpdated(HeroListPacket lookupPacket) {
		if (lookupPacket.getResult()==1) {
			manager.heroes = lookupPacket.getHeroes();
			manager.selectedIndex = lookupPacket.getSelectedIndex();
		}
	}
}
