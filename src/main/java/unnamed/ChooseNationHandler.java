/*
 * Reacts to nation replies for the nation choice view. A nation list reply puts a copy of the list
 * into the view and rebuilds its cells. A successful choice with a positive nation id removes a
 * further view and opens the field view for that nation; a failed one shows the server message.
 */
package unnamed;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.login.view.ChooseNationView;
import com.lorlevo.main.view.MainView;
import com.lorlevo.view.InfoDialogView;

public class ChooseNationHandler extends ResponseAdapter {
	final ChooseNationView nationView;

	public ChooseNationHandler(ChooseNationView nationChooseView) {
		this.nationView = nationChooseView;
	}

	@Override
	public void onNationList(ItemsResponse resp) {
		// Each reply first removes the top view, even when the list is null.
		nationView.getViewStack().remove(nationView.getViewStack().top());
		ListItem[] nations = resp.getItems();
		// 刷新国家列表
		if (nations != null) {
			// The array is sized from the reply, so the copy takes every entry; for example, 5
			// nations give a 5-slot array.
			ChooseNationView.setNations(nationView, new ListItem[nations.length]);
			System.arraycopy(nations, 0, ChooseNationView.getNations(nationView), 0,
					ChooseNationView.getNations(nationView).length);
			ChooseNationView.rebuildCells(nationView);
		}
	}

	@Override
	public void onChooseNation(ComplexResponse resp) {
		nationView.getViewStack().remove(nationView.getViewStack().top());
		if (resp.getResult() == 1) {
			// A result of 1 with a nation id of 0 or less pushes nothing.
			if (resp.getNationId() > 0) {
				// This second top removal runs only when a nation was assigned, before the field
				// view is pushed.
				nationView.getViewStack().remove(nationView.getViewStack().top());
				// 创建地图
				MainView.newLogin = true;
				FieldView fieldView = new FieldView(FieldTable.getInstance().getField(resp.getNationId()));
				nationView.getViewStack().push(fieldView);
				fieldView.setPlayerName(ChooseNationView.getServerName(nationView));
				ScreenState.getInstance().setState(1);
			}
		} else {
			nationView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
