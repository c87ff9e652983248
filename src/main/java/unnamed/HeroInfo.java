package unnamed;

/** A hero as HeroManager gives it: its data and its icon. */
public class HeroInfo {
	private final HeroData data;
	private final SpriteSheet layout;

	public HeroInfo(HeroData data, SpriteSheet layout) {
		this.data = data;
		this.layout = layout;
	}

	public HeroData getData() {
		return data;
	}

	public SpriteSheet getLayout() {
		return layout;
	}
}
