/*
 * Maps a payment web result onto the pay task's SDK callback. ResultCode 0 gives onSuccess with
 * null, and any other code gives onFailure with ResultMsg. Cancel, page error and network error
 * give onFailure with null.
 */
package unnamed;

import android.os.Bundle;

class PayCallback implements WebCallback
{
    final PayTask task;

    PayCallback(PayTask payTask) {
        task = payTask;
    }

    @Override
    public void onCancel() {
        System.out.println("用户退出支付");
        task.callback.onFailure(null);
    }

    @Override
    public void onError(DialogError error) {
        System.out.println((new StringBuilder("支付BN出错，")).append(error.getMessage()).toString());
        task.callback.onFailure(null);
    }

    @Override
    public void onNetworkError(WebPageError error) {
        System.out.println((new StringBuilder("支付出错，")).append(error.getMessage()).toString());
        task.callback.onFailure(null);
    }

    @Override
    public void onSuccess(Bundle bundle) {
        // A missing or non-numeric ResultCode makes parseInt throw NumberFormatException here.
        if(Integer.parseInt(bundle.getString("ResultCode")) == 0)
        {
            task.callback.onSuccess(null);
        } else
        {
            String error = bundle.getString("ResultMsg");
            System.out.println((new StringBuilder("支付失败，")).append(error).toString());
            task.callback.onFailure(error);
        }
    }
}
