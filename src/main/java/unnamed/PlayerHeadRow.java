/*
 * One selectable row that shows a player head. The constructor parses the head id; init builds the
 * components, loads the head images and attaches the painter; draw paints the row, focused when
 * selected. init must run before draw.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

public class PlayerHeadRow {
	private ComponentTree panel;
	private UiComponent row;

	private String headName = "头像";
	private int headId; 
	
	public PlayerHeadRow(String id) {
		// The id string must parse as an int, or NumberFormatException is thrown.
		this.headId = Integer.parseInt(id);
	}

	public void draw(GameGraphics g, int x, int y, boolean selected) {
		if(selected){
			this.row.focus();
		}else{
			this.row.unfocus();
		}
		this.row.paint(g, x - this.row.getX(), y - this.row.getY());
	}

	public void init(ResourceSource resourceSource,Hashtable images, int maxWidth) {
		try {
			panel = new ComponentTree(GameMIDlet.getUiPath() + "player_head.bin",
					images, ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			// The head images are put into images before the renderer that draws them is
			// attached.
			SpriteSheet headImage = HeadBank.getInstance().getHead(headId,images);
			for (int i = 0; i < headImage.getImageNames().length; i++) {
				images.put(headImage.getImageNames()[i], ResourceLoader.getInstance().load(
						GameMIDlet.getPngPath() + headImage.getImageNames()[i], resourceSource));
			}
			PlayerHeadRenderer renderer = new PlayerHeadRenderer(this,headImage);
			((ButtonComponent) this.panel.getComponent(headName)).setLabelPainter(renderer);
			// The button component that gets the painter is also the row whose width is set and
			// that draw paints.
			row = this.panel.getComponent(headName);
			row.setWidth(maxWidth);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
