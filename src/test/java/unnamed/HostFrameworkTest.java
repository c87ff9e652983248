/*
 * Drives a game host inside a Robolectric Activity whose view is fixed at 1200×720 landscape mdpi.
 * A BaseMIDlet subclass creates a GameFramework on its first start. The framework puts a screen
 * view into the activity's content and runs a frame loop on the main looper that updates the top
 * view of its stack and invalidates the screen. Tests push Probe views and advance the looper
 * clock to count frames, draw the screen into a bitmap to check scaling, dispatch MotionEvents to
 * check the coordinate mapping, and call lifecycle, back-key, URL and resource-pool methods. Hooks
 * are recorded in order in `log`.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.app.lszb.LSZBActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h720dp-land-mdpi")
public class HostFrameworkTest {

	/**
	 * Hooks recorded as strings in call order; tests compare its toString output, so both order
	 * and exact text matter.
	 */
	private final Vector log = new Vector();
	private Activity activity;
	private Midlet midlet;
	private GameFramework framework;

	/** A MIDlet that builds the framework on its first start and logs its hooks. */
	private class Midlet extends BaseMIDlet implements BackKeyHandler {
		boolean takesBack;

		protected void onStart() {
			log.addElement("start");
			// start() runs again after a pause, so this guard keeps the first framework instead of
			// building a second one.
			if (framework == null) {
				framework = new GameFramework(this, new ScreenRenderer(), new MIDletEventHandler(this));
			}
		}

		protected void onPause() {
			log.addElement("pause");
		}

		protected void onDestroy(boolean unloading) {
			log.addElement("destroy " + unloading);
		}

		public boolean onBackPressed() {
			log.addElement("back");
			return takesBack;
		}
	}

	/** A view without a layout that logs frames, paints a red lower-right quarter and logs touches. */
	private class Probe extends BaseView {
		int updates;
		int paints;

		Probe() {
			super(null);
		}

		protected void update() {
			updates++;
		}

		protected void paint(GameGraphics g) {
			paints++;
			g.setColor(0xFF0000);
			// The logical screen is 800×480, so this fills x 400–799 and y 240–479.
			g.fillRect(400, 240, 400, 240);
		}

		protected void pointerPressed(int x, int y) {
			log.addElement("pressed " + x + "," + y);
		}

		protected void pointerDragged(int x, int y) {
			log.addElement("dragged " + x + "," + y);
		}

		protected void pointerReleased(int x, int y) {
			log.addElement("released " + x + "," + y);
		}
	}

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		midlet = new Midlet();
		midlet.setActivity(activity);
		midlet.start();
		// Runs the work queued on the main looper by start(), so the screen view is in place
		// before any test looks it up.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View screen() {
		// The first child of the activity's content frame is the screen view the framework
		// attached.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void touch(View screen, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same and the meta state is 0; only the action and
		// position vary.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		screen.dispatchTouchEvent(event);
		// Returns the event to MotionEvent's pool once the view has handled it.
		event.recycle();
	}

	@Test
	public void frameLoopUpdatesTheStackAndRedrawsTheScreen() {
		Probe probe = new Probe();
		framework.getViewManager().push(probe);
		assertEquals(800, framework.getScreenWidth());
		assertEquals(480, framework.getScreenHeight());
		// A frame time of 50 ms gives 1000 / 50 = 20 frames per second.
		assertEquals(20, 1000 / framework.getFrameTime());
		assertSame(framework.getViewManager(), framework.getViewManager());

		shadowOf(screen()).clearWasInvalidated();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// One second at 50 ms per frame gives 20 updates; 21 allows one extra update that falls on
		// the edge of the window.
		assertTrue("updates: " + probe.updates, probe.updates >= 20 && probe.updates <= 21);
		assertTrue(shadowOf(screen()).wasInvalidated());

		framework.pause();
		int updates = probe.updates;
		shadowOf(screen()).clearWasInvalidated();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(updates, probe.updates);
		// While paused, the loop neither updates the stack nor invalidates the screen.
		assertFalse(shadowOf(screen()).wasInvalidated());

		framework.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(probe.updates > updates);
		assertTrue(shadowOf(screen()).wasInvalidated());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenShowsTheLogicalScreenStretchedToTheView() {
		Probe probe = new Probe();
		framework.getViewManager().push(probe);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View screen = screen();
		assertEquals(1200, screen.getWidth());
		assertEquals(720, screen.getHeight());
		Bitmap shot = Bitmap.createBitmap(1200, 720, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// Paint ran once, during the single explicit draw, even though the looper advanced 100 ms
		// beforehand.
		assertEquals(1, probe.paints);
		// The 800×480 logical screen is stretched by 1.5 to 1200×720, so the red quarter begins at
		// (600,360). (598,358) lies just outside it and is opaque black, while (601,361) is inside
		// it.
		assertEquals(0xFF000000, shot.getPixel(598, 358));
		assertEquals(0xFFFF0000, shot.getPixel(601, 361));
		assertEquals(0xFFFF0000, shot.getPixel(1199, 719));
	}

	@Test
	public void touchReachesTheTopViewInLogicalCoordinates() {
		Probe below = new Probe();
		Probe top = new Probe();
		framework.getViewManager().push(below);
		framework.getViewManager().push(top);
		log.removeAllElements();
		View screen = screen();
		touch(screen, MotionEvent.ACTION_DOWN, 600, 360);
		touch(screen, MotionEvent.ACTION_MOVE, 300, 180);
		touch(screen, MotionEvent.ACTION_UP, 1199, 0);
		// Each point is divided by 1.5: (600,360) becomes (400,240), (300,180) becomes (200,120),
		// and (1199,0) becomes (799.33,0), cut to 799. There is only one entry per event, so only
		// the top probe received them.
		assertEquals("[pressed 400,240, dragged 200,120, released 799,0]", log.toString());
	}

	@Test
	public void backKeyGoesToTheMidletThenToTheHost() {
		// onBackPressed returns false here, so backKey reports false. The log shows that both
		// presses reached the MIDlet.
		assertFalse(midlet.backKey());
		midlet.takesBack = true;
		assertTrue(midlet.backKey());
		assertEquals("[start, back, back]", log.toString());
	}

	@Test
	public void lifecyclePausesOnceAndDestroysOnce() {
		midlet.pause();
		midlet.pause();
		midlet.start();
		midlet.exit();
		midlet.destroy();
		// The second pause adds no entry. Start runs again after the pause, and exit followed by
		// destroy yields a single destroy hook with true.
		assertEquals("[start, pause, start, destroy true]", log.toString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void systemStateRunsUntilSuspendedAndAgainOnResume() {
		SystemState.initialize();
		assertTrue(SystemState.isRunning());
		SystemState.suspend();
		assertFalse(SystemState.isRunning());
		SystemState.resume();
		assertTrue(SystemState.isRunning());
	}

	@Test
	public void openUrlViewsTheAddress() throws Exception {
		midlet.openUrl("http://127.0.0.1:18080/");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://127.0.0.1:18080/", intent.getDataString());
		try {
			// A Midlet that was never given an activity cannot open the address.
			new Midlet().openUrl("http://127.0.0.1:18080/");
			throw new AssertionError("opened without an activity");
		} catch (UrlOpenException e) {
			// expected
		}
		try {
			new Midlet().submitQuit("http://127.0.0.1:18080/quit");
			throw new AssertionError("submitted without an activity");
		} catch (ServiceException e) {
			// submitQuit wraps the same failure in a ServiceException that keeps the
			// UrlOpenException as its cause.
			assertTrue(e.getCause() instanceof UrlOpenException);
		}
	}

	@Test
	public void sharedImagesAreDecodedOnce() {
		ResourcePool.init(100, 10, 4, null);
		Bitmap first = ResourcePool.getImage("/png/button.png");
		assertSame(first, ResourcePool.getImage("/png/button.png"));
		assertNull(ResourcePool.getImage("/png/none.png"));
		// After the pool is set up again with a first argument of 0, the next lookup returns a
		// different Bitmap, so the earlier one is not handed back.
		ResourcePool.init(0, 10, 4, null);
		assertFalse(first == ResourcePool.getImage("/png/button.png"));
	}

	@Test
	public void manifestDeclaresTheLandscapeGameActivity() throws Exception {
		assertEquals("com.app.lszb", RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), LSZBActivity.class), 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation);
		// Both orientation and screen-size changes are declared as handled by the activity.
		assertTrue((info.configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0);
		assertTrue((info.configChanges & ActivityInfo.CONFIG_SCREEN_SIZE) != 0);
		String[] permissions = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo("com.app.lszb", PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertEquals("[android.permission.INTERNET]", java.util.Arrays.toString(permissions));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.app.lszb");
		assertEquals(LSZBActivity.class.getName(), launch.getComponent().getClassName());
	}
}
