package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * The nations' names, named in /cn/ui-field.properties (国家名称, one name a nation, nation ids from 1).
 */
public class NationRegistry {
	private static NationRegistry instance;
	private String[] names;

	private NationRegistry() {
		try {
			PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-field.properties", "utf-8");
			names = StringUtil.split(properties.get("国家名称"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static NationRegistry getInstance() {
		if (instance == null) {
			instance = new NationRegistry();
		}
		return instance;
	}

	/** The nation's name; "" for an unknown id. */
	public String getName(int id) {
		if (names == null || id < 1 || id > names.length) {
			return "";
		}
		return names[id - 1];
	}
}
