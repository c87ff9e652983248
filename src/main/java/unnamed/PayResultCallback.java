/*
 * Listens for a payment's outcome: success goes straight to the superclass's handling, while an
 * error first shows its detail as a message in the given context and then does the same.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

class PayResultCallback extends WebModuleListener {

	final PayClickListener parent;
	final Context context;
	
	PayResultCallback(PayClickListener parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	@Override
	public void onPaySuccess(Bundle values) {
		super.onPaySuccess(values);
	}

	@Override
	public void onPayError(CodedException error) {
		UrlParamParser.show(context, error.getDetail());
		super.onPayError(error);
	}
}
