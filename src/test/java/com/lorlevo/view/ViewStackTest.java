/*
 * Checks ViewManager's lifecycle rules by pushing and removing views and comparing the ordered log
 * of hook calls. Recorded extends InfoDialogView and appends tag.init, tag.shown, tag.hide and
 * tag.release to the shared log. The expected strings fix when each hook runs: init on the first
 * push of a view, shown each time a view becomes the top, and hide then release on removal. The
 * remaining tests tap dialog buttons at fixed points and paint the whole stack into a bitmap.
 */
package com.lorlevo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComponentTree;
import unnamed.ConfirmCallback;
import unnamed.GameGraphics;
import unnamed.ViewManager;

@RunWith(RobolectricTestRunner.class)
public class ViewStackTest {

	private final ViewManager stack = new ViewManager(800, 480);
	/**
	 * Shared by all Recorded instances, so a single string shows how the hooks of several views
	 * interleave.
	 */
	private final Vector log = new Vector();

	/** An info dialog that writes its hooks into the log. */
	private class Recorded extends InfoDialogView {
		private final String tag;

		Recorded(String tag) {
			super(tag);
			this.tag = tag;
		}

		@Override
		protected void init(ComponentTree tree, Hashtable images, int width, int height) {
			// The entry is logged after the dialog's own init has run.
			super.init(tree, images, width, height);
			log.addElement(tag + ".init");
		}

		@Override
		protected void onShown() {
			log.addElement(tag + ".shown");
		}

		@Override
		protected void onHide() {
			log.addElement(tag + ".hide");
		}

		@Override
		protected void release() {
			log.addElement(tag + ".release");
			super.release();
		}
	}

	private void tap(int x, int y) {
		stack.pointerPressed(x, y);
		stack.pointerReleased(x, y);
	}

	@Test
	public void coveredViewIsShownAgainWithoutHideOrRelease() {
		Recorded a = new Recorded("a");
		stack.push(a);
		LoadingView loading = new LoadingView();
		stack.push(loading);
		// An update runs while a is covered; in the log, a.shown appears twice, once for the push
		// and once when loading is removed, with no hide or release in between.
		stack.update();
		stack.remove(loading);
		assertEquals("[a.init, a.shown, a.shown]", log.toString());
		stack.remove(a);
		assertEquals("[a.init, a.shown, a.shown, a.hide, a.release]", log.toString());
		assertNull(stack.top());
	}

	@Test
	public void viewPushingFromItsInitIsShownWhenUncovered() {
		final LoadingView loading = new LoadingView();
		Recorded a = new Recorded("a") {
			@Override
			protected void init(ComponentTree tree, Hashtable images, int width, int height) {
				super.init(tree, images, width, height);
				// Pushing from inside init puts loading over a before a has ever been shown, so a
				// gets only its init until loading is removed.
				getViewStack().push(loading);
			}
		};
		stack.push(a);
		assertSame(loading, stack.top());
		assertEquals("[a.init]", log.toString());
		stack.remove(stack.top());
		assertEquals("[a.init, a.shown]", log.toString());
	}

	@Test
	public void viewUnderTheTopCanBeRemoved() {
		Recorded a = new Recorded("a");
		Recorded b = new Recorded("b");
		Recorded c = new Recorded("c");
		stack.push(a);
		stack.push(b);
		stack.push(c);
		log.clear();
		// Removing a view below the top hides and releases it immediately, and nothing else is
		// shown or hidden; c stays on top.
		stack.remove(b);
		assertEquals("[b.hide, b.release]", log.toString());
		assertSame(c, stack.top());
		stack.remove(c);
		assertSame(a, stack.top());
		assertEquals("[b.hide, b.release, c.hide, c.release, a.shown]", log.toString());
	}

	@Test
	public void viewShownAgainMovesToTheTopWithoutACopy() {
		Recorded a = new Recorded("a");
		Recorded b = new Recorded("b");
		stack.push(a);
		stack.push(b);
		// Pushing a view that is already on the stack moves it to the top and calls only shown,
		// with no second init; removing it once takes it off the stack entirely, so b is next and
		// then the stack is empty.
		stack.push(a);
		assertSame(a, stack.top());
		stack.remove(a);
		assertSame(b, stack.top());
		stack.remove(b);
		assertNull(stack.top());
		assertEquals("[a.init, a.shown, b.init, b.shown, a.shown, a.hide, a.release, b.shown, b.hide, b.release]",
				log.toString());
	}

	@Test
	public void infoDialogClosesOnItsButton() {
		Recorded under = new Recorded("under");
		stack.push(under);
		InfoDialogView info = new InfoDialogView("你好");
		stack.push(info);
		// A tap away from the button at 400,322 leaves the dialog open.
		tap(100, 100);
		assertSame(info, stack.top());
		tap(400, 322);
		assertSame(under, stack.top());
	}

	@Test
	public void confirmDialogRemovesItselfBeforeCallingBack() {
		final Vector calls = new Vector();
		ConfirmCallback callback = new ConfirmCallback() {
			@Override
			public String getMessage() {
				return "确定吗？";
			}

			@Override
			public void onConfirm(ConfirmDialogView dialog) {
				// Records whether the dialog was already off the stack when the callback ran.
				calls.addElement("ok, removed: " + (stack.findView(ConfirmDialogView.class) == null));
			}

			@Override
			public void onCancel(ConfirmDialogView dialog) {
				calls.addElement("cancel, removed: " + (stack.findView(ConfirmDialogView.class) == null));
			}
		};
		stack.push(new ConfirmDialogView(callback));
		// 310,322 hits the confirm button and 490,322 the cancel button, as the order of the
		// entries in calls shows.
		tap(310, 322);
		assertNull(stack.top());
		stack.push(new ConfirmDialogView(callback));
		tap(490, 322);
		assertNull(stack.top());
		assertEquals("[ok, removed: true, cancel, removed: true]", calls.toString());
	}

	/**
	 * Native graphics mode is needed so that the drawn pixels can be read back from the bitmap.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void stackPaintsBottomToTop() {
		stack.push(new InfoDialogView("你好"));
		stack.push(new LoadingView());
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		stack.paint(new GameGraphics(new Canvas(screen)));
		// Reads two pixels after one paint pass over the whole stack; each one must carry the
		// colour that the views, painted from bottom to top, leave at that point.
		assertEquals(0xFFC8A050, screen.getPixel(180, 120));
		assertEquals(0xFF202030, screen.getPixel(340, 280));
	}
}
