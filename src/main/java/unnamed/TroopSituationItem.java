package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/**
 * One troop of MilitarySituationView's list: its target, what it does, its heroes and soldiers and a
 * march's time left; its buttons 详情, 召回 and 武将 go to the view (TroopRowHandler).
 */
public class TroopSituationItem implements TextValueProvider {
	private final TroopRowHandler handler;
	private final Troop troop;
	/** What a troop does, by its state. */
	static final String[] STATES = {"", "驻防", "行军"};
	private UiComponent row;
	private ButtonComponent pressed;
	private String timeLeft = "";

	public TroopSituationItem(TroopRowHandler handler, Troop troop) {
		this.handler = handler;
		this.troop = troop;
	}

	public void setup(Hashtable images, int width) {
		try {
			ComponentTree panel = new ComponentTree(GameMIDlet.getUiPath() + "battle_situation_row.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			String[] texts = {"目标", "状态", "数量", "兵力", "时间"};
			for (int i = 0; i < texts.length; i++) {
				((TextComponent) panel.getComponent(texts[i])).setTextProvider(this);
			}
			row = panel.getComponent("行");
			row.setWidth(width);
			updateTimeLeft();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getText(TextComponent c) {
		if (c.getName().equals("目标")) {
			return troop.getTarget();
		} else if (c.getName().equals("状态")) {
			return troop.getState() < STATES.length ? STATES[troop.getState()] : "";
		} else if (c.getName().equals("数量")) {
			return String.valueOf(troop.getHeroes() != null ? troop.getHeroes().length : 0);
		} else if (c.getName().equals("兵力")) {
			int soldiers = 0;
			for (int i = 0; troop.getHeroes() != null && i < troop.getHeroes().length; i++) {
				soldiers += troop.getHeroes()[i].getTroopCount();
			}
			return String.valueOf(soldiers);
		}
		return timeLeft;
	}

	public int getHeight() {
		return row.getHeight();
	}

	public void paint(GameGraphics g, int x, int y, boolean selected) {
		row.paint(g, x - row.getX(), y - row.getY());
	}

	/** Each frame: a march's time left until it arrives. */
	public void updateTimeLeft() {
		timeLeft = troop.getState() == 2 ? TimeFormatter.format(Math.max(0,
				(troop.getArrival() - PlayTimeTracker.getInstance().getServerTime()) / 1000)) : "";
	}

	/** A press at (x, y) in the row: the button there takes its pressed look. */
	public void pointerPressed(int x, int y) {
		Object key = row.findComponentAt(-row.getX(), -row.getY(), x, y);
		if (key instanceof ButtonComponent) {
			pressed = (ButtonComponent) key;
			pressed.focus();
		}
	}

	/** The press ends: its button acts. */
	public void pointerReleased(int x, int y) {
		ButtonComponent button = pressed;
		pressed = null;
		if (button != null) {
			button.unfocus();
			if ("详情".equals(button.getName())) {
				handler.showDetail(troop);
			} else if ("召回".equals(button.getName())) {
				handler.recall(troop);
			} else if ("武将".equals(button.getName())) {
				handler.showHeroes(troop);
			}
		}
	}
}
