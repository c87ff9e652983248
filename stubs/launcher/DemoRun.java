// Stand-in for the device: the portal SDK demo's run under Robolectric that GameLauncher starts with
// -Dlauncher.program=demo (see there), against the portal stand-in.
package launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUiAutomation;

import com.talvaren.activity.demo.DemoActivity;

import standin.PortalStandIn;
import standin.ShadowPortalWebView;

/**
 * One run of DemoActivity on a 480x800 portrait screen, with the WebView's page loading of ShadowPortalWebView.
 * Script lines as for the game, in screen pixels: {@code tap x y} and {@code drag x1 y1 x2 y2} touch the top
 * window there, {@code back} is the back key to the top window, {@code type text...} types into the next field
 * of the open portal page's form (the last one sends it), {@code wait ms}, {@code shot name} (all windows,
 * dialogs included).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi", shadows = ShadowPortalWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoRun {

	@Test
	public void play() throws Exception {
		File script = new File(System.getProperty(GameRun.SCRIPT));
		File out = new File(System.getProperty(GameRun.OUT));
		List<String> lines = Files.readAllLines(script.toPath(), StandardCharsets.UTF_8);
		PortalStandIn portal = PortalStandIn.fromSettings();
		portal.start();
		try {
			Robolectric.buildActivity(DemoActivity.class).setup();
			GameRun.idle();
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
			portal.stop();
		}
	}

	private void run(String line, File out) throws Exception {
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "tap":
			GameRun.args(w, 2);
			touch(MotionEvent.ACTION_DOWN, GameRun.num(w[1]), GameRun.num(w[2]));
			touch(MotionEvent.ACTION_UP, GameRun.num(w[1]), GameRun.num(w[2]));
			break;
		case "drag":
			GameRun.args(w, 4);
			int x1 = GameRun.num(w[1]), y1 = GameRun.num(w[2]), x2 = GameRun.num(w[3]), y2 = GameRun.num(w[4]);
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			for (int i = 1; i <= 10; i++) {
				touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			}
			touch(MotionEvent.ACTION_UP, x2, y2);
			break;
		case "back":
			GameRun.args(w, 0);
			back();
			break;
		case "type":
			type(line.substring(4).trim());
			break;
		case "wait":
			GameRun.args(w, 1);
			GameRun.waitFor(GameRun.num(w[1]));
			break;
		case "shot":
			GameRun.args(w, 1);
			shot(new File(out, w[1] + ".png"));
			break;
		default:
			throw new IllegalArgumentException("unknown verb " + w[0]);
		}
	}

	/** A finger's event at a screen point, to the window on top there, as the device routes it. */
	private static void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x + 0.5f, y + 0.5f, 0);
		inject(event);
		event.recycle();
	}

	/** The back key, to the window on top. */
	static void back() {
		inject(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		inject(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static void inject(InputEvent event) {
		ShadowUiAutomation.injectInputEvent(event);
		GameRun.idle();
	}

	/** Types into the next field of the form on the portal page that the top dialog with a page shows. */
	private static void type(String text) {
		ShadowPortalWebView page = ShadowPortalWebView.showing();
		if (page == null) {
			throw new IllegalStateException("no portal page is open");
		}
		page.type(text);
		GameRun.idle();
	}

	/**
	 * Draws every window, bottom to top, at its place on the screen (a dialog dims what is below it), as the
	 * screen shows them.
	 */
	private static void shot(File file) throws IOException {
		GameRun.idle();
		Bitmap bitmap = null;
		Canvas canvas = null;
		for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
			if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
				continue;
			}
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
				canvas = new Canvas(bitmap);
			}
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
			if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
				canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
			}
			int[] at = new int[2];
			root.getLocationOnScreen(at);
			canvas.save();
			canvas.translate(at[0], at[1]);
			root.draw(canvas);
			canvas.restore();
		}
		file.getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("launcher: shot " + file);
	}
}
