package unnamed;

// One treasure in the treasure shop's stock: the item with its name and count.
public class Treasure {
	private final ComplexItem item;

	public Treasure(ComplexItem item) {
		this.item = item;
	}

	public ComplexItem getItem() {
		return item;
	}
}
