/*
 * Item list view that passes null to ItemListView. In init it runs the parent setup first, then
 * registers a MarchSpeedupListener and reads a title and use-button text from ui-item.properties.
 * The listener is removed again in release. Picking an item does nothing in this class.
 */
package com.lorlevo.battle.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.item.view.ItemListView;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ItemEntry;
import unnamed.ResponseAdapter;
import unnamed.ComponentTree;
import unnamed.PropertyFile;
import unnamed.ListenerBroadcaster;
import unnamed.MarchSpeedupListener;

public class MarchSpeedupListView extends ItemListView {
	private String titleText;
	private String useButtonText;
	private ResponseAdapter dataListener = new MarchSpeedupListener(this);

	public MarchSpeedupListView() {
		super(null);
	}
	
	@Override
	protected void init(ComponentTree tree, Hashtable imageCache, int w, int h) {
		super.init(tree, imageCache, w, h);
		ListenerBroadcaster.getInstance().addListener(dataListener);
		try {
			// If loading fails, both texts stay null and only a stack trace is printed.
			PropertyFile p = PropertyFile.load(GameMIDlet.getCnPath()+"ui-item.properties", "utf-8");
			titleText = p.get("道具列表标题");
			useButtonText = p.get("使用按钮");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(dataListener);
		super.release();
	}

	@Override
	public void onItemPicked(ItemEntry item) {
	}
}
