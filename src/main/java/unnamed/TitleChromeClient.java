/*
 * Handles a WebView's JavaScript alerts and page titles on behalf of a WebModuleDialog.
 */
package unnamed;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {
	final WebModuleDialog dialog;

	TitleChromeClient(WebModuleDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/**
	 * Passes the alert text to UrlParamParser.show with the view's context and confirms the result
	 * so the page's alert call returns. Returning true stops WebView from showing its own dialog.
	 */
	@Override
	public boolean onJsAlert(WebView webview, String url, String message, JsResult jsresult) {
		UrlParamParser.show(webview.getContext(), message);
		jsresult.confirm();
		return true;
	}

	@Override
	public void onReceivedTitle(WebView webview, String title) {
		// titleText may be null, and page titles are then ignored.
		if (dialog.titleText != null) {
			dialog.titleText.setText(title);
		}
	}
}
