/*
 * Draws a player's head sprite centered in a button's clip area and gives the button no text.
 */
package unnamed;

import com.lzlm.component.ButtonComponent;

class PlayerHeadRenderer implements ButtonLabelPainter {
	final PlayerHeadRow row;
	final SpriteSheet headImage;
	
	PlayerHeadRenderer(PlayerHeadRow row, SpriteSheet head) {
		this.row = row;
		headImage = head;
	}

	@Override
	public String getButtonText(ButtonComponent buttonComponent) {
		return null;
	}

	@Override
	public void paint(UiComponent component, boolean active, GameGraphics g, int clipX, int clipY,
			int clipWidth, int clipHeight) {
		// A null sprite sheet draws nothing; centering uses the width and height of frame 0.
		if(headImage!=null){
			headImage.drawFrame(g, (clipWidth - headImage.getFrameWidth(0)) / 2 + clipX, (clipHeight - headImage.getFrameHeight(0)) / 2 + clipY, 0);
		}
	}

}
