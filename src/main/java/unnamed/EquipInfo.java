package unnamed;

/** An equipment as EquipManager gives it: name, description and icon. */
public class EquipInfo {
	private final String name;
	private final String description;
	private final SpriteSheet layout;

	public EquipInfo(String name, String description, SpriteSheet layout) {
		this.name = name;
		this.description = description;
		this.layout = layout;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public SpriteSheet getLayout() {
		return layout;
	}
}
