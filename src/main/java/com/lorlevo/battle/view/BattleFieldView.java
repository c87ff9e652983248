/*
 * Plays back a battle script as a scrolling list of round lines plus attacker, defender, troops
 * and result labels. init splits the script once into a header and rounds, builds a laid-out text
 * line for each round and fills in the result text. update raises the count of rounds shown, and
 * the list count and the labels all read that count, so they move forward together. Pointer events
 * go to the list first and then to the base view; 关闭 removes the view.
 */
package com.lorlevo.battle.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListLayoutHandler;
import unnamed.PlayTimeTracker;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.TextLine;
import unnamed.TextValueProvider;

/**
 * A battle shown from its script. The script is records separated by ";", fields by ",": first
 * "attacker,defender,winner" (winner 1 the attacker, 2 the defender), then one record a round,
 * "side,damage,attacker troops left,defender troops left" (side 1 the attacker strikes, 2 the
 * defender). While playing, one more round shows each second and the winner after the last one;
 * otherwise the whole battle shows at once.
 */
public class BattleFieldView extends BaseView implements ListLayoutHandler, TextValueProvider
{
	private final String attackerLabel = "攻方";
	private final String defenderLabel = "守方";
	private final String attackerTroopsLabel = "攻方兵力";
	private final String defenderTroopsLabel = "守方兵力";
	private final String resultLabel = "结果";
	private final String listLabel = "列表";
	private final String closeLabel = "关闭";

	private final String battleScript;
	private final boolean playing;

	private ListComponent roundList;
	private String[] header;
	private String[][] rounds;
	private TextLine[] roundLines;
	private String resultText;
	private int shown;
	private long nextRoundTime;

	public BattleFieldView(String battleScript, boolean playing)
	{
		super("battle_field.bin");
		this.battleScript = battleScript;
		this.playing = playing;
	}

	@Override
	protected void init(ComponentTree component, Hashtable icons, int screenWidth, int screenHeight)
	{
		String roundText = null;
		try
		{
			PropertyFile stringLibrary = PropertyFile.load(GameMIDlet.getCnPath()+"ui-battle.properties", "UTF-8");
			roundText = stringLibrary.get("battle_field.回合");
			resultText = stringLibrary.get("battle_field.胜利");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		roundList = (ListComponent) component.getComponent(listLabel);
		roundList.setLayoutHandler(this);

		String[] records = StringUtil.split(battleScript, ";");
		header = StringUtil.split(records[0], ",");
		// There is one round fewer than there are records, since the first record is the header;
		// the script "a,b,1;1,30,90,70;2,20,70,60" gives two rounds.
		rounds = new String[records.length-1][];
		roundLines = new TextLine[rounds.length];
		for (int i = 0; i < rounds.length; i++)
		{
			rounds[i] = StringUtil.split(records[i+1], ",");
			String text = StringUtil.replace(roundText, "${round}", String.valueOf(i+1));
			// Side "1" names the attacker (header[0]) and any other side names the defender, so
			// round 1 of that example reads a with damage 30.
			text = StringUtil.replace(text, "${name}", header["1".equals(rounds[i][0]) ? 0 : 1]);
			roundLines[i] = new TextLine(StringUtil.replace(text, "${damage}", rounds[i][1]));
			// Each line is laid out once to the list's item width, so getItemHeight and paintItem
			// only read it.
			roundLines[i].layout(getFont(), roundList.getItemWidth());
		}
		// Winner "1" names the attacker; any other value names the defender.
		resultText = StringUtil.replace(resultText, "${name}", header["1".equals(header[2]) ? 0 : 1]);

		// When not playing, every round shows at once, so the result is on screen from the start.
		shown = playing ? 0 : rounds.length;
		// The first round comes one second after the view opens, on the server clock.
		nextRoundTime = PlayTimeTracker.getInstance().getServerTime()+1000;

		((TextComponent) component.getComponent(attackerLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(defenderLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(attackerTroopsLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(defenderTroopsLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(resultLabel)).setTextProvider(this);
	}

	@Override
	protected void update()
	{
		// One more round each second until all are shown.
		if (shown < rounds.length && PlayTimeTracker.getInstance().getServerTime() >= nextRoundTime)
		{
			shown++;
			// The deadline grows from its old value, not from the current time, so after a stall
			// of several seconds the missed rounds come one per update until the clock is caught
			// up.
			nextRoundTime += 1000;
		}
	}

	@Override
	public String getText(TextComponent component)
	{
		if (attackerLabel.equals(component.getName()))
		{
			return header[0];
		}
		else if (defenderLabel.equals(component.getName()))
		{
			return header[1];
		}
		else if (attackerTroopsLabel.equals(component.getName()))
		{
			// Shows the troops left after the newest shown round, and stays blank before the
			// first.
			return shown > 0 ? rounds[shown-1][2] : "";
		}
		else if (defenderTroopsLabel.equals(component.getName()))
		{
			return shown > 0 ? rounds[shown-1][3] : "";
		}
		else if (resultLabel.equals(component.getName()))
		{
			// The result appears only with the last round; a script with no rounds has shown and
			// length both zero, so the result shows at once.
			return shown == rounds.length ? resultText : "";
		}
		return "";
	}

	@Override
	public int getItemCount(ListComponent component)
	{
		// The list grows with shown, so rounds appear one row at a time.
		return shown;
	}

	@Override
	public int getItemHeight(ListComponent component, int index)
	{
		return roundLines[index].getHeight();
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y, int width, int height)
	{
		roundLines[index].paint(g, x, y, false);
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		roundList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		roundList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y)
	{
		roundList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key)
	{
		if (key instanceof ButtonComponent && closeLabel.equals(((ButtonComponent) key).getName()))
		{
			getViewStack().remove(this);
		}
	}
}
