/*
 * Holds a LayoutEntry array of widgets, returned as the same reference that was set.
 */
package unnamed;

public class WidgetListPacket extends BaseCodec {
    private LayoutEntry[] widgets;

    public LayoutEntry[] getWidgets() {
        return widgets;
    }

    public void setWidgets(LayoutEntry[] widgets) {
        this.widgets = widgets;
    }
}
