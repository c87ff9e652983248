package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The game's input. A touch on the screen reaches the top view as pointer events in logical
 * coordinates (the screen shows the logical screen stretched to its size); the back key goes to the
 * MIDlet.
 */
public class MIDletEventHandler implements View.OnTouchListener {
	private final BackKeyHandler backKeyHandler;
	private ViewManager viewManager;

	public MIDletEventHandler(BackKeyHandler backKeyHandler) {
		this.backKeyHandler = backKeyHandler;
	}

	void setViewManager(ViewManager viewManager) {
		this.viewManager = viewManager;
	}

	public boolean onTouch(View screen, MotionEvent event) {
		if (viewManager == null || screen.getWidth() == 0 || screen.getHeight() == 0) {
			return false;
		}
		int x = (int) (event.getX() * viewManager.getWidth() / screen.getWidth());
		int y = (int) (event.getY() * viewManager.getHeight() / screen.getHeight());
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			viewManager.pointerPressed(x, y);
			return true;
		case MotionEvent.ACTION_MOVE:
			viewManager.pointerDragged(x, y);
			return true;
		case MotionEvent.ACTION_UP:
			viewManager.pointerReleased(x, y);
			return true;
		case MotionEvent.ACTION_CANCEL:
			BaseView top = viewManager.top();
			if (top != null) {
				top.cancelPress();
			}
			return true;
		default:
			return false;
		}
	}

	/** True when the MIDlet took the back key. */
	boolean onBackKey() {
		return backKeyHandler.onBackPressed();
	}
}
