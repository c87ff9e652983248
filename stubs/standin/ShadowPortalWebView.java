// Stand-in for the WebView's page loading, which Robolectric does not do: a shadow (registered with
// @Config(shadows = ShadowPortalWebView.class)) that fetches an https page from a loopback server (the portal
// stand-in) and tells the page's WebViewClient as a WebView does: onPageStarted, then shouldOverrideUrlLoading
// with a redirect's Location, or onPageFinished with the page, or onReceivedError. Pages are not rendered: a
// page's text and password inputs are its form, which type() fills field by field and sends once the last is
// filled, as the page's address with the typed fields added to its query (the form's GET: its hidden fields
// are that query); the WebView draws the page's title and its fields as a plain list. Other addresses than
// loopback are refused, never fetched, and so is cleartext http, as the WebView of an app whose
// targetSdkVersion is 28 or more (the manifest's is 34) refuses it.
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(WebView.class)
public class ShadowPortalWebView extends ShadowWebView {
  private static final Pattern TITLE = Pattern.compile("<title>([^<]*)</title>");
  private static final Pattern INPUT =
      Pattern.compile("<p>([^<]*) <input type=\"(text|password)\" name=\"([^\"]+)\"");

  @RealObject private WebView webView;
  /** The shown page's address and title, its form's fields (name, label, password or not) and what is typed. */
  private String pageUrl;
  private String title;
  private final List<String> fields = new ArrayList<>();
  private final List<String> labels = new ArrayList<>();
  private final List<Boolean> passwords = new ArrayList<>();
  private final List<String> typed = new ArrayList<>();

  /** The page loading shadow of the WebView in the dialog, or null when it has none. */
  public static ShadowPortalWebView of(Dialog dialog) {
    View webView = find(dialog.getWindow().getDecorView());
    return webView == null ? null : (ShadowPortalWebView) Shadow.extract(webView);
  }

  /** The page loading shadow of the WebView in the top showing dialog that has one, or null. */
  public static ShadowPortalWebView showing() {
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    for (int i = dialogs.size() - 1; i >= 0; i--)
      if (dialogs.get(i).isShowing() && of(dialogs.get(i)) != null)
        return of(dialogs.get(i));
    return null;
  }

  private static View find(View view) {
    if (view instanceof WebView)
      return view;
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i));
        if (found != null)
          return found;
      }
    return null;
  }

  /** Records the url as ShadowWebView does, then loads it on the main looper, as a WebView loads later. */
  @Implementation
  @Override
  protected void loadUrl(String url) {
    super.loadUrl(url);
    webView.setWillNotDraw(false);
    if (url.startsWith("http://") || url.startsWith("https://"))
      new Handler(Looper.getMainLooper()).post(() -> fetch(url));
  }

  /** The shown page's title (its address when it has none), or null before a page shows. */
  public String title() {
    return title;
  }

  /** Types the text into the form's next field; the last one sends the form. */
  public void type(String text) {
    if (typed.size() >= fields.size())
      throw new IllegalStateException("the page has no field left to type into: " + pageUrl);
    typed.add(text);
    if (typed.size() < fields.size())
      return;
    StringBuilder url = new StringBuilder(pageUrl).append(pageUrl.indexOf('?') < 0 ? '?' : '&');
    for (int i = 0; i < fields.size(); i++)
      url.append(i == 0 ? "" : "&").append(fields.get(i)).append('=')
          .append(URLEncoder.encode(typed.get(i), StandardCharsets.UTF_8));
    String sent = url.toString();
    new Handler(Looper.getMainLooper()).post(() -> fetch(sent));
  }

  /** Measured and placed as a plain View (Robolectric's WebView takes no size). */
  @Implementation
  protected void onMeasure(int widthSpec, int heightSpec) {
    reflector(ViewReflector.class, webView).onMeasure(widthSpec, heightSpec);
  }

  @Implementation
  protected boolean setFrame(int left, int top, int right, int bottom) {
    return reflector(ViewReflector.class, webView).setFrame(left, top, right, bottom);
  }

  @ForType(View.class)
  interface ViewReflector {
    @Direct
    void onMeasure(int widthSpec, int heightSpec);

    @Direct
    boolean setFrame(int left, int top, int right, int bottom);
  }

  /** The page as a list: its title, then each field's label and what is typed in it (a password as dots). */
  @Implementation
  protected void onDraw(Canvas canvas) {
    canvas.drawColor(Color.WHITE);
    if (title == null)
      return;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextSize(24);
    canvas.drawText(title, 24, 48, paint);
    paint.setTextSize(18);
    for (int i = 0; i < labels.size(); i++) {
      String value = i < typed.size() ? typed.get(i) : "";
      canvas.drawText(labels.get(i) + "： " + (passwords.get(i) ? "●".repeat(value.length()) : value), 24,
          96 + 40 * i, paint);
    }
  }

  private void fetch(String url) {
    WebViewClient client = getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
    // The real WebView's constructor allows CookieSyncManager.getInstance(), which clients call.
    CookieSyncManager.createInstance(webView.getContext());
    pageUrl = null;
    title = null;
    fields.clear();
    labels.clear();
    passwords.clear();
    typed.clear();
    client.onPageStarted(webView, url, null);
    HttpURLConnection connection = null;
    try {
      URL address = new URL(url);
      if (!address.getHost().equals("127.0.0.1") && !address.getHost().equals("localhost"))
        throw new IOException("not a loopback address: the portal stand-in is on 127.0.0.1");
      if (!address.getProtocol().equals("https"))
        throw new IOException("cleartext traffic not permitted: " + url);
      connection = (HttpURLConnection) address.openConnection();
      ((HttpsURLConnection) connection).setSSLSocketFactory(PortalStandIn.tls().getSocketFactory());
      connection.setInstanceFollowRedirects(false);
      int status = connection.getResponseCode();
      String location = connection.getHeaderField("Location");
      if (status / 100 == 3 && location != null) {
        if (!client.shouldOverrideUrlLoading(webView, location))
          webView.loadUrl(location);
        return;
      }
      InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
      ByteArrayOutputStream page = new ByteArrayOutputStream();
      if (in != null)
        in.transferTo(page);
      pageUrl = url;
      String html = page.toString(StandardCharsets.UTF_8);
      Matcher matcher = TITLE.matcher(html);
      title = matcher.find() ? matcher.group(1) : url;
      for (matcher = INPUT.matcher(html); matcher.find(); ) {
        labels.add(matcher.group(1));
        passwords.add(matcher.group(2).equals("password"));
        fields.add(matcher.group(3));
      }
    } catch (IOException e) {
      client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, e.toString(), url);
    } finally {
      if (connection != null)
        connection.disconnect();
    }
    client.onPageFinished(webView, url);
  }
}
