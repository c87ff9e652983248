/*
 * Gives a server row's name component the server name and its status component the status text
 * fixed at creation; other components get an empty string.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class ServerRowTextProvider implements TextValueProvider {
	final ServerRow row;
	final String status;
	
	ServerRowTextProvider(ServerRow row, String statusText) {
		this.row = row;
		status = statusText;
	}

	@Override
	public String getText(TextComponent component) {
        if (component.getName().equals("名称")) {
            return row.server.getName();
        } else if (component.getName().equals("状态")) {
            return status;
        }
        return "";
    }
}
