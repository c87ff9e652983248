package unnamed;

import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.view.InfoDialogView;

/**
 * HeroSelectListView's replies: supply (the heroes with their new soldiers) and the send.
 */
public class HeroSelectListener extends ResponseAdapter {
	final HeroSelectListView view;

	public HeroSelectListener(HeroSelectListView view) {
		this.view = view;
	}

	/** 244 supplyHeroes (supply) -> 92 HeroListPacket: the supplied heroes. */
	@Override
	public void visitC(HeroListPacket reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1 && reply.getHeroes() != null) {
			for (int i = 0; i < reply.getHeroes().length; i++) {
				for (int j = 0; j < view.heroCells.length; j++) {
					ItemInfo hero = view.heroCells[j].getHero();
					if (hero.getUid() == reply.getHeroes()[i].getUid()) {
						hero.setTroopCount(reply.getHeroes()[i].getTroopCount());
						hero.setStamina(reply.getHeroes()[i].getStamina());
					}
				}
			}
			HeroSelectListView.updateCost(view);
		}
		view.getViewStack().push(new InfoDialogView(reply.getMessage()));
	}

	/** The send -> 170 StatusMessage: done closes the screen and tells where the heroes went. */
	@Override
	public void onItemH(StatusMessage reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			view.getViewStack().remove(view);
			if (!HeroSelectListView.isSelectOnly(view)) {
				view.getViewStack().push(new InfoDialogView(HeroSelectListView.getGarrisonSuccessMsg(view)));
			}
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
