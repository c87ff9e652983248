/*
 * Draws one FieldItem as a grid row. attach loads the mall_detail_cell layout, makes this cell the
 * text source of its name and value labels, and sizes the row. paint then draws that row, focused
 * when selected, so attach must run first. If loading throws IOException, the trace is printed and
 * row stays null.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/** One spec of a goods in MallDetailView's grid, from the mall_detail_cell layout: its name and value. */
public class MallDetailCell implements TextValueProvider {
	private final FieldItem spec;
	private ComponentTree panel;
	private UiComponent row;
	private String rowKey = "行";
	private String nameKey = "名称";
	private String valueKey = "数值";

	public MallDetailCell(FieldItem spec) {
		this.spec = spec;
	}

	public void attach(ResourceSource source, Hashtable images, int width) {
		try {
			panel = new ComponentTree(GameMIDlet.getUiPath() + "mall_detail_cell.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			((TextComponent) panel.getComponent(nameKey)).setTextProvider(this);
			((TextComponent) panel.getComponent(valueKey)).setTextProvider(this);
			row = panel.getComponent(rowKey);
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void paint(GameGraphics g, int x, int y, boolean selected) {
		if (selected) {
			row.focus();
		} else {
			row.unfocus();
		}
		// Subtracting the row's own offset puts its top-left corner at x, y.
		row.paint(g, x - row.getX(), y - row.getY());
	}

	@Override
	public String getText(TextComponent label) {
		if (nameKey.equals(label.getName())) {
			// A null spec name shows as an empty label; any other label gets the value.
			return spec.getName() != null ? spec.getName() : "";
		}
		return String.valueOf(spec.getValue());
	}
}
