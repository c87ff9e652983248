package com.lorlevo.hero.view;

import com.lzlm.component.ListComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.HeroTrainListListener;
import unnamed.HeroTrainRowView;
import unnamed.ItemInfo;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;
import unnamed.ScoreInfo;

/**
 * The 训练 tab: the heroes that can train (not captured, not garrisoned), one HeroTrainRowView a
 * row; the selected hero's row is lit. A tapped hero opens in HeroTrainInfoView. When the training
 * ground changes, HeroTrainListListener selects the default hero and shows it.
 */
public class HeroTrainListView extends HeroTabView {
	private ItemInfo selectedHero;
	private Vector rows = new Vector();
	private ResponseAdapter listener;

	public HeroTrainListView(ScoreInfo city) {
		this("hero_list.bin", city);
	}

	protected HeroTrainListView(String layout, ScoreInfo city) {
		super(layout, city, 1);
	}

	public static ItemInfo getSelectedHero(HeroTrainListView view) {
		return view.selectedHero;
	}

	public static void setSelectedHero(HeroTrainListView view, ItemInfo hero) {
		view.selectedHero = hero;
	}

	/** The rows again, from the city's heroes, with the hero's row lit. */
	public static void showHero(HeroTrainListView view, ItemInfo hero) {
		view.selectedHero = hero;
		view.loadHeroes();
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		super.init(tree, images, width, height);
		listener = new HeroTrainListListener(this);
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	@Override
	protected void onHide() {
		ListenerBroadcaster.getInstance().removeListener(listener);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return hero.getState() != 5 && hero.getState() != 1;
	}

	@Override
	protected void loadHeroes() {
		super.loadHeroes();
		rows.removeAllElements();
		for (int i = 0; list != null && i < heroes.size(); i++) {
			HeroTrainRowView row = new HeroTrainRowView((ItemInfo) heroes.elementAt(i));
			row.load(getResources(), list.getItemWidth(), ui, this);
			rows.addElement(row);
		}
	}

	@Override
	public int getItemHeight(ListComponent component, int index) {
		return ((HeroTrainRowView) rows.elementAt(index)).getRowHeight();
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		HeroTrainRowView row = (HeroTrainRowView) rows.elementAt(index);
		row.paintRow(g, x, y, selected || selectedHero != null && row.getHero().getUid() == selectedHero.getUid());
	}

	@Override
	protected void onHero(ItemInfo hero) {
		selectedHero = hero;
		getViewStack().push(new HeroTrainInfoView(hero));
	}
}
