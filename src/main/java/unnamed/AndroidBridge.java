package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The portal page's "android" object: the page's 取消 calls close(), which closes the dialog as the back
 * key does. Page scripts call it off the main thread, so it posts there.
 */
public class AndroidBridge {
	final WebModuleDialog dialog;

	public AndroidBridge(WebModuleDialog dialog) {
		this.dialog = dialog;
	}

	@JavascriptInterface
	public void close() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				dialog.dismiss();
				dialog.dispatchModuleCancel(dialog.getContext());
			}
		});
	}
}
