package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The one base of all views. A view is laid out from "/ui/" + its layout name; it is loaded and
 * given init once, the first time it is pushed (again after it has been removed). onShown runs each
 * time it becomes the top view; onHide and release run only when it is removed, never when it is
 * merely covered. Touch goes to the top view only, in logical coordinates.
 */
public abstract class BaseView implements ResourceSource {

	/** A drag farther than this from the press point cancels the press. */
	private static final int DRAG_SLOP = 12;

	private final String layout;
	private ViewManager viewStack;
	private ComponentTree components;
	private Hashtable resources;
	private boolean loaded;
	private Object pressedKey;
	private int pressX;
	private int pressY;

	public BaseView(String layout) {
		this.layout = layout;
	}

	/**
	 * Called by the view stack when the view is added. The first time (or the first time after a
	 * removal) the layout is loaded and init runs; the view is already on the stack then, so init
	 * may push another view.
	 */
	void attach(ViewManager stack) throws IOException {
		this.viewStack = stack;
		if (!loaded) {
			resources = ViewCache.getResources(layout);
			components = layout != null
					? new ComponentTree("/ui/" + layout, resources, ResourceLoader.getInstance())
					: new ComponentTree();
			loaded = true;
			init(components, resources, getWidth(), getHeight());
		}
	}

	/** Called by the view stack when the view is removed. */
	void detach() {
		cancelPress();
		onHide();
		release();
	}

	/** Drops a press that will never see its release, because the view was covered or removed. */
	void cancelPress() {
		if (pressedKey != null) {
			Object key = pressedKey;
			pressedKey = null;
			onDeselect(key);
		}
	}

	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
	}

	protected void onShown() {
	}

	protected void update() {
	}

	protected void paint(GameGraphics g) {
		if (components != null) {
			components.getRoot().paint(g, 0, 0);
		}
	}

	/** A press landed on key: by default the key takes its pressed look. */
	protected void onSelect(Object key) {
		if (key instanceof UiComponent) {
			((UiComponent) key).focus();
		}
	}

	protected void onDeselect(Object key) {
		if (key instanceof UiComponent) {
			((UiComponent) key).unfocus();
		}
	}

	protected void onAction(Object key) {
	}

	protected void pointerPressed(int x, int y) {
		cancelPress();
		Object key = findKeyAt(x, y);
		if (key != null) {
			pressedKey = key;
			pressX = x;
			pressY = y;
			onSelect(key);
		}
	}

	protected void pointerReleased(int x, int y) {
		Object key = pressedKey;
		if (key != null) {
			pressedKey = null;
			onDeselect(key);
			if (key.equals(findKeyAt(x, y))) {
				onAction(key);
			}
		}
	}

	protected void pointerDragged(int x, int y) {
		if (pressedKey != null && (Math.abs(x - pressX) > DRAG_SLOP || Math.abs(y - pressY) > DRAG_SLOP)) {
			cancelPress();
		}
	}

	protected void onHide() {
	}

	/** Frees the tree; the view loads it again if it is shown after its removal. */
	protected void release() {
		components = null;
		resources = null;
		loaded = false;
	}

	/** The action key under a point: a button, check box, list cell, grid cell or tab; or null. */
	public Object findKeyAt(int x, int y) {
		return components != null ? components.getRoot().findComponentAt(0, 0, x, y) : null;
	}

	public ViewManager getViewStack() {
		return viewStack;
	}

	public BaseView getView() {
		return this;
	}

	public Hashtable getResources() {
		return resources;
	}

	public ComponentTree getComponents() {
		return components;
	}

	public TextFont getFont() {
		return TextFont.getDefault();
	}

	public int getWidth() {
		return viewStack != null ? viewStack.getWidth() : 0;
	}

	public int getHeight() {
		return viewStack != null ? viewStack.getHeight() : 0;
	}
}
