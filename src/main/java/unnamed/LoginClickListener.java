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

  public LoginClickListener(DemoActivity paramDemoActivity, DialogLauncher paramDialogLauncher)
  {
    this.activity = paramDemoActivity;
    this.navigator = paramDialogLauncher;
  }

  @Override
  public void onClick(View paramView)
  {
    // The view's context is used rather than the activity field, and the same context goes to the
    // result callback.
    Context localContext = paramView.getContext();
    Bundle localBundle = new Bundle();
    // The bundle carries a fixed ComeFrom marker into the web dialog call.
    localBundle.putString("ComeFrom", "SampleWebTest");
    this.navigator.showWebDialog(localContext, "login.jsp", "login.jsp", localBundle, new ResultCallback(this, localContext));
  }
}
