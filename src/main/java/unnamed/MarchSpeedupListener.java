package unnamed;

import com.lorlevo.battle.view.MarchSpeedupListView;
import com.lorlevo.item.view.ItemListView;
import com.lorlevo.view.InfoDialogView;

/**
 * MarchSpeedupListView's reply: the march speed-up items fill the list.
 */
public class MarchSpeedupListener extends ResponseAdapter {
	final MarchSpeedupListView view;

	public MarchSpeedupListener(MarchSpeedupListView view) {
		this.view = view;
	}

	/** 315 requestSpeedupItems -> 52 ItemListPacket: each item's name and what it gives. */
	@Override
	public void onItemList(ItemListPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			ItemListView.setItems(view, reply.getItems());
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
