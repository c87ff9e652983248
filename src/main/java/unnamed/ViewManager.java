package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * The one view stack. Views are painted bottom to top, all of them are updated each frame, and
 * touch goes to the top view only. Every change takes effect at once: after remove(v), top() is the
 * view beneath, which is told onShown.
 */
public class ViewManager {
	private final Vector views = new Vector();
	private final int width;
	private final int height;
	private Runnable repainter;

	public ViewManager(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Puts a view on top. A view already on the stack moves to the top without a second copy and
	 * without a second init; a new one is loaded and given init, and then onShown if it is still the
	 * top (its init may have pushed another view over it).
	 */
	public void push(BaseView view) {
		BaseView covered = top();
		if (covered == view) {
			return;
		}
		if (covered != null) {
			covered.cancelPress();
		}
		if (views.removeElement(view)) {
			views.addElement(view);
		} else {
			views.addElement(view);
			try {
				view.attach(this);
			} catch (IOException e) {
				views.removeElement(view);
				throw new IllegalStateException("layout of " + view.getClass().getName(), e);
			}
		}
		if (top() == view) {
			view.onShown();
		}
	}

	/**
	 * Takes a view off the stack, wherever it is, and runs its onHide and release. If it was the
	 * top, the view beneath is told onShown. A view not on the stack is ignored.
	 */
	public void remove(BaseView view) {
		if (view == null) {
			return;
		}
		boolean wasTop = top() == view;
		if (!views.removeElement(view)) {
			return;
		}
		view.detach();
		BaseView next = top();
		if (wasTop && next != null) {
			next.onShown();
		}
	}

	public BaseView top() {
		return views.isEmpty() ? null : (BaseView) views.lastElement();
	}

	/** Removes every view, top first. */
	public void clear() {
		while (!views.isEmpty()) {
			BaseView view = (BaseView) views.lastElement();
			views.removeElement(view);
			view.detach();
		}
	}

	/** The view of that class nearest the top, or null. */
	public BaseView findView(Class type) {
		for (int i = views.size() - 1; i >= 0; i--) {
			if (type.isInstance(views.elementAt(i))) {
				return (BaseView) views.elementAt(i);
			}
		}
		return null;
	}

	/** Asks the screen for a repaint now, for a view whose content changed outside a frame. */
	public void refresh() {
		if (repainter != null) {
			repainter.run();
		}
	}

	public void setRepainter(Runnable repainter) {
		this.repainter = repainter;
	}

	/** One frame for every view, bottom to top, so that covered views keep their time. */
	public void update() {
		BaseView[] stack = snapshot();
		for (int i = 0; i < stack.length; i++) {
			if (views.contains(stack[i])) {
				stack[i].update();
			}
		}
	}

	public void paint(GameGraphics g) {
		BaseView[] stack = snapshot();
		for (int i = 0; i < stack.length; i++) {
			stack[i].paint(g);
		}
	}

	public void pointerPressed(int x, int y) {
		BaseView view = top();
		if (view != null) {
			view.pointerPressed(x, y);
		}
	}

	public void pointerReleased(int x, int y) {
		BaseView view = top();
		if (view != null) {
			view.pointerReleased(x, y);
		}
	}

	public void pointerDragged(int x, int y) {
		BaseView view = top();
		if (view != null) {
			view.pointerDragged(x, y);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	private BaseView[] snapshot() {
		BaseView[] stack = new BaseView[views.size()];
		views.copyInto(stack);
		return stack;
	}
}
