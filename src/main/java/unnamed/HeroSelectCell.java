/*
 * setup builds the row panel from battle_fighter_row.bin and makes this cell the text provider of
 * its four text components. From then on, every paint asks getText for the hero's current values.
 * setup must run before paint, because panel and row are null until then, and they stay null if
 * loading fails. Each paint call sets the 选中 mark from selected and then focuses or unfocuses the
 * row.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/**
 * One hero of HeroSelectListView's grid: name, level, soldiers and stamina, with a mark when chosen.
 */
public class HeroSelectCell implements TextValueProvider {
	private final ItemInfo hero;
	private boolean selected;
	private ComponentTree panel;
	private UiComponent row;

	public HeroSelectCell(ItemInfo hero) {
		this.hero = hero;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public ItemInfo getHero() {
		return hero;
	}

	public void setup(Hashtable imageCache, ResourceSource source, int width) {
		try {
			panel = new ComponentTree(GameMIDlet.getUiPath() + "battle_fighter_row.bin", imageCache,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, imageCache);
			String[] texts = {"名字", "等级", "兵力", "体力"};
			for (int i = 0; i < texts.length; i++) {
				((TextComponent) panel.getComponent(texts[i])).setTextProvider(this);
			}
			row = panel.getComponent("行");
			// The row is stretched to the width the list passes in, so every cell in the grid
			// lines up.
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getText(TextComponent c) {
		if (c.getName().equals("名字")) {
			return hero.getName();
		} else if (c.getName().equals("等级")) {
			return String.valueOf(hero.getLevel());
		} else if (c.getName().equals("兵力")) {
			return String.valueOf(hero.getTroopCount());
		}
		// Any component other than 名字, 等级 or 兵力 gets the stamina, and that includes 体力.
		return String.valueOf(hero.getStamina());
	}

	public void paint(GameGraphics g, int x, int y, boolean focused) {
		panel.getComponent("选中").setVisible(selected);
		if (focused) {
			row.focus();
		} else {
			row.unfocus();
		}
		// The row's own position is subtracted. For example, a row at x 5 painted at x 100 is
		// given 95.
		row.paint(g, x - row.getX(), y - row.getY());
	}
}
