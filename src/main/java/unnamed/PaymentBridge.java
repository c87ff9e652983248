/*
 * SDK bridge for the web portal. Initialization succeeds at once, while login and payment are each
 * posted to the main thread, where a task opens the matching page through one shared web request
 * handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PaymentBridge extends SdkBridge
{
    Activity activity;
    WebRequestHandler webRequest;

    public PaymentBridge(Activity activity)
    {
        this.activity = activity;
        webRequest = new WebRequestHandler();
    }

    @Override
    public void initialize(SdkCallback callback)
    {
        callback.onSuccess(null);
    }

    @Override
    public void pay(String orderNo, String productId, String productName, int amount, int quantity, String description, String notifyUrl, String extra, String resultUrl, SdkCallback callback)
    {
        // Dialogs and WebViews need the main thread, so the task is posted to the main looper
        // whatever thread calls pay.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PayTask(this, orderNo, resultUrl, callback));
    }

    @Override
    public void login(SdkCallback callback)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LoginTask(this, callback));
    }

}
