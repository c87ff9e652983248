/*
 * Base class for defence screens. Subclasses supply the title, name, level, subtitle, button
 * label, formation sprite and button action, and this class binds them into defence_list.bin. init
 * hooks up the list, the four text components and the action button, builds one numbered row per
 * entry, and finally asks for the sprite and the action. Painting puts the sprite over the 阵型 area
 * after the base view, and pointer events drive the list. paint and the 按钮 action use the sprite
 * and action with no null check.
 */
package com.lorlevo.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ButtonLabelPainter;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.LayoutEntry;
import unnamed.ListAction;
import unnamed.ListLayoutHandler;
import unnamed.Sprite;
import unnamed.TextLine;
import unnamed.TextValueProvider;
import unnamed.UiComponent;

/**
 * A defence to look at before acting on it: title, owner's name and level, a subtitle, the
 * formation's sprite in 阵型 and one row a defence entry. 按钮 carries the subclass's label and runs
 * its action; 关闭 closes the view. The texts are asked for when painted, so a subclass may load
 * them after init.
 */
public abstract class DefenceListView extends BaseView implements ListLayoutHandler, TextValueProvider, ButtonLabelPainter
{
	private final String titleLabel = "标题";
	private final String nameLabel = "名字";
	private final String levelLabel = "等级";
	private final String subtitleLabel = "副标题";
	private final String formationLabel = "阵型";
	private final String listLabel = "列表";
	private final String buttonLabel = "按钮";
	private final String closeLabel = "关闭";

	/**
	 * Subclasses can read this. Rows are built from it only once, in init, so later changes to the
	 * array are not shown.
	 */
	protected LayoutEntry[] entries;

	private ListComponent entryList;
	private UiComponent formationArea;
	private TextLine[] entryLines;
	private Sprite sprite;
	private ListAction action;

	public DefenceListView(LayoutEntry[] entries)
	{
		super("defence_list.bin");
		this.entries = entries;
	}

	protected abstract Sprite createSprite(Hashtable images);

	protected abstract ListAction createAction();

	protected abstract int getLevel();

	protected abstract String getPlayerName();

	protected abstract String getSubtitle();

	protected abstract String getButtonLabel();

	protected abstract String getTitle();

	@Override
	protected void init(ComponentTree component, Hashtable images, int screenWidth, int screenHeight)
	{
		entryList = (ListComponent) component.getComponent(listLabel);
		entryList.setLayoutHandler(this);
		formationArea = component.getComponent(formationLabel);

		// A null entry array shows an empty list; each row is the entry's id.
		entryLines = new TextLine[entries != null ? entries.length : 0];
		for (int i = 0; i < entryLines.length; i++)
		{
			// Rows are numbered from 1: the third entry shows as "3. " followed by its id.
			entryLines[i] = new TextLine((i+1)+". "+entries[i].getId());
			// Each line is laid out with the view's font at the list width, and its resulting
			// height is what getItemHeight returns for that row.
			entryLines[i].layout(getFont(), entryList.getItemWidth());
		}

		((TextComponent) component.getComponent(titleLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(nameLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(levelLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(subtitleLabel)).setTextProvider(this);
		((ButtonComponent) component.getComponent(buttonLabel)).setLabelPainter(this);

		sprite = createSprite(images);
		action = createAction();
	}

	@Override
	public String getText(TextComponent component)
	{
		// One provider serves all four text components, so the component's name picks which
		// subclass method answers. Any other component gets an empty string.
		if (titleLabel.equals(component.getName()))
		{
			return getTitle();
		}
		else if (nameLabel.equals(component.getName()))
		{
			return getPlayerName();
		}
		else if (levelLabel.equals(component.getName()))
		{
			return String.valueOf(getLevel());
		}
		else if (subtitleLabel.equals(component.getName()))
		{
			return getSubtitle();
		}
		return "";
	}

	@Override
	public String getButtonText(ButtonComponent component)
	{
		return getButtonLabel();
	}

	/**
	 * Empty, so the button gets nothing drawn by this painter. Its label comes only from
	 * getButtonText.
	 */
	@Override
	public void paint(UiComponent component, boolean focused, GameGraphics g, int x, int y, int width, int height)
	{
	}

	@Override
	protected void paint(GameGraphics g)
	{
		super.paint(g);
		// Drawn after the base paint, so the sprite sits on top of the layout, anchored at the 阵型
		// component's x and y.
		sprite.paint(g, formationArea.getX(), formationArea.getY());
	}

	@Override
	public int getItemCount(ListComponent component)
	{
		return entryLines.length;
	}

	@Override
	public int getItemHeight(ListComponent component, int index)
	{
		return entryLines[index].getHeight();
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y, int width, int height)
	{
		entryLines[index].paint(g, x, y, false);
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		// Forwarded with a zero offset before the base view handles it, so a press and a later
		// drag reach the list and scroll it rather than acting on a row.
		entryList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		entryList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y)
	{
		entryList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key)
	{
		if (key instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) key;
			if (closeLabel.equals(button.getName()))
			{
				getViewStack().remove(this);
			}
			else if (buttonLabel.equals(button.getName()))
			{
				// The view passes itself to the action and stays on the stack; any closing is left
				// to the action.
				action.perform(this);
			}
		}
	}
}
