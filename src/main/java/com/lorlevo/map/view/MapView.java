/*
 * Shows a 7 by 5 grid of map tiles labelled with coordinates around a centre that centerOn sets,
 * with the centre's coordinates in the 坐标 text. The tiles are painted before BaseView's layout,
 * which is drawn over them. 掠夺 shows a LoadingView and requests plunder targets. MapListener is
 * registered from init until release, so it can handle the reply with this view. 关闭 removes the
 * view.
 */
package com.lorlevo.map.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListenerBroadcaster;
import unnamed.MapListener;
import unnamed.ResponseAdapter;
import unnamed.TextValueProvider;

/**
 * The world map around a centre place: the places nearby as tiles, the centre's 坐标; 掠夺 asks for the
 * fields that may be plundered (MapListener opens them), 关闭 closes.
 */
public class MapView extends BaseView implements TextValueProvider {
	/**
	 * Tile size in pixels, the step between neighbouring tiles.
	 */
	private static final int TILE_W = 100;
	private static final int TILE_H = 72;
	private final String placeKey = "坐标";
	private final String plunderKey = "掠夺";
	private final String closeKey = "关闭";
	private final ResponseAdapter listener = new MapListener(this);
	/**
	 * Both coordinates start at 0 until centerOn is called.
	 */
	private int centerX;
	private int centerY;

	public MapView() {
		super("map_view.bin");
	}

	/**
	 * Only stores the centre. getText and paint read it each time they run.
	 */
	public void centerOn(int x, int y) {
		centerX = x;
		centerY = y;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		ListenerBroadcaster.getInstance().addListener(listener);
		((TextComponent) tree.getComponent(placeKey)).setTextProvider(this);
	}

	public String getText(TextComponent component) {
		return "(" + centerX + "," + centerY + ")";
	}

	/** The tiles, the centre's marked, under the layout. */
	@Override
	protected void paint(GameGraphics g) {
		g.setColor(0x1e2d1e);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Rows -2..2 and columns -3..3 make 35 tiles around the centre tile (0,0).
		for (int row = -2; row <= 2; row++) {
			for (int col = -3; col <= 3; col++) {
				// Centres tile (0,0) on the screen. For a 240-pixel width, column 0 starts at
				// 120-50 = 70 and column 1 at 170.
				int x = getWidth() / 2 + col * TILE_W - TILE_W / 2;
				int y = getHeight() / 2 + row * TILE_H - TILE_H / 2;
				// Only the centre tile gets the lighter colour.
				g.setColor(row == 0 && col == 0 ? 0x8c6428 : 0x325032);
				g.fillRect(x + 2, y + 2, TILE_W - 4, TILE_H - 4);
				g.setColor(0xc8c8c8);
				// Each label is the centre's coordinates plus the tile's offset. With centre
				// (10,20), the tile at column 1, row -1 reads "11,19".
				g.drawString((centerX + col) + "," + (centerY + row), x + TILE_W / 2, y + TILE_H / 2,
						GameGraphics.HCENTER | GameGraphics.VCENTER);
			}
		}
		// Called last, so the layout's components are drawn over the tiles.
		super.paint(g);
	}

	@Override
	protected void onAction(Object key) {
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (plunderKey.equals(name)) {
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestPlunderTargets();
		} else if (closeKey.equals(name)) {
			getViewStack().remove(this);
		}
	}

	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(listener);
		super.release();
	}
}
