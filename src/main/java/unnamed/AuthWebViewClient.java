package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AuthWebViewClient extends WebViewClient implements View.OnKeyListener
{
    /**
     * Read on each result to choose per-request handling from requestType, which the handler sets
     * before it opens the dialog.
     */
    final WebRequestHandler owner;
    private WebCallback callback;
    private Dialog dialog;
    private ProgressDialog progressDialog;

    public AuthWebViewClient(WebRequestHandler handler, WebCallback callback, Dialog dialog)
    {
        owner = handler;

        this.callback = callback;
        this.dialog = dialog;
        // Created once and reused for every page load in this dialog.
        progressDialog = new ProgressDialog(dialog.getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("加载中...");
    }

    private boolean handleResult(WebView webview, String url){
        Bundle values = UrlParamParser.parse(url);
        String errorCode = values.getString("error_code");
        if(errorCode == null)
        {
            // Type 1 stores UserID in the user session, when present, before onSuccess; other
            // types pass the parsed values on unchanged.
            if(owner.requestType == 0)
            {
                Bundle profileValues = new Bundle();
                profileValues.putAll(values);
            } else
            if(owner.requestType == 1)
            {
                for(String key : values.keySet())
                {
                    if(!key.equals("UserID"))
                        continue;
                    Bundle userValues = new Bundle();
                    userValues.putString("UserID", values.get("UserID").toString());
                    UserSession.getInstance().setUserId(userValues.getString("UserID"));
                }

            } else
            if(owner.requestType == 2)
            {
                Bundle payValues = new Bundle();
                payValues.putAll(values);
            }
            callback.onSuccess(values);
        }
        else
        if(errorCode.equalsIgnoreCase("100"))
        {
            callback.onCancel();
        } else
        {
            callback.onError(new DialogError(errorCode));
        }
        dialog.dismiss();
        return true;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // Returns false for every key, so no key is handled here.
        return false;
    }

    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        progressDialog.dismiss();
        // Flushes cookies set by the page to persistent storage once loading ends.
        CookieSyncManager.getInstance().sync();
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        progressDialog.show();
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        callback.onNetworkError(new WebPageError(description, errorCode, failingUrl));
        dialog.dismiss();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if(url.startsWith("bnconnect://success"))
        {
            return handleResult(view, url);
        } else
        {
            // Any other URL loads in this same view. Returning true tells the WebView the load was
            // handled here.
            view.loadUrl(url);
            return true;
        }
    }

}
