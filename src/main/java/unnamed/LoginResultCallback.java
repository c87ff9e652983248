/*
 * Web-module listener for a login flow. On success it prints every bundle entry to standard
 * output, shows the result code and message on the outer listener's activity, and then defers to
 * the base class. On error it shows the exception's detail text through the stored context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.Iterator;

class LoginResultCallback
  extends WebModuleListener
{
  LoginResultCallback(LoginClickListener listener, Context context)
  {
    this.outer = listener;
    this.context = context;
  }
  
  @Override
  public void onLoginSuccess(Bundle bundle)
  {
    // Logs each key and value in the bundle before the summary message is built.
    Iterator iterator = bundle.keySet().iterator();
    while (iterator.hasNext())
    {
      String key = (String)iterator.next();
      Object value = bundle.get(key);
      System.out.println("key=" + key + "\tvalue=" + value.toString());
    }
    // The message is two lines built from the ResultCode and ResultMsg string entries.
    String message = "Code:" + bundle.getString("ResultCode") + "\n" + "Msg:" + bundle.getString("ResultMsg");
    UrlParamParser.show(this.outer.activity, message);
    super.onLoginSuccess(bundle);
  }
  
  @Override
  public void onLoginError(CodedException error)
  {
    // The detail is shown before the base class handles the error.
    UrlParamParser.show(this.context, error.getDetail());
    super.onLoginError(error);
  }
  
  final LoginClickListener outer;
  final Context context;
}
