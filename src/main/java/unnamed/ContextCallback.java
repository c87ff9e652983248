package unnamed;

import android.content.Context;
import android.os.Bundle;

class ContextCallback extends ScreenBase {

	final PayClickListener parent;
	final Context context;
	
	ContextCallback(PayClickListener parent, Context context) {
		this.parent = parent;
		this.context = context;
	}

	@Override
	public void onSave(Bundle out) {
		super.onSave(out);
	}

	@Override
	public void onDismiss(CodedException exception) {
		UrlParamParser.show(context, exception.getDetail());
		super.onDismiss(exception);
	}
}
