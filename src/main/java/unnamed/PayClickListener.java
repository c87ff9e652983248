/*
 * Opens a web payment dialog when a view is clicked: it builds a Bundle of order parameters, then
 * asks the launcher to show the pay page with a callback bound to this listener and the view's
 * context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talvaren.activity.demo.DemoActivity;

public class PayClickListener implements View.OnClickListener {
    final DemoActivity activity;
    /**
     * Launcher that shows the web dialog; it is set once in the constructor.
     */
    final DialogLauncher navigator;

    public PayClickListener(DemoActivity activity, DialogLauncher launcher) {
        this.activity = activity;
        this.navigator = launcher;
    }

    @Override
    public void onClick(View view) {
        // The view's context is used both for the dialog and for the result callback.
        Context context = view.getContext();
        final Bundle params = new Bundle();

        params.putString("ComeFrom", "ExampleWebTest");
        // The order number is the fixed prefix followed by the current time in milliseconds, so
        // two clicks in the same millisecond get the same number.
        params.putString("OrderNo", "ExampleWebTest" + System.currentTimeMillis());
        // A null session id becomes an empty string, an empty id becomes the fixed fallback
        // string, and any other id is passed through unchanged.
        String userId = DemoUserSession.getInstance().getUserId() == null ? "" : "".equals(DemoUserSession.getInstance().getUserId()) ? "1144" : DemoUserSession.getInstance().getUserId();
        params.putString("UserId", userId);
        params.putString("ResultUrl", SettingsManager.getInstance().getPortalResultUrl());
        // The same page name is passed twice, and the result callback gets this listener and the
        // context.
        navigator.showWebDialog(context, "pay.jsp", "pay.jsp", params, new PayResultCallback(this, context));
    }

}
