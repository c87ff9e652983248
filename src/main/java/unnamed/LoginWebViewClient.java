package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;
import java.util.Iterator;

class LoginWebViewClient extends WebViewClient {
  private ProgressDialog loadingDialog;

  final WebModuleDialog dialog;

  public LoginWebViewClient(WebModuleDialog webDialog) {
    dialog = webDialog;
    loadingDialog = new ProgressDialog(webDialog.getContext());
    loadingDialog.requestWindowFeature(1);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.setMessage("加载中...");
  }

  private boolean handleLoginCallback(Context context, String s) {
    Log.d("dealLoginCallback", s);
    dialog.dismiss();
    Bundle bundle = UrlParamParser.parse(s);
    String s1 = bundle.getString("error_code");
    if (s1 != null && !"0".equals(s1)) {
      String s2 = URLDecoder.decode(bundle.getString("error_msg"));
      dialog.listener.onShow(new CodedException(Integer.parseInt(s1), s2));
    } else {
      Bundle bundle1 = new Bundle();
      bundle1.putAll(bundle);
      Iterator iterator = bundle.keySet().iterator();
      do {
        if (!iterator.hasNext())
          break;
        String s3 = (String) iterator.next();
        if (s3.equals("UserID")) {
          bundle1.putString("UserID", bundle.get("UserID").toString());
          ServerConfig.getInstance().setServerUrl(bundle1.getString("UserID"));
        }
      } while (true);
      dialog.listener.onCreate(bundle1);
    }
    return true;
  }

  private boolean handleRegisterCallback(Context context, String s) {
    Log.d("dealLoginCallback", s);
    dialog.dismiss();
    Bundle bundle = UrlParamParser.parse(s);
    String s1 = bundle.getString("error_code");
    if (s1 != null && !"0".equals(s1)) {
      String s2 = URLDecoder.decode(bundle.getString("error_msg"));
      dialog.listener.onHide(new CodedException(Integer.parseInt(s1), s2));
    } else {
      Bundle bundle1 = new Bundle();
      bundle1.putAll(bundle);
      dialog.listener.onRestore(bundle1);
    }
    return true;
  }

  private boolean handlePayCallback(Context context, String s) {
    Log.d("dealLoginCallback", s);
    dialog.dismiss();
    Bundle bundle = UrlParamParser.parse(s);
    String s1 = bundle.getString("error_code");
    if (s1 != null && !"0".equals(s1)) {
      String s2 = URLDecoder.decode(bundle.getString("error_msg"));
      dialog.listener.onDismiss(new CodedException(Integer.parseInt(s1), s2));
    } else {
      Bundle bundle1 = new Bundle();
      bundle1.putAll(bundle);
      dialog.listener.onSave(bundle1);
    }
    return true;
  }

  public void onPageFinished(WebView webview, String s) {
    super.onPageFinished(webview, s);
    loadingDialog.dismiss();
    CookieSyncManager.getInstance().sync();
  }

  public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
    super.onPageStarted(webview, s, bitmap);
    loadingDialog.show();
  }

  public void onReceivedError(WebView webview, int errorCode, String description, String fallingUrl) {
    super.onReceivedError(webview, errorCode, description, fallingUrl);
    String errorMsg = "[description:" + description + "] [errorCode:" + errorCode + "] [failingUrl:" + fallingUrl + "]";
    Log.d("onReceivedError", errorMsg);
    dialog.dismiss();
    dialog.listener.onError(new Error(errorMsg));
  }

  public boolean shouldOverrideUrlLoading(WebView webview, String s) {
    super.shouldOverrideUrlLoading(webview, s);
    loadingDialog.dismiss();
    System.out.println("url----" + s);
    Context context = webview.getContext();
    System.out.println(s.startsWith("bnconnect"));
    boolean flag;
    if (s.startsWith("bnconnect://login"))
      flag = handleLoginCallback(context, s);
    else if (s.startsWith("bnconnect://register"))
      flag = handleRegisterCallback(context, s);
    else if (s.startsWith("bnconnect://pay"))
      flag = handlePayCallback(context, s);
    else {
      webview.loadUrl(s);
      flag = true;
    }
    return flag;
  }
}
