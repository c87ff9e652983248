/*
 * Copies every text change from the name input into the role creation view's role name.
 */
package unnamed;

import com.lorlevo.login.view.CreateRoleView;

public class CreateRoleNameListener implements TextInputListener {
	final CreateRoleView createRoleView;
	
	public CreateRoleNameListener(CreateRoleView view) {
		this.createRoleView = view;
	}
	
	@Override
	public void onTextChanged(String content) {
		CreateRoleView.setRoleName(createRoleView, content);
	}
}
