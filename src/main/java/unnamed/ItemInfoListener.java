/*
 * Copies the ComplexItem entries of a successful session state into ItemInfoRegistry's table by
 * key; the load and the ordinary response take the same path.
 */
package unnamed;

/**
 * Fills ItemInfoRegistry from the items of a successful login state.
 */
class ItemInfoListener extends ResponseAdapter {
	final ItemInfoRegistry registry;

	ItemInfoListener(ItemInfoRegistry registry) {
		this.registry = registry;
	}

	@Override
	public void onLoad(SessionState response) {
		onResponse(response);
	}

	@Override
	public void onResponse(SessionState response) {
		// Only result 1 with a non-null array fills the table; an entry with a key already present
		// replaces the old one, and nothing is removed.
		if (response.getResult() == 1 && response.getComplex() != null) {
			for (int i = 0; i < response.getComplex().length; i++) {
				registry.items.put(response.getComplex()[i].getKey(), response.getComplex()[i]);
			}
		}
	}
}
