/*
 * Opens a WebModuleDialog for a portal page: showWebDialog puts the portal base address in front
 * of the path, and showDialogUrl appends the bundle as a query string before showing the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class DialogLauncher {
	private void showDialogUrl(Context context, String url, Bundle param,
			String title, WebModuleListener listener) {
		String paramStr = null;
		String fullUrl;
		// An empty bundle leaves the URL unchanged, with no trailing "?"; param must not be null
		// because size() is called on it.
		if (param.size() > 0) {
			paramStr = UrlParamParser.toQuery(param);
			fullUrl = url + "?" + paramStr;
		} else {
			fullUrl = url;
		}

		WebModuleDialog dialog = new WebModuleDialog(context, fullUrl, title,
				listener);
		System.out.println("dialog---url---" + title);

		dialog.show();
	}

	/**
	 * Opens a web dialog for a page under the portal's base address (the portal.url setting).
	 */
	public void showWebDialog(Context context, String title, String url,
			Bundle param, WebModuleListener listener) {
		String realUrl = SettingsManager.getInstance().getPortalUrl()
				+ url;
		showDialogUrl(context, realUrl, param, title, listener);
	}
}
