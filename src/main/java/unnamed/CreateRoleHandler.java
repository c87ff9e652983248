/*
 * Handles role-creation and random-name replies for the role creation view. Both replies first
 * remove the top view, and a result other than 1 shows the server message. A created role moves on
 * to the success view, with a random avatar picked when none was chosen; a random name only
 * updates the view's stored name.
 */
package unnamed;

import com.lorlevo.login.view.CreateRoleSuccessView;
import com.lorlevo.login.view.CreateRoleView;
import com.lorlevo.view.InfoDialogView;

public class CreateRoleHandler extends ResponseAdapter {
	final CreateRoleView createRoleView;
	
	public CreateRoleHandler(CreateRoleView view) {
		this.createRoleView = view;
	}
	
	@Override
	public void onCreateRole(RoleNameMessage resp) {
		createRoleView.getViewStack().remove(createRoleView.getViewStack().top());
		if (resp.getResult() == 1) {
			// A taken name shows the view's own name-exists message, not the server's.
			if (resp.isNameExists()) {
				createRoleView.getViewStack().push(new InfoDialogView(CreateRoleView.getNameExistsMessage(createRoleView)));
			} else {
				if ((resp.getRoleName() == null) || ("".equals(resp.getRoleName()))) {
					// 返回的玩家名称为空则不跳转页面
				} else {
					CreateRoleView.setRoleName(createRoleView, resp.getRoleName());
					// An avatar id of -1 means none was chosen. The index runs from 0 to length-1
					// and picks one of the id strings, which is then parsed to an int; for
					// example, index 2 of the ids 3, 5, 7 gives 7.
					if (CreateRoleView.getAvatarId(createRoleView) == -1) {
						int index = CreateRoleView.getRandom(createRoleView).nextInt(
								CreateRoleView.getAvatarIds(createRoleView).length);
						CreateRoleView.setAvatarId(createRoleView, Integer.parseInt(CreateRoleView
								.getAvatarIds(createRoleView)[index]));
					}
					createRoleView.getViewStack().push(
							new CreateRoleSuccessView(CreateRoleView.getAvatarId(createRoleView),
									CreateRoleView.getRoleName(createRoleView), CreateRoleView.isLowLevel(createRoleView),
									CreateRoleView.getServerName(createRoleView), CreateRoleView.getServerId(createRoleView)));
				}
			}
		} else {
			createRoleView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
	
	@Override
	public void onRandomName(RoleNameMessage resp) {
		createRoleView.getViewStack().remove(createRoleView.getViewStack().top());
		if (resp.getResult() == 1) {
			if ((resp.getRoleName() == null) || ("".equals(resp.getRoleName()))) {
				// 返回的玩家名称为空则不跳转页面
			} else {
				CreateRoleView.setRoleName(createRoleView, resp.getRoleName());
			}
		} else {
			createRoleView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
