/*
 * Fills the detail layout's five text components from one Troop through getText, and turns its two
 * buttons into closing or a recall. The time left is computed from the now given to the
 * constructor, not from a live clock, so repaints show the same value.
 */
package unnamed;

import com.lorlevo.battle.view.MilitarySituationView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

/**
 * A troop's detail, from MilitarySituationView: its target, what it does, its heroes by name, its
 * soldiers and, for a march, the time left when it was opened; 召回 asks to recall it, 关闭 closes.
 */
public class TroopDetailView extends BaseView implements TextValueProvider {
	private final MilitarySituationView situation;
	private final long now;
	private final Troop troop;

	public TroopDetailView(MilitarySituationView situation, long now, Troop troop) {
		super("battle_situation_info.bin");
		this.situation = situation;
		this.now = now;
		this.troop = troop;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		// Each name registers this view as its text provider, and getText tells the components
		// apart by these same names.
		String[] texts = {"目标", "状态", "武将", "兵力", "时间"};
		for (int i = 0; i < texts.length; i++) {
			((TextComponent) tree.getComponent(texts[i])).setTextProvider(this);
		}
	}

	@Override
	public String getText(TextComponent c) {
		// A troop with null heroes counts as having none, so 武将 gives an empty string and 兵力 gives
		// 0.
		ItemInfo[] heroes = troop.getHeroes() != null ? troop.getHeroes() : new ItemInfo[0];
		if (c.getName().equals("目标")) {
			return troop.getTarget();
		} else if (c.getName().equals("状态")) {
			// A state past the end of STATES, such as 3, shows as empty; index 0 of STATES is also
			// empty.
			return troop.getState() < TroopSituationItem.STATES.length ? TroopSituationItem.STATES[troop.getState()] : "";
		} else if (c.getName().equals("武将")) {
			StringBuffer names = new StringBuffer();
			for (int i = 0; i < heroes.length; i++) {
				names.append(i > 0 ? "、" : "").append(heroes[i].getName());
			}
			return names.toString();
		} else if (c.getName().equals("兵力")) {
			int soldiers = 0;
			for (int i = 0; i < heroes.length; i++) {
				soldiers += heroes[i].getTroopCount();
			}
			return String.valueOf(soldiers);
		}
		// Any other name, here 时间, gets a march's time left. Arrival 5,000,500 ms with now
		// 5,000,000 gives 500/1000 = 0 s, shown as "00:00:00"; a past arrival is clamped to 0.
		return troop.getState() == 2 ? TimeFormatter.format(Math.max(0, (troop.getArrival() - now) / 1000)) : "";
	}

	@Override
	protected void onAction(Object key) {
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if ("关闭".equals(name)) {
			getViewStack().remove(this);
		} else if ("召回".equals(name)) {
			// The detail is taken off the stack before recall, so the situation view handles the
			// recall with this view already gone.
			getViewStack().remove(this);
			situation.recall(troop);
		}
	}
}
