/*
 * Handles a click by opening a web dialog for login.jsp through the DialogLauncher, passing a
 * bundle whose ComeFrom entry is set and a LoginResultCallback for the result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talvaren.activity.demo.DemoActivity;

public class LoginClickListener
  implements View.OnClickListener
{
  final DemoActivity activity;
  final DialogLauncher navigator;

  public LoginClickListener(DemoActivity activity, DialogLauncher launcher)
  {
    this.activity = activity;
    this.navigator = launcher;
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view's context is used for both the dialog and the callback.
    Context context = view.getContext();
    Bundle bundle = new Bundle();
    bundle.putString("ComeFrom", "SampleWebTest");
    this.navigator.showWebDialog(context, "login.jsp", "login.jsp", bundle, new LoginResultCallback(this, context));
  }
}
