/*
 * Turns a login web result into the login task's SDK callback. A ResultCode of 0 gives onSuccess
 * with UserID and SID joined by a comma, and any other code gives onFailure with ResultMsg.
 * Cancel, page error and network error all give onFailure with null.
 */
package unnamed;

import android.os.Bundle;

class LoginCallback implements WebCallback
{
    final LoginTask task;

    LoginCallback(LoginTask loginTask) {
        task = loginTask;
    }

    @Override
    public void onCancel()
    {
        System.out.println("用户退出登录");
        task.callback.onFailure(null);
    }

    @Override
    public void onError(DialogError error)
    {
        System.out.println("登录BN出错，" + error.getMessage());
        task.callback.onFailure(null);
    }

    @Override
    public void onNetworkError(WebPageError error)
    {
        System.out.println("登录出错，" + error.getMessage());
        task.callback.onFailure(null);
    }

    @Override
    public void onSuccess(Bundle bundle)
    {
        // Integer.parseInt throws if ResultCode is missing or not numeric.
        if(Integer.parseInt(bundle.getString("ResultCode")) == 0)
        {
            String userId = bundle.getString("UserID");
            String sid = bundle.getString("SID");
            task.callback.onSuccess(userId + "," + sid);
        } else
        {
            String error = bundle.getString("ResultMsg");
            System.out.println("登录失败，" + error);
            task.callback.onFailure(error);
        }
    }
}
