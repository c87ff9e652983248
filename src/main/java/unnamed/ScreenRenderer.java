package unnamed;

/**
 * Paints one frame of the logical screen: black, then the view stack bottom to top.
 */
public class ScreenRenderer {

	public void paint(ViewManager stack, GameGraphics g) {
		g.setColor(0);
		g.fillRect(0, 0, stack.getWidth(), stack.getHeight());
		stack.paint(g);
	}
}
