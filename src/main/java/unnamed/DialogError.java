package unnamed;

/** An error that the portal's page reports to a WebCallback: its error code, or a titled message. */
public class DialogError extends Exception {

	public DialogError(String message) {
		super(message);
	}

	public DialogError(String title, int errorCode, String detail) {
		super(title + " [errorCode:" + errorCode + "] " + detail);
	}
}
