package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;
import java.util.Iterator;

class LoginWebViewClient extends WebViewClient {
  /**
   * Owned by this client and reused across every page load; it cannot be dismissed by tapping
   * outside it.
   */
  private ProgressDialog loadingDialog;

  final WebModuleDialog dialog;

  public LoginWebViewClient(WebModuleDialog webDialog) {
    dialog = webDialog;
    loadingDialog = new ProgressDialog(webDialog.getContext());
    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.setMessage("加载中...");
  }

  /**
   * An error_code that is missing or equal to "0" counts as success; otherwise error_code must
   * parse as an int and error_msg is URL-decoded into a CodedException. The method always returns
   * true, so the WebView does not itself navigate to the custom-scheme URL.
   */
  private boolean handleLoginCallback(Context context, String url) {
    Log.d("dealLoginCallback", url);
    dialog.dismiss();
    Bundle values = UrlParamParser.parse(url);
    String errorCode = values.getString("error_code");
    if (errorCode != null && !"0".equals(errorCode)) {
      String errorMsg = URLDecoder.decode(values.getString("error_msg"));
      dialog.listener.onLoginError(new CodedException(Integer.parseInt(errorCode), errorMsg));
    } else {
      // Success passes a copy holding every parsed parameter rather than the parser's own Bundle.
      Bundle result = new Bundle();
      result.putAll(values);
      Iterator iterator = values.keySet().iterator();
      do {
        if (!iterator.hasNext())
          break;
        String key = (String) iterator.next();
        // Acts only when a UserID key exists: the value is rewritten as its toString() form in the
        // result and stored in the DemoUserSession singleton, so the session already holds it when
        // onLoginSuccess runs.
        if (key.equals("UserID")) {
          result.putString("UserID", values.get("UserID").toString());
          DemoUserSession.getInstance().setUserId(result.getString("UserID"));
        }
      } while (true);
      dialog.listener.onLoginSuccess(result);
    }
    return true;
  }

  /**
   * Same flow as the login callback, but reports through onRegisterError or onRegisterSuccess and
   * records no user id.
   */
  private boolean handleRegisterCallback(Context context, String url) {
    Log.d("dealLoginCallback", url);
    dialog.dismiss();
    Bundle values = UrlParamParser.parse(url);
    String errorCode = values.getString("error_code");
    if (errorCode != null && !"0".equals(errorCode)) {
      String errorMsg = URLDecoder.decode(values.getString("error_msg"));
      dialog.listener.onRegisterError(new CodedException(Integer.parseInt(errorCode), errorMsg));
    } else {
      Bundle result = new Bundle();
      result.putAll(values);
      dialog.listener.onRegisterSuccess(result);
    }
    return true;
  }

  /**
   * Same flow again for payment results, reported through onPayError or onPaySuccess.
   */
  private boolean handlePayCallback(Context context, String url) {
    Log.d("dealLoginCallback", url);
    dialog.dismiss();
    Bundle values = UrlParamParser.parse(url);
    String errorCode = values.getString("error_code");
    if (errorCode != null && !"0".equals(errorCode)) {
      String errorMsg = URLDecoder.decode(values.getString("error_msg"));
      dialog.listener.onPayError(new CodedException(Integer.parseInt(errorCode), errorMsg));
    } else {
      Bundle result = new Bundle();
      result.putAll(values);
      dialog.listener.onPaySuccess(result);
    }
    return true;
  }

  public void onPageFinished(WebView webview, String url) {
    super.onPageFinished(webview, url);
    loadingDialog.dismiss();
    // Pushes cookies set by the page to persistent storage after every load.
    CookieSyncManager.getInstance().sync();
  }

  public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
    super.onPageStarted(webview, url, bitmap);
    loadingDialog.show();
  }

  /**
   * Any load error closes the whole web dialog and reports an Error whose message combines
   * description, code and failing URL.
   */
  public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
    super.onReceivedError(webview, errorCode, description, failingUrl);
    String errorMsg = "[description:" + description + "] [errorCode:" + errorCode + "] [failingUrl:" + failingUrl + "]";
    Log.d("onReceivedError", errorMsg);
    dialog.dismiss();
    dialog.listener.onPageError(new Error(errorMsg));
  }

  /**
   * Every branch returns true, so the WebView never performs the navigation itself: callback URLs
   * are consumed, and any other URL is reloaded explicitly through loadUrl, which keeps it inside
   * this WebView.
   */
  public boolean shouldOverrideUrlLoading(WebView webview, String url) {
    super.shouldOverrideUrlLoading(webview, url);
    // Dismissed first because an intercepted callback URL is never loaded and so never reaches
    // onPageFinished.
    loadingDialog.dismiss();
    System.out.println("url----" + url);
    Context context = webview.getContext();
    System.out.println(url.startsWith("bnconnect"));
    boolean handled;
    if (url.startsWith("bnconnect://login"))
      handled = handleLoginCallback(context, url);
    else if (url.startsWith("bnconnect://register"))
      handled = handleRegisterCallback(context, url);
    else if (url.startsWith("bnconnect://pay"))
      handled = handlePayCallback(context, url);
    else {
      webview.loadUrl(url);
      handled = true;
    }
    return handled;
  }
}
