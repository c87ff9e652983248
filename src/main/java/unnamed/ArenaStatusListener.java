package unnamed;

import com.lorlevo.arena.view.ArenaDefenceListView;
import com.lorlevo.arena.view.ArenaMainView;
import com.lorlevo.arena.view.ArenaRankListView;
import com.lorlevo.arena.view.ArenaRecordListView;
import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.view.InfoDialogView;

/**
 * ArenaMainView's replies: the status (pushed after a fight or a speed-up), the opponent's
 * defence, the fight, the speed-up, the ranking and the reports. Each reply to a request first
 * removes the loading view; a failure shows its message.
 */
public class ArenaStatusListener extends ResponseAdapter {
	final ArenaMainView view;

	public ArenaStatusListener(ArenaMainView view) {
		this.view = view;
	}

	/** The new status is shown at once, and its message in the detail panel. */
	@Override
	public void visit(EntityInfo status) {
		if (status.getResult() == 1) {
			ArenaMainView.setArenaStatus(view, status);
			ArenaMainView.populateFor(view, status);
			if (status.getMessage() != null) {
				ArenaMainView.getDetailPanel(view).show(status.getMessage());
			}
		}
	}

	/** 238 challenge -> 43: the chosen opponent's defence. */
	@Override
	public void visitB(DefenceListPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			view.getViewStack().push(new ArenaDefenceListView(ArenaMainView.getSelectedOpponent(view), reply.getEntries()));
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}

	/** 284 arenaFight -> 193: the battle replaces the defence screen. */
	@Override
	public void onBattleResult(BattleScriptPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			view.getViewStack().remove(view.getViewStack().top());
			StringBuffer script = new StringBuffer();
			for (int i = 0; i < reply.getParts().length; i++) {
				script.append(reply.getParts()[i]);
			}
			view.getViewStack().push(new BattleFieldView(script.toString(), true));
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}

	/** 285 arenaSpeedUp -> 182: result 2 is too little gold; done, the new status follows. */
	@Override
	public void onItemY(StatusMessage reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 2) {
			view.getViewStack().push(new InfoDialogView(ArenaMainView.getGoldShortageText(view)));
		} else if (reply.getResult() != 1) {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}

	/** 240 requestRanking -> 282. */
	@Override
	public void visit(ArenaRankingPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		view.getViewStack().push(reply.getResult() == 1 ? new ArenaRankListView(reply.getPlayers()) : new InfoDialogView(reply.getMessage()));
	}

	/** 239 requestReports -> 283. */
	@Override
	public void visit(ArenaReportListPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		view.getViewStack().push(reply.getResult() == 1 ? new ArenaRecordListView(reply.getReports()) : new InfoDialogView(reply.getMessage()));
	}
}
