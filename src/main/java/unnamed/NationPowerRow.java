/*
 * One row of a nation list. init builds the row's components from a UI file and attaches an icon
 * painter and a text provider; draw paints the row at a given spot, focused when it is selected.
 * init must run before draw, because draw uses the row component that init looks up.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ClipComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class NationPowerRow {
	private ComponentTree panel;
	private UiComponent row;
	private final String powerRowName = "势力行";
	private final String iconName = "图标";
	private final String nationName = "国家";
	private final String cityCountName = "城池数";
	ListItem nation;
	String cityCountText;

	public NationPowerRow(ListItem nation) {
		this.nation = nation;
	}

	public void draw(GameGraphics g, int x, int y, boolean selected) {
		if (selected) {
			this.row.focus();
		} else {
			this.row.unfocus();
		}
		// Subtracting the row's own position puts its top-left corner at (x, y).
		this.row.paint(g, x - this.row.getX(), y - this.row.getY());
	}

	public void init(Hashtable images, int maxWidth, ResourceSource resourceSource) {
		try {
			panel = new ComponentTree(GameMIDlet.getUiPath() + "nation_power_row.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			row = panel.getComponent(powerRowName);
			row.setWidth(maxWidth);

			// The city text is fixed at init; for example, 3 of 10 cities gives "3/10".
			cityCountText = nation.getCityCount() + "/" + nation.getMaxCityCount();

			SpriteSheet iconImage = NationBank.getInstance().getIcon(nation.getIconId(), images);
			// Each icon image must be in images under its own name before the renderer draws
			// it.
			for (int i = 0; i < iconImage.getImageNames().length; i++) {
				// Each image is loaded from the png path and stored in images under its own name,
				// replacing any earlier entry with that name.
				images.put(iconImage.getImageNames()[i], ResourceLoader.getInstance().load(
						GameMIDlet.getPngPath() + iconImage.getImageNames()[i], resourceSource));
			}
			NationIconRenderer iconRenderer = new NationIconRenderer(this, iconImage);
			((ClipComponent) panel.getComponent(iconName)).setPainter(iconRenderer);
			// One provider serves both the name and the city-count text components and picks the
			// text by component name.
			NationTextProvider textProvider = new NationTextProvider(this);
            ((TextComponent) panel.getComponent(nationName)).setTextProvider(textProvider);
            ((TextComponent) panel.getComponent(cityCountName)).setTextProvider(textProvider);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
