package unnamed;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * Paints the settings menu's cells: the focus frame behind a focused cell, then the icon with the
 * title under it, or on small screens the title alone.
 */
public class SettingItemRenderer {
	private static final int TITLE_COLOR = 0xFFFFFF;
	private static final int FOCUS_TITLE_COLOR = 0xC8A050;

	private Bitmap focusFrame;

	/** Loads the focus frame into the view's image table. */
	public void init(Hashtable images) {
		focusFrame = ResourceLoader.getInstance().getImage("setting_focus.png", images);
	}

	public void paintText(GameGraphics g, int x, int y, String title, boolean focus) {
		if (focus && focusFrame != null) {
			g.drawImage(focusFrame, x, y, GameGraphics.LEFT | GameGraphics.TOP);
		}
		g.setColor(focus ? FOCUS_TITLE_COLOR : TITLE_COLOR);
		g.drawString(title != null ? title : "", x + 8, y + 8, GameGraphics.LEFT | GameGraphics.TOP);
	}

	/** The highlighted icon when focused, else the normal one, centred over the title. */
	public void paintItem(GameGraphics g, int x, int y, IconImage highlighted, IconImage normal, String key,
			String title, boolean focus) {
		int width = focusFrame != null ? focusFrame.getWidth() : 0;
		if (focus && focusFrame != null) {
			g.drawImage(focusFrame, x, y, GameGraphics.LEFT | GameGraphics.TOP);
		}
		IconImage icon = focus ? highlighted : normal;
		int iconHeight = 0;
		if (icon != null) {
			icon.paint(g, x + (width - icon.getWidth()) / 2, y + 6);
			iconHeight = icon.getHeight();
		}
		g.setColor(focus ? FOCUS_TITLE_COLOR : TITLE_COLOR);
		g.drawString(title != null ? title : "", x + width / 2, y + 12 + iconHeight, GameGraphics.HCENTER | GameGraphics.TOP);
	}
}
