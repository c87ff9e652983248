package unnamed;

/** A troop type as TroopConfig gives it: its name and its icon. */
public class TroopInfo {
	private final String name;
	private final SpriteSheet icon;

	public TroopInfo(String name, SpriteSheet icon) {
		this.name = name;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public SpriteSheet getIcon() {
		return icon;
	}
}
