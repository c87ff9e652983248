/*
 * Dialog that hosts a full-size WebView loading one URL. The web view client must be set before
 * the dialog is shown, because onCreate builds the WebView, installs that client and starts
 * loading the URL at once. Pressing back reports an error to the callback and then falls through
 * to the default key handling.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class WebDialog extends Dialog
{
    /**
     * One shared match-parent params object, used for both the WebView and the outer container.
     */
    private static final FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private WebView webView;
    private FrameLayout container;
    private WebViewClient webViewClient;
    private String url;
    public WebCallback callback;

    private void setupWebView()
    {
        FrameLayout webViewContainer = new FrameLayout(getContext());
        webView = new WebView(getContext());
        webView.setSaveEnabled(true);
        webView.setLayoutParams(fillParams);
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setSavePassword(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Installed before loadUrl so the client already sees the first page start and every link
        // that page follows.
        webView.setWebViewClient(webViewClient);
        webView.requestFocus();
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setSaveFormData(false);
        // No cache and no saved form data, so each open fetches fresh pages.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        webViewContainer.addView(webView);
        webViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(webViewContainer);
    }

    public WebDialog(Context context, String url, WebCallback callback)
    {
        super(context);
        this.url = url;
        this.callback = callback;
    }

    public void setWebViewClient(WebViewClient webViewClient)
    {
        this.webViewClient = webViewClient;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is added, so this comes ahead of
        // addContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setFormat(PixelFormat.TRANSLUCENT);
        container = new FrameLayout(getContext());
        setupWebView();
        container.setLayoutParams(fillParams);
        getContext().setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        addContentView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back reports an error to the callback but is not consumed; the default handling in super
        // still runs.
        if(keyCode == KeyEvent.KEYCODE_BACK)
            callback.onError(new DialogError("提示信息", -999, "用户取消:"));
        return super.onKeyDown(keyCode, event);
    }
}
