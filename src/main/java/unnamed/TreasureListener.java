/*
 * Applies treasure messages and session syncs to TreasureShopManager's treasure table, which is
 * keyed by name.
 */
package unnamed;

class TreasureListener extends ResponseAdapter {

	final TreasureShopManager manager;

	TreasureListener(TreasureShopManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onTreasure(TreasureChangeMessage message) {
		if (message == null || message.getItem() == null) return;
		
		// The notifier hears about every message that has an item, before the table changes, even
		// when the action is not 1, 2 or 3.
		TreasureNotifier.getInstance().notifyChanged(message.getName());
		// Action 1 adds or replaces, 2 replaces only an existing entry, and 3 removes.
		switch (message.getAction()) {
		case 1:
			manager.treasures.put(message.getName(), new Treasure(
					message.getItem()));
			break;
		case 2:
			if (manager.treasures.containsKey(message.getName())) {
				manager.treasures.put(message.getName(), new Treasure(
						message.getItem()));
			}
			break;
		case 3:
			manager.treasures.remove(message.getName());
			break;
		}
	}

	@Override
	public void onRefresh(SessionState message) {
		onSync(message);
	}

	@Override
	public void onSync(SessionState message) {
		if (message == null) {
			return;
		}
		if (message.getResult()==1 && !message.isActive()) {
			if (message.getComplex() != null) {
				// A sync carrying a treasure list replaces the whole table; without one, the table
				// is kept.
				manager.treasures.clear();
				ComplexItem[] treasures = message.getComplex();
				for (int i = 0; i < treasures.length; i++) {
					Treasure treasure = new Treasure(
							treasures[i]);
					manager.treasures.put(treasures[i].getName(), treasure);
				}
			}
		}
	}
}
