/*
 * Runnable that opens the login page as request type 1, so the web client stores the returned
 * UserID, with results going through a login callback.
 */
package unnamed;

import android.os.Bundle;

class LoginTask implements Runnable
{
    final PaymentBridge owner;
    final SdkCallback callback;

    LoginTask(PaymentBridge paymentBridge, SdkCallback callback)
    {
        owner = paymentBridge;
        this.callback = callback;
    }

    public void run()
    {
        Bundle params = new Bundle();
        params.putString("ComeFrom", "PortalWebTest");
        owner.webRequest.request(owner.activity, 1, "login.jsp", params, new LoginCallback(this));
    }

}
