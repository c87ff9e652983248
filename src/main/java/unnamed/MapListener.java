package unnamed;

import com.lorlevo.fight.view.PlunderFieldListView;
import com.lorlevo.map.view.MapView;
import com.lorlevo.view.InfoDialogView;

/**
 * MapView's reply: the fields that may be plundered open PlunderFieldListView over the map.
 */
public class MapListener extends ResponseAdapter {
	final MapView view;

	public MapListener(MapView view) {
		this.view = view;
	}

	/** 316 requestPlunderTargets -> 317 NationList. */
	@Override
	public void visit(NationList reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			view.getViewStack().push(new PlunderFieldListView(reply.getNations(), view));
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
