/*
 * Shows a success screen after a role is created and keeps the role's avatar, name, lowLevel flag
 * and server so it can pass them on. init does nothing. Close removes only this view. Confirm
 * replaces this view and the view below it with a ChooseNationView built from the same values.
 */
package com.lorlevo.login.view;

import com.lzlm.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;

public class CreateRoleSuccessView extends BaseView {

	private final String confirmKey = "确定";

	private final String closeKey = "关闭";

	private final String roleName;
	private int avatarId;
	private boolean lowLevel;
	private String serverName;
	private int serverId;

	public CreateRoleSuccessView(int avatarId, String roleName,
			boolean lowLevel, String serverName, int serverId) {
		super("create_role_success.bin");
		this.avatarId = avatarId;
		this.roleName = roleName;
		this.lowLevel = lowLevel;
		this.serverName = serverName;
		this.serverId = serverId;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
	}

	@Override
	protected void onAction(Object sender) {
		if ((sender instanceof ButtonComponent)) {
			ButtonComponent button = (ButtonComponent) sender;
			if (button.getName() != null) {
				if (button.getName().equals(closeKey)) {
					getViewStack().remove(this);
				} else if (button.getName().equals(confirmKey)) {
					getViewStack().remove(this);
					// After this view is removed, top() is the view that was under it. Removing
					// that one too makes the nation list take its place instead of stacking on it.
					getViewStack().remove(getViewStack().top());
					getViewStack().push(
							new ChooseNationView(avatarId, roleName,
									lowLevel, serverName, serverId));
				}
			}
		}
	}
}
