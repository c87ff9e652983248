package unnamed;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * HeroSelectListView's cost bar: the last change of the heroes' soldiers, shown with an icon for a
 * moment at the point it is painted.
 */
public class akf {
	private static final int FRAMES = 30;
	private Bitmap icon;
	private int value;
	private int frames;

	public void a(Hashtable imageCache) {
		icon = ResourceLoader.getInstance().getImage("cost.png", imageCache);
	}

	public void a(int delta) {
		value = delta;
	}

	public void a() {
		frames = FRAMES;
	}

	public void a(GameGraphics g, int x, int y) {
		if (frames > 0) {
			frames--;
			g.drawImage(icon, x, y, GameGraphics.RIGHT | GameGraphics.VCENTER);
			g.setColor(0xffd700);
			g.drawString((value > 0 ? "+" : "") + value, x + 4, y, GameGraphics.LEFT | GameGraphics.VCENTER);
		}
	}
}
