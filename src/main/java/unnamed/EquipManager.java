package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Created once at start-up by GameMIDlet.onStart. The equipment by id: name and description from
 * properties_equip.properties (<id>.名称, <id>.说明), the icon frame "equip" + id of /group/icon.bin.
 */
public class EquipManager {

	private static EquipManager instance;

	private PropertyFile properties;

	private EquipManager() {
		try {
			properties = PropertyFile.load(GameMIDlet.getPropertiesPath() + "properties_equip.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static EquipManager getInstance() {
		if (instance == null) {
			instance = new EquipManager();
		}
		return instance;
	}

	/** The equipment, or null for an id that has no name. */
	public EquipInfo getEquip(String id) {
		if (properties == null || properties.get(id + ".名称") == null) {
			return null;
		}
		try {
			SpriteSheet icon = ResourceLoader.getInstance().loadSpriteSheet(GameMIDlet.getGroupPath() + "icon.bin")
					.select("equip" + id, new Hashtable());
			return new EquipInfo(properties.get(id + ".名称"), properties.get(id + ".说明"), icon);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
