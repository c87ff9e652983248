/*
 * Draws one MilitaryUnit as a list row. setup loads the battle_hero_row layout, binds its images,
 * makes this cell the text source for the name, hero and troop labels, and sizes the row.
 * getHeight and paint both use that row, so they must follow setup.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/**
 * One unit of MilitaryLookupView's lists: its name, heroes and soldiers.
 */
public class MilitaryUnitCell implements TextValueProvider {
	private final MilitaryUnit unit;
	private UiComponent row;

	public MilitaryUnitCell(MilitaryUnit unit) {
		this.unit = unit;
	}

	public void setup(Hashtable images, int width, ResourceSource source) {
		try {
			ComponentTree panel = new ComponentTree(GameMIDlet.getUiPath() + "battle_hero_row.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			String[] texts = {"名字", "武将", "兵力"};
			for (int i = 0; i < texts.length; i++) {
				((TextComponent) panel.getComponent(texts[i])).setTextProvider(this);
			}
			row = panel.getComponent("行");
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getText(TextComponent c) {
		// Labels other than the name and hero labels fall through to the troop count; a null unit
		// name is returned as is.
		if (c.getName().equals("名字")) {
			return unit.getName();
		} else if (c.getName().equals("武将")) {
			return String.valueOf(unit.getHeroCount());
		}
		return String.valueOf(unit.getTroopCount());
	}

	public int getHeight() {
		return row.getHeight();
	}

	public void paint(GameGraphics g, int x, int y, boolean selected) {
		if (selected) {
			row.focus();
		} else {
			row.unfocus();
		}
		row.paint(g, x - row.getX(), y - row.getY());
	}
}
