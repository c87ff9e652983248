package com.lorlevo.view;

import unnamed.BaseView;
import unnamed.LoginViewFactory;

/**
 * The splash: a plain panel with one word, shown for a fixed number of frames, then replaced by
 * the login screen.
 */
public class SPSlashView extends BaseView {
	/** How many frames the splash stays up: two seconds at the game's 50 ms a frame. */
	public static final int SHOW_FRAMES = 40;

	private int frames;

	public SPSlashView() {
		super("splash.bin");
	}

	@Override
	protected void update() {
		frames++;
		if (frames == SHOW_FRAMES) {
			getViewStack().remove(this);
			getViewStack().push(LoginViewFactory.create());
		}
	}
}
