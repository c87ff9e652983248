package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class WebDialog extends Dialog
{
    private static final FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(-1, -1);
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
        webView.setVisibility(0);
        webView.getSettings().setSavePassword(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        webView.requestFocus();
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setSaveFormData(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        webViewContainer.addView(webView);
        webViewContainer.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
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
        requestWindowFeature(1);
        Window window = getWindow();
        window.setSoftInputMode(32);
        window.setFormat(PixelFormat.TRANSLUCENT);
        container = new FrameLayout(getContext());
        setupWebView();
        container.setLayoutParams(fillParams);
        getContext().setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        addContentView(container, new android.widget.FrameLayout.LayoutParams(-1, -1));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
            callback.onError(new DialogError("提示信息", -999, "用户取消:"));
        return super.onKeyDown(keyCode, event);
    }
}
