/*
 * Draws a component, given its focus state, into a given rectangle.
 */
package unnamed;

public interface ComponentPainter
{
    public abstract void paint(UiComponent component, boolean focused, GameGraphics g,
			       int x, int y, int w, int h);
}
