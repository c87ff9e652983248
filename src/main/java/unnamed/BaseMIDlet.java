package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * A J2ME-style MIDlet hosted by an Android activity. The activity hands itself in and drives the
 * lifecycle: start on every resume, pause once per pause, destroy once. The game ends itself with
 * exit().
 */
public abstract class BaseMIDlet {
	private Activity activity;
	private MIDletEventHandler eventHandler;
	private boolean running;
	private boolean destroyed;

	/** The first call builds the game, later ones resume it. */
	protected abstract void onStart();

	protected abstract void onPause();

	protected abstract void onDestroy(boolean unloading);

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/** The input of the screen that GameFramework puts up; the host's back key goes to it. */
	void setEventHandler(MIDletEventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	public final void start() {
		running = true;
		onStart();
	}

	public final void pause() {
		if (running) {
			running = false;
			onPause();
		}
	}

	public final void destroy() {
		if (!destroyed) {
			destroyed = true;
			onDestroy(true);
		}
	}

	/** The host's back key: true when the game took it. */
	public boolean backKey() {
		return eventHandler != null && eventHandler.onBackKey();
	}

	/** Shows the URL in the device's browser (or whatever views it). */
	public void openUrl(String url) throws UrlOpenException {
		if (activity == null || url == null) {
			throw new UrlOpenException("cannot open " + url);
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			throw new UrlOpenException("nothing opens " + url, e);
		}
	}

	/** The channel's quit payload is the address of its page, opened on the way out. */
	public void submitQuit(String payload) throws ServiceException {
		try {
			openUrl(payload);
		} catch (UrlOpenException e) {
			throw new ServiceException("quit payload not submitted", e);
		}
	}

	/** Ends the game: destroy runs now, while the activity is still in front, then it finishes. */
	public void exit() {
		destroy();
		if (activity != null) {
			activity.finish();
		}
	}
}
