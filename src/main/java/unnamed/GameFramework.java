package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The game's screen and clock. One Android view fills the activity. Every frame, on the main
 * thread, the view stack is updated and the view redrawn: the stack is painted on the logical
 * 800x480 screen, stretched to the view's size.
 */
public class GameFramework {
	private static final int WIDTH = 800;
	private static final int HEIGHT = 480;
	/** Milliseconds a frame: 20 frames a second. */
	private static final int FRAME_TIME = 50;

	private final ScreenRenderer renderer;
	private final ViewManager viewManager = new ViewManager(WIDTH, HEIGHT);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Screen screen;
	private boolean running;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (running) {
				viewManager.update();
				screen.invalidate();
				handler.postDelayed(this, FRAME_TIME);
			}
		}
	};

	public GameFramework(BaseMIDlet midlet, ScreenRenderer renderer, MIDletEventHandler eventHandler) {
		this.renderer = renderer;
		Activity activity = midlet.getActivity();
		screen = new Screen(activity);
		screen.setOnTouchListener(eventHandler);
		eventHandler.setViewManager(viewManager);
		midlet.setEventHandler(eventHandler);
		viewManager.setRepainter(new Runnable() {
			public void run() {
				screen.postInvalidate();
			}
		});
		activity.setContentView(screen);
		resume();
	}

	public ViewManager getViewManager() {
		return viewManager;
	}

	public int getScreenWidth() {
		return WIDTH;
	}

	public int getScreenHeight() {
		return HEIGHT;
	}

	/** Milliseconds per frame. */
	public int getFrameTime() {
		return FRAME_TIME;
	}

	/** Stops the frames; the stack keeps its views. */
	public void pause() {
		running = false;
		handler.removeCallbacks(frame);
	}

	public void resume() {
		if (!running) {
			running = true;
			handler.post(frame);
		}
	}

	private class Screen extends View {

		Screen(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (getWidth() == 0 || getHeight() == 0) {
				return;
			}
			int saved = canvas.save();
			canvas.scale((float) getWidth() / WIDTH, (float) getHeight() / HEIGHT);
			canvas.clipRect(0, 0, WIDTH, HEIGHT);
			renderer.paint(viewManager, new GameGraphics(canvas));
			canvas.restoreToCount(saved);
		}
	}
}
