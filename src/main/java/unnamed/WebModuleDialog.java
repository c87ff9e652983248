/*
 * Shows a web page in a dialog without a title bar. onCreate builds a vertical LinearLayout, and
 * setupWebView fills it with a WebView that loads the url. The back key steps back through page
 * history or, on the first page, closes the dialog and calls dispatchModuleCancel, which turns the
 * module name into an error for one listener callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebModuleDialog extends Dialog {
	private static final FrameLayout.LayoutParams FULL_LAYOUT_PARAMS = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	private WebView webView;
	private WebViewClient webViewClient;
	private LinearLayout container;
	private String url;
	WebModuleListener listener;
	private String module;
	TextView titleText;
	
	public WebModuleDialog(Context context, String url, String module, WebModuleListener listener) {
		super(context);
		this.url = url;
		this.module = module;
		this.listener = listener;
		this.webViewClient = new LoginWebViewClient(this);
	}

	/**
	 * Must run after container is assigned, as onCreate arranges, because the last step adds the
	 * WebView to it; while container is still null that call would throw NullPointerException.
	 */
	private void setupWebView() {
		webView = new WebView(getContext());
		// 禁止滚动条是否显示
		webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
		webView.setLayoutParams(FULL_LAYOUT_PARAMS);
		webView.setVisibility(View.VISIBLE);
		webView.setWebChromeClient(new TitleChromeClient(this));
		webView.setWebViewClient(webViewClient);
		webView.requestFocus();
		// Page scripts reach the AndroidBridge object through the global name android.
		webView.addJavascriptInterface(new AndroidBridge(this),"android");
		webView.loadUrl(url);

		WebSettings s = webView.getSettings();
		//设置可以访问文件
		s.setAllowFileAccess(true);
		//设置支持javascript脚本
		s.setJavaScriptEnabled(true);
		s.setBuiltInZoomControls(false);
		//html5 localstore网络存储
		s.setDomStorageEnabled(true);
        //html5 Application Cache网络缓存
        s.setAppCacheMaxSize(12 * 1024 * 1024);
        // getDir returns a private app directory and creates it if it does not exist. The cache
        // size set above, 12 * 1024 * 1024, is 12 MiB.
        String appCachePath = getContext().getDir("cache",Context.MODE_PRIVATE).getPath();
        s.setAppCachePath(appCachePath);
        s.setAllowFileAccess(true);
        s.setAppCacheEnabled(true);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
		container.addView(webView);
	}

	/**
	 * Chooses the code and callback from the module name: login.jsp and register.jsp send code 100
	 * to onLoginError or onRegisterError, and pay.jsp sends 103 to onPayError. Any other name,
	 * null included, reports nothing because equals is called on the literal.
	 */
	public void dispatchModuleCancel(Context context){
		System.out.println("module---"+module);
		if("login.jsp".equals(module)){
			System.out.println("用户取消登录");
			CodedException error = new CodedException(100,"用户取消登录");
			listener.onLoginError(error);
		}else if("register.jsp".equals(module)){
			System.out.println("用户取消注册");
			CodedException error = new CodedException(100,"用户取消注册");
			listener.onRegisterError(error);
		}else if("pay.jsp".equals(module)){
			System.out.println("用户取消支付");
			CodedException error = new CodedException(103,"用户取消支付");
			listener.onPayError(error);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, which happens only at the
		// end of this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// ADJUST_RESIZE shrinks the window when the soft keyboard opens, and STATE_HIDDEN keeps
		// the keyboard closed when the dialog first appears.
		getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);

		container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.VERTICAL);
		System.out.println("onCreate");
		setupWebView();
		getContext().setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// A zero repeat count limits this to the first event of a press, so holding back steps
		// back once rather than once per auto-repeat.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				dismiss();
				dispatchModuleCancel(getContext());				
			}
			// Back is consumed in both branches, so the Dialog's own back handling in
			// super.onKeyDown never runs for it.
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
