package unnamed;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * HeroSelectListView's cost bar: the last change of the heroes' soldiers, shown with an icon for a
 * moment at the point it is painted.
 */
public class CostBar {
	private static final int FRAMES = 30;
	private Bitmap icon;
	private int value;
	private int frames;

	public void init(Hashtable imageCache) {
		icon = ResourceLoader.getInstance().getImage("cost.png", imageCache);
	}

	public void setValue(int delta) {
		value = delta;
	}

	public void show() {
		frames = FRAMES;
	}

	public void paint(GameGraphics g, int x, int y) {
		if (frames > 0) {
			frames--;
			g.drawImage(icon, x, y, GameGraphics.RIGHT | GameGraphics.VCENTER);
			g.setColor(0xffd700);
			g.drawString((value > 0 ? "+" : "") + value, x + 4, y, GameGraphics.LEFT | GameGraphics.VCENTER);
		}
	}
}
