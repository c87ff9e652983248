package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The game's one bridge to its channel's platform: it knows the MIDlet and, once attached, the
 * game's screen. What the platform does through it is the channel SDK's part.
 */
public class PlatformBridge {
	private static PlatformBridge instance;

	private final BaseMIDlet midlet;
	private GameFramework framework;

	private PlatformBridge(BaseMIDlet midlet) {
		this.midlet = midlet;
	}

	public static PlatformBridge getInstance(BaseMIDlet midlet) {
		if (instance == null || instance.midlet != midlet) {
			instance = new PlatformBridge(midlet);
		}
		return instance;
	}

	/**
	 * The game's screen is up: the portal SDK, on the game's activity, becomes the plugin login's
	 * bridge, so that LoginPluginView's 登陆 opens the portal's login page, and the payments' SDK.
	 */
	public void attach(GameFramework framework) {
		this.framework = framework;
		PaymentBridge sdk = new PaymentBridge(midlet.getActivity());
		PluginManager.getInstance().setBridge(sdk);
		PaymentManager.attach(sdk);
	}

	// The game account has logged in; the channel SDK, where one is attached, hears of it here.
	public void onLogin() {
	}

	/**
	 * A pay page that a channel's SDK handed over as "url----order" (PayUrlTask): the url, absolute
	 * or a page under portal.url, opens in the SDK's web dialog over the game; its
	 * bnconnect://success closes it. The order only names the payment in a refusal's alert.
	 */
	public void openPayUrl(final String url, final String order) {
		final String address = url.startsWith("http://") || url.startsWith("https://") ? url
				: SettingsManager.getInstance().getPortalUrl() + url;
		onMain(new Runnable() {
			public void run() {
				Activity activity = midlet.getActivity();
				WebRequestHandler handler = new WebRequestHandler();
				handler.requestType = 2;
				WebCallback answer = new PortalAnswer(activity, order);
				WebDialog dialog = new WebDialog(activity, address, answer);
				dialog.setWebViewClient(new AuthWebViewClient(handler, answer, dialog));
				dialog.show();
			}
		});
	}

	/** The portal's profile page (profile.jsp) of the user with this id (OpenProfileTask). */
	public void openProfile(String userId) {
		Bundle params = new Bundle();
		params.putString("UserID", userId);
		request(0, "profile.jsp", params, null);
	}

	/**
	 * Binds the portal user that the SDK logged in (UserSession) to the account with its password
	 * (BindTask's "account----password"), through the portal's bind.jsp.
	 */
	public void bindAccount(String account, String password) {
		String userId = UserSession.getInstance().getUserId();
		Bundle params = new Bundle();
		params.putString("ComeFrom", "PortalWebTest");
		params.putString("UserId", userId == null ? "" : userId);
		params.putString("name", account);
		params.putString("password", password);
		request(3, "bind.jsp", params, account);
	}

	private void request(final int requestType, final String page, final Bundle params, final String subject) {
		onMain(new Runnable() {
			public void run() {
				Activity activity = midlet.getActivity();
				new WebRequestHandler().request(activity, requestType, page, params,
						new PortalAnswer(activity, subject));
			}
		});
	}

	// The web dialog is the activity's: opened on the main thread, as PaymentBridge does.
	private static void onMain(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	/** A portal page's answer: a refusal (non-zero ResultCode) or an unreachable page shows an alert. */
	static class PortalAnswer implements WebCallback {
		private final Activity activity;
		private final String subject;

		PortalAnswer(Activity activity, String subject) {
			this.activity = activity;
			this.subject = subject;
		}

		public void onSuccess(Bundle values) {
			String code = values.getString("ResultCode");
			if (code != null && !"0".equals(code))
				show(values.getString("ResultMsg"));
		}

		// The dialog's back key (a cancel) or the portal's error_code: the page is closed, nothing else.
		public void onError(DialogError error) {
		}

		public void onCancel() {
		}

		public void onNetworkError(WebPageError error) {
			show(error.getMessage());
		}

		private void show(String message) {
			UrlParamParser.show(activity, subject == null ? message : subject + "：" + message);
		}
	}
}
