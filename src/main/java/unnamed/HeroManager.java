package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Created once at start-up by GameMIDlet.onStart. The heroes by id: name and description from
 * properties_hero.properties (<id>.名称, <id>.说明), the icon frame "hero" + id of /group/icon.bin.
 */
public class HeroManager {

	private static HeroManager instance;

	private PropertyFile properties;

	private HeroManager() {
		try {
			properties = PropertyFile.load(GameMIDlet.getPropertiesPath() + "properties_hero.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static HeroManager getInstance() {
		if (instance == null) {
			instance = new HeroManager();
		}
		return instance;
	}

	/** The hero, or null for an id that has no name. */
	public HeroInfo getHero(String id) {
		if (properties == null || properties.get(id + ".名称") == null) {
			return null;
		}
		try {
			SpriteSheet icon = ResourceLoader.getInstance().loadSpriteSheet(GameMIDlet.getGroupPath() + "icon.bin")
					.select("hero" + id, new Hashtable());
			return new HeroInfo(new HeroData(properties.get(id + ".名称"), properties.get(id + ".说明")), icon);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
