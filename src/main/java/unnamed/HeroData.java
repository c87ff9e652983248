/*
 * An immutable pair of strings. Both fields are final and set once by the constructor, which
 * accepts null for either.
 */
package unnamed;

/** A hero's name and description. */
public class HeroData {
	private final String name;
	private final String description;

	public HeroData(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
