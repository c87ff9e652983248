/*
 * One selectable row in the server list. init builds the components from a UI file, sets a text
 * provider for the name and status, and shows the recommend mark only for recommended servers;
 * draw focuses both the row and the button when selected. init must run before draw and
 * getRowHeight.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class ServerRow {
	private ComponentTree panel;
	private UiComponent row;
	private ButtonComponent button;
	private final String rowName = "行";
	private final String serverName = "服务器";
	private final String nameLabel = "名称";
	private final String statusLabel = "状态";
	private final String recommendLabel = "推荐";
	ServerInfo server;

	public ServerRow(ServerInfo server) {
		this.server = server;
	}

	public int getRowHeight() {
		return this.row.getHeight();
	}

	public void draw(GameGraphics g, int x, int y, boolean selected) {
		if (selected) {
			this.row.focus();
			this.button.focus();
		} else {
			this.row.unfocus();
			this.button.unfocus();
		}
		this.row.paint(g, x - this.row.getX(), y - this.row.getY());
	}

	public void init(Hashtable images, int maxWidth, PropertyFile properties) {
		try {
			panel = new ComponentTree(GameMIDlet.getUiPath() + "server_row.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			// The status text is looked up by the status value; for example, status 2 reads the
			// property "服务器状态.2". It is read once, at init.
			String status = properties.get("服务器状态." + this.server.getStatus());
			ServerRowTextProvider textProvider = new ServerRowTextProvider(this, status);
			((TextComponent) this.panel.getComponent(nameLabel)).setTextProvider(textProvider);
			((TextComponent) this.panel.getComponent(statusLabel)).setTextProvider(textProvider);
			// Visibility is fixed at init from the server's recommended flag.
			this.panel.getComponent(recommendLabel).setVisible(server.isRecommended());

			row = this.panel.getComponent(rowName);
			this.button = (ButtonComponent) this.panel.getComponent(serverName);
			row.setWidth(maxWidth);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
