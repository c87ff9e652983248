/*
 * Builds one row of the plunder field list from nation_row.bin and turns a pointer release over
 * its 查看 or 攻击 button into a handler call. setup must run first, since getHeight, paint, enter and
 * leave use the row and buttons it looks up; if loading throws IOException, those stay null.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/**
 * One field of PlunderFieldListView: the nation and the field's place; releasing the row on 查看 or
 * 攻击 calls the handler.
 */
public class NationItem implements TextValueProvider {
	private final NationEntry nation;
	private final PlunderItemHandler handler;
	private UiComponent row;
	private UiComponent viewButton;
	private UiComponent attackButton;
	private String place;

	public NationItem(NationEntry nation, PlunderItemHandler handler) {
		this.nation = nation;
		this.handler = handler;
	}

	/** ui is ui-fight.properties: plunder.坐标 with ${x} and ${y}. */
	public void setup(Hashtable images, int width, PropertyFile ui, ResourceSource source) {
		place = StringUtil.replace(StringUtil.replace(ui.get("plunder.坐标"), "${x}", String.valueOf(nation.getX())),
				"${y}", String.valueOf(nation.getY()));
		try {
			ComponentTree panel = new ComponentTree(GameMIDlet.getUiPath() + "nation_row.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			((TextComponent) panel.getComponent("国家")).setTextProvider(this);
			((TextComponent) panel.getComponent("坐标")).setTextProvider(this);
			viewButton = panel.getComponent("查看");
			attackButton = panel.getComponent("攻击");
			row = panel.getComponent("行");
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getText(TextComponent c) {
		// Both text components share this provider, so the component's name picks the text: 国家
		// gets the nation's registered name, and any other gets the place.
		return "国家".equals(c.getName()) ? NationRegistry.getInstance().getName(nation.getId()) : place;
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

	public void enter(int x, int y) {
		row.focus();
	}

	public void leave(int x, int y) {
		row.unfocus();
		// View is tested before attack, so where the two overlap only view fires; a release
		// outside both only unfocuses the row.
		if (inside(viewButton, x, y)) {
			handler.view();
		} else if (inside(attackButton, x, y)) {
			handler.attack();
		}
	}

	private static boolean inside(UiComponent c, int x, int y) {
		// Edges are half-open: a button at x 10 with width 20 covers x 10 through 29.
		return x >= c.getX() && x < c.getX() + c.getWidth() && y >= c.getY() && y < c.getY() + c.getHeight();
	}
}
