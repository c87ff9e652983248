package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.arena.view.ArenaMainView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

/**
 * Created once at start-up by GameMIDlet.onStart; open asks for the arena status and shows the
 * arena with the reply.
 */
public class ArenaManager {

	private static ArenaManager instance;

	/** The stack the arena is being opened on; null while no opening is pending. */
	private ViewManager opening;

	private ArenaManager() {
		ListenerBroadcaster.getInstance().addListener(new ResponseAdapter() {
			@Override
			public void visit(EntityInfo status) {
				if (opening != null) {
					ViewManager stack = opening;
					opening = null;
					stack.remove(stack.top());
					stack.push(status.getResult() == 1 ? new ArenaMainView(status) : new InfoDialogView(status.getMessage()));
				}
			}
		});
	}

	public static ArenaManager getInstance() {
		if (instance == null) {
			instance = new ArenaManager();
		}
		return instance;
	}

	public void open(ViewManager stack) {
		opening = stack;
		stack.push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().requestArenaStatus();
	}
}
