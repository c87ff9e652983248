package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Created once at start-up by GameMIDlet.onStart. The troop types by id: name from
 * properties_troop.properties (<id>.名称), the icon frame "troop" + id of /group/icon.bin, and the
 * troop settings (SessionConfig: kind, speed, cost, capacity) of the login state.
 */
public class TroopConfig {
	private static TroopConfig instance;

	private PropertyFile properties;
	SessionConfig[] settings;
	private ResponseAdapter listener = new TroopListener(this);

	private TroopConfig() {
		ListenerBroadcaster.getInstance().addListener(listener);
		try {
			properties = PropertyFile.load(GameMIDlet.getPropertiesPath() + "properties_troop.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static TroopConfig getInstance() {
		if (instance == null) {
			instance = new TroopConfig();
		}
		return instance;
	}

	public TroopInfo getTroopInfo(int id) {
		try {
			SpriteSheet icon = ResourceLoader.getInstance().loadSpriteSheet(GameMIDlet.getGroupPath() + "icon.bin")
					.select("troop" + id, new Hashtable());
			return new TroopInfo(properties.get(id + ".名称"), icon);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The troop's settings, or null before the login state or for an unknown id. */
	public SessionConfig getTroopSetting(int id) {
		for (int i = 0; settings != null && i < settings.length; i++) {
			if (settings[i].getId() == id) {
				return settings[i];
			}
		}
		return null;
	}
}
