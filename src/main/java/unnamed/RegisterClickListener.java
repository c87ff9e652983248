/*
 * Click handler that opens a web dialog for registration. It sends along a bundle tagged with a
 * ComeFrom entry, plus a callback built from this listener and the clicked view's context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talvaren.activity.demo.DemoActivity;

public class RegisterClickListener
  implements View.OnClickListener
{
  final DemoActivity activity;
  final DialogLauncher navigator;
  
  public RegisterClickListener(DemoActivity activity, DialogLauncher launcher)
  {
    this.activity = activity;
    this.navigator = launcher;
  }
  
  @Override
  public void onClick(View view)
  {
    // The context is taken from the clicked view, not the activity, and that same context is
    // handed to the callback.
    Context context = view.getContext();
    Bundle bundle = new Bundle();
    bundle.putString("ComeFrom", "ExampleWebTest");
    this.navigator.showWebDialog(context, "register.jsp", "register.jsp", bundle, new RegisterResultCallback(this, context));
  }
}
