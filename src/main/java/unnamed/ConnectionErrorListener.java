package unnamed;

/**
 * What a lost game connection asks of the screen: the error itself, the info pending after a
 * reconnect, and the way back once the connection is there again.
 */
public interface ConnectionErrorListener {
	void showError();

	void showPendingInfo();

	void resendVersion();
}
