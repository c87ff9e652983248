package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * The nations' fields: the field that a player of a nation enters from login, named in
 * /cn/ui-field.properties (领地名称, one name a nation, nation ids from 1).
 */
public class FieldTable {
	private static FieldTable instance;
	private String[] fieldNames;
	private boolean heroSelect;

	private FieldTable() {
		try {
			PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-field.properties", "utf-8");
			fieldNames = StringUtil.split(properties.get("领地名称"), ",");
			heroSelect = "true".equals(properties.get("出征选将"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static FieldTable getInstance() {
		if (instance == null) {
			instance = new FieldTable();
		}
		return instance;
	}

	/** The name of the nation's field; "" for a nation with none. */
	public String getField(int nationId) {
		if (fieldNames == null || nationId < 1 || nationId > fieldNames.length) {
			return "";
		}
		return fieldNames[nationId - 1];
	}

	/** Whether a march chooses its heroes at once (出征选将) rather than through the adjust menu. */
	public boolean useHeroSelect() {
		return heroSelect;
	}
}
