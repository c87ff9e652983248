package com.lorlevo.view;

import unnamed.BaseView;
import unnamed.GameGraphics;

/**
 * Covers the screen while a request is out: input stops at it, and a ring of dots turns until the
 * reply removes it.
 */
public class LoadingView extends BaseView {
	private static final int DOTS = 8;
	private static final int FRAMES_PER_DOT = 2;
	private static final int[] RING_X = {0, 14, 20, 14, 0, -14, -20, -14};
	private static final int[] RING_Y = {-20, -14, 0, 14, 20, 14, 0, -14};

	private int frame;

	public LoadingView() {
		super("loading.bin");
	}

	@Override
	protected void update() {
		frame++;
	}

	@Override
	protected void paint(GameGraphics g) {
		super.paint(g);
		int lit = frame / FRAMES_PER_DOT % DOTS;
		int cx = getWidth() / 2;
		int cy = getHeight() / 2 - 30;
		for (int i = 0; i < DOTS; i++) {
			// The lit dot is white and the ones behind it fade to grey.
			int shade = 0xFF - ((lit - i + DOTS) % DOTS) * 0x18;
			g.setColor(shade << 16 | shade << 8 | shade);
			g.fillRect(cx + RING_X[i] - 3, cy + RING_Y[i] - 3, 6, 6);
		}
	}
}
