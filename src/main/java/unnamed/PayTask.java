/*
 * Runnable that opens the payment page as request type 2 with the order number, the result URL and
 * the session's user id, reporting through a pay callback.
 */
package unnamed;

import android.os.Bundle;

class PayTask implements Runnable
{
    final PaymentBridge owner;
    final String orderNo;
    final String resultUrl;
    final SdkCallback callback;

    PayTask(PaymentBridge paymentBridge, String orderNo, String resultUrl, SdkCallback callback)
    {
        owner = paymentBridge;
        this.orderNo = orderNo;
        this.resultUrl = resultUrl;
        this.callback = callback;
    }

    public void run()
    {
        Bundle params = new Bundle();
        params.putString("ComeFrom", "PortalWebTest");
        params.putString("OrderNo", orderNo);
        // Null and empty user ids both become an empty string; any other id is sent as it is.
        params.putString("UserId", UserSession.getInstance().getUserId() == null ? "" : UserSession.getInstance().getUserId().equals("") ? "" : UserSession.getInstance().getUserId());
        params.putString("ResultUrl", resultUrl);
        owner.webRequest.request(owner.activity, 2, "pay.jsp", params, new PayCallback(this));
    }

}
