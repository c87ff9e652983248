package unnamed;

public class ComponentListPacket extends BaseCodec {
    private LayoutEntry[] widgets;
    private ItemStack[] layers;

    public void setLayers(ItemStack[] layers) {
        this.layers = layers;
    }
    public void setWidgets(LayoutEntry[] widgets) {
        this.widgets = widgets;
    }
    public LayoutEntry[] getWidgets() {
        return widgets;
    }
    public ItemStack[] getLayers() {
        return layers;
    }
}
