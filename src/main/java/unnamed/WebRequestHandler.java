/*
 * Builds the page URL from the configured portal address, page name and query parameters, records
 * the request type for the web client, and shows a web dialog.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Opens a platform web page (login or payment) in a dialog.
 */
public class WebRequestHandler
{
    public int requestType;


    public void request(Context context, int requestType, String page, Bundle params, WebCallback listener)
    {
        // Any exception on the way becomes onError with the exception's text.
        try
        {
            this.requestType = requestType;
            String url = SettingsManager.getInstance().getPortalUrl() + page;
            url += "?" + UrlParamParser.toQuery(params);
            // Without the INTERNET permission only a message shows, and the listener is never
            // called.
            if(context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)
            {
                UrlParamParser.show(context, "Application requires permission to access the Internet");
            } else
            {
                WebDialog dialog = new WebDialog(context, url, listener);
                dialog.setWebViewClient(new AuthWebViewClient(this, listener, dialog));
                dialog.show();
            }
        }
        catch(Exception e) { listener.onError(new DialogError(e.toString())); }
    }
}
