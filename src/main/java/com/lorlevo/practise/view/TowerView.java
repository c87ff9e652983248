/*
 * Shows a tower floor's level and defender name from the ActorData it is built with, as the text
 * source for the 层数 and 守将 components. 挑战 pushes a TowerDefenceListView with the same ActorData,
 * without a server request. 关闭 removes the view.
 */
package com.lorlevo.practise.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

import unnamed.ActorData;
import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.TextValueProvider;

/** The tower: the floor to fight (level) and its defender (the first name); 挑战 shows its defence. */
public class TowerView extends BaseView implements TextValueProvider
{
	private final String floorLabel = "层数";
	private final String defenderLabel = "守将";
	private final String challengeLabel = "挑战";
	private final String closeLabel = "关闭";

	private ActorData tower;

	public TowerView(ActorData tower)
	{
		super("tower.bin");
		this.tower = tower;
	}

	@Override
	protected void init(ComponentTree component, Hashtable images, int screenWidth, int screenHeight)
	{
		((TextComponent) component.getComponent(floorLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(defenderLabel)).setTextProvider(this);
	}

	@Override
	public String getText(TextComponent component)
	{
		// Any component other than 层数 gets the first name. Only the two components bound in init
		// should use this provider.
		return floorLabel.equals(component.getName()) ? String.valueOf(tower.getLevel()) : tower.getNames()[0];
	}

	@Override
	protected void onAction(Object key)
	{
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (closeLabel.equals(name))
		{
			getViewStack().remove(this);
		}
		else if (challengeLabel.equals(name))
		{
			// The defence list reuses the data already held. It sends its own fight request when
			// its action runs.
			getViewStack().push(new TowerDefenceListView(tower));
		}
	}
}
