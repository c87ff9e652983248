/*
 * Name-change screen for the player: it hooks a PlayerNameListener into the shared broadcaster,
 * tells the base view its change type is 7, and on submit covers itself with a LoadingView and
 * sends the new name through the player's sender.
 */
package com.lorlevo.main.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.NameChangeView;

import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;
import unnamed.PlayerNameListener;

public class PlayerNameChangeView extends NameChangeView {
	private ResponseAdapter listener = new PlayerNameListener(this);

	public PlayerNameChangeView(String currentName) {
		super(currentName);
	}
	@Override
	protected void init(ComponentTree tree, Hashtable images, int width,
			int height) {
		// Registered before the base init and removed in release, so this view only receives
		// packets while it is alive.
		ListenerBroadcaster.getInstance().addListener(listener);
		super.init(tree, images, width, height);
	}

	@Override
	protected int getChangeType() {
		return 7;
	}
	@Override
	protected void submitName(String newName) {
		// The loading view goes on the stack before the name request is sent.
		getViewStack().push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().changeName(newName);
	}
	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(listener);
		super.release();		
	}
}
