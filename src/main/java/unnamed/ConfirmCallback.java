package unnamed;

import com.lorlevo.view.ConfirmDialogView;

/**
 * What a confirm dialog asks and does. The dialog has already removed itself when onConfirm or
 * onCancel runs.
 */
public abstract class ConfirmCallback {

	public abstract String getMessage();

	public abstract void onConfirm(ConfirmDialogView dialog);

	/** Cancel does nothing unless the callback says otherwise. */
	public void onCancel(ConfirmDialogView dialog) {
	}
}
