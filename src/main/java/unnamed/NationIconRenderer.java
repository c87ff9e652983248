/*
 * Paints a nation icon centered in the clip area.
 */
package unnamed;

class NationIconRenderer implements ComponentPainter {
	final NationPowerRow row;
	final SpriteSheet iconImage;
	
	NationIconRenderer(NationPowerRow row, SpriteSheet icon) {
		this.row = row;
		iconImage = icon;
	}

	@Override
	public void paint(UiComponent component, boolean active, GameGraphics g, int clipX, int clipY,
			int clipWidth, int clipHeight) {
		// Centering uses the size of frame 0: a 40-wide clip at x 10 with a 24-wide frame draws at
		// (40-24)/2+10 = 18.
		iconImage.drawFrame(g, (clipWidth - iconImage.getFrameWidth(0)) / 2 + clipX, (clipHeight - iconImage
				.getFrameHeight(0)) / 2 + clipY, 0);
	}
}
