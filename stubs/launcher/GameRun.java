// Stand-in for the device: the game's run under Robolectric that GameLauncher starts (see there).
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import com.app.lszb.LSZBActivity;

import standin.GameServerStandIn;
import standin.PortalStandIn;
import standin.ShadowPortalWebView;
import unnamed.SettingsManager;

/**
 * One run of the game on an 800x480 landscape screen (one pixel a logical point). Script lines:
 * {@code tap x y}, {@code drag x1 y1 x2 y2} (logical coordinates), {@code back} (to a dialog's window on top,
 * else to the activity), {@code type text...}, {@code wait ms}, {@code shot name}, {@code pause} and
 * {@code resume} (the activity to the background and back), {@code down} and {@code up} (the game's server
 * stand-in stops and starts again on the same ports); {@code #} starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = ShadowPortalWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRun {
	static final String SCRIPT = "launcher.script";
	static final String OUT = "launcher.out";
	/** A settings resource (e.g. /script/settings_plugin.properties) read in place of the shipped one. */
	static final String SETTINGS = "launcher.settings";
	private static final int LOGICAL_WIDTH = 800;
	private static final int LOGICAL_HEIGHT = 480;
	/** Real and looper time per step of a wait, so that the stand-in's replies come in between. */
	private static final int STEP = 10;

	private ActivityController<LSZBActivity> controller;
	private LSZBActivity activity;
	private GameServerStandIn server;

	@Test
	public void play() throws Exception {
		File script = new File(System.getProperty(SCRIPT));
		File out = new File(System.getProperty(OUT));
		List<String> lines = Files.readAllLines(script.toPath(), StandardCharsets.UTF_8);
		if (System.getProperty(SETTINGS) != null) {
			SettingsManager.load(System.getProperty(SETTINGS));
		}
		server = new GameServerStandIn(19000, 19001, 19002);
		server.getGiftCards().add("88888888"); // the gift card the scripts exchange
		server.start();
		PortalStandIn portal = PortalStandIn.fromSettings();
		// The portal account that a plugin login's page takes (the SDK has no register page).
		portal.getAccounts().add("player", "secret1");
		portal.start();
		try {
			// Installing grants the manifest's INTERNET (the SDK's pages check it); Robolectric leaves that to us.
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
			controller = Robolectric.buildActivity(LSZBActivity.class).setup();
			activity = controller.get();
			idle();
			for (int i = 0; i < lines.size(); i++) {
				String line = lines.get(i).trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				try {
					run(line, out);
				} catch (RuntimeException e) {
					throw new IllegalArgumentException(script.getName() + ":" + (i + 1) + ": " + line + ": " + e, e);
				}
			}
		} finally {
			System.out.println("launcher: status service: " + server.getHeartbeats() + " heartbeats");
			portal.stop();
			server.stop();
		}
	}

	private void run(String line, File out) throws IOException {
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "tap":
			args(w, 2);
			touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2]));
			touch(MotionEvent.ACTION_UP, num(w[1]), num(w[2]));
			break;
		case "drag":
			args(w, 4);
			drag(num(w[1]), num(w[2]), num(w[3]), num(w[4]));
			break;
		case "back":
			args(w, 0);
			View top = null;
			for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
				top = root.getVisibility() == View.VISIBLE ? root : top;
			}
			if (top != activity.getWindow().getDecorView()) {
				DemoRun.back();
			} else {
				activity.onBackPressed();
			}
			idle();
			break;
		case "pause":
			args(w, 0);
			controller.pause().stop();
			idle();
			break;
		case "resume":
			args(w, 0);
			controller.restart().resume();
			idle();
			break;
		case "down":
			args(w, 0);
			server.stop();
			break;
		case "up":
			args(w, 0);
			server.start();
			break;
		case "type":
			if (ShadowPortalWebView.showing() != null) {
				ShadowPortalWebView.showing().type(line.substring(4).trim());
				idle();
				break;
			}
			type(line.substring(4).trim());
			break;
		case "wait":
			args(w, 1);
			waitFor(num(w[1]));
			break;
		case "shot":
			args(w, 1);
			shot(new File(out, w[1] + ".png"));
			break;
		default:
			throw new IllegalArgumentException("unknown verb " + w[0]);
		}
	}

	static void args(String[] w, int count) {
		if (w.length != count + 1) {
			throw new IllegalArgumentException(w[0] + " takes " + count + " arguments");
		}
	}

	static int num(String s) {
		return Integer.parseInt(s);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the looper's clock and the real clock run for ms, handling what comes in as it goes. */
	static void waitFor(int ms) {
		for (int left = ms; left > 0; left -= STEP) {
			int step = Math.min(STEP, left);
			try {
				Thread.sleep(step);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
		}
		idle();
	}

	private View screen() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Sends one touch at a logical point to the game's view, as the finger's MotionEvent. */
	private void touch(int action, int x, int y) {
		View screen = screen();
		float px = (x + 0.5f) * screen.getWidth() / LOGICAL_WIDTH;
		float py = (y + 0.5f) * screen.getHeight() / LOGICAL_HEIGHT;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		screen.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	private void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		int steps = 10;
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Types into the open text input dialog and presses its OK. */
	private void type(String text) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing() || !(shadowOf(dialog).getView() instanceof EditText)) {
			throw new IllegalStateException("no text input dialog is open");
		}
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private void shot(File file) throws IOException {
		idle();
		View screen = screen();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("launcher: shot " + file);
	}
}
