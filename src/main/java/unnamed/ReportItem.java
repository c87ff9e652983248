/*
 * Builds one row of a legion battle report list from the legion_report_row.bin layout, and lets
 * the list paint the row and move the pointer over it. setup must run first, because getHeight,
 * paint, enter and leave all use the row that setup finds, and that row stays unset if loading
 * throws. The row is also the text provider for both side names.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/**
 * One battle of LegionBattleReportList: the two sides and who won; releasing it asks for the replay.
 */
public class ReportItem implements TextValueProvider {
	private final BattleReport report;
	private final ReportSelectHandler handler;
	private UiComponent row;

	public ReportItem(BattleReport report, ReportSelectHandler handler) {
		this.report = report;
		this.handler = handler;
	}

	public void setup(Hashtable images, int width, ResourceSource source) {
		try {
			ComponentTree panel = new ComponentTree(GameMIDlet.getUiPath() + "legion_report_row.bin", images,
					ResourceLoader.getInstance());
			ComponentBinder.bind(panel, images);
			((TextComponent) panel.getComponent("攻方")).setTextProvider(this);
			((TextComponent) panel.getComponent("守方")).setTextProvider(this);
			// If the attacker won, the 守方胜 component is hidden; otherwise 攻方胜 is hidden.
			panel.getComponent(report.isAttackerWon() ? "守方胜" : "攻方胜").setVisible(false);
			row = panel.getComponent("行");
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getText(TextComponent c) {
		// Any component not named 攻方, which here means 守方, gets the defender.
		return "攻方".equals(c.getName()) ? report.getAttacker() : report.getDefender();
	}

	public int getHeight() {
		return row.getHeight();
	}

	public void paint(GameGraphics g, int x, int y, boolean selected) {
		if (selected) {
			row.focus();
		} else {
			row.unfocus();
		}
		row.paint(g, x - row.getX(), y - row.getY());
	}

	public void enter(int x, int y) {
		row.focus();
	}

	public void leave(int x, int y) {
		row.unfocus();
		handler.onReportSelected(report);
	}
}
