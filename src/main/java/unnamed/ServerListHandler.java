/*
 * Drives entry into the chosen server from the server list view. A version check reply either
 * shows an error or update message or sends the enter-server request with the view's fields and
 * the selected server id. The role login reply that follows opens role creation or the field of
 * the player's nation.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.login.view.CreateRoleView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.main.view.MainView;
import com.lorlevo.view.InfoDialogView;

public class ServerListHandler extends ResponseAdapter {
	final ServerListView serverListView;
	
	public ServerListHandler(ServerListView view) {
		this.serverListView = view;
	}
	
	@Override
	public void onVersionCheck(NoticeInfo resp) {
		// Any result other than 1 pops the loading view and shows the server's message.
		if (resp.getResult() != 1) {
			serverListView.getViewStack().remove(serverListView.getViewStack().top());
			serverListView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		} else {
			// A forced update blocks entry. Without one, the top view stays in place while the
			// enter request is sent, and onRoleLogin removes it later.
			if (resp.isForceUpdate()) {
				serverListView.getViewStack().remove(serverListView.getViewStack().top());
				serverListView.getViewStack().push(new InfoDialogView("请更新版本到" + resp.getVersion()));
			} else {
				GameMIDlet.getPlayerData().getSender().enterServer(ServerListView.getHeaderText(serverListView),
						ServerListView.getFooterText(serverListView),
						ServerListView.getSubtitle(serverListView),
						ServerListView.getPhoneType(serverListView),
						ServerListView.getSelectedServer(serverListView).getId());
				// The refresh time is set to now, after the request has been sent.
				ServerListView.setRefreshTime(serverListView, System.currentTimeMillis());
			}
		}
	}
	
	
	@Override
	public void onRoleLogin(ComplexResponse resp) {
		// This removal runs on any result; a second top removal follows only on success, before
		// the next view is pushed.
		serverListView.getViewStack().remove(serverListView.getViewStack().top());
		if (resp.getResult() == 1) {
			serverListView.getViewStack().remove(serverListView.getViewStack().top());
			// A new role view gets the selected server's name and id. An existing role goes
			// straight to the field view for its nation, and that view's player name is set to the
			// selected server's name.
			if (resp.isNeedCreateRole()) {
				serverListView.getViewStack().push(
						new CreateRoleView(ServerListView.getSelectedServer(serverListView).getName(),
								ServerListView.getSelectedServer(serverListView).getId()));
			} else {
				MainView.newLogin = true;
				int nationId = resp.getNationId();
				FieldView fieldView = new FieldView(FieldTable.getInstance().getField(nationId));
				serverListView.getViewStack().push(fieldView);
				fieldView.setPlayerName(ServerListView.getSelectedServer(serverListView).getName());
				ScreenState.getInstance().setState(1);
			}
		} else {
			serverListView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
