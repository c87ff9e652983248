package unnamed;

/**
 * The game connection's error state shared with ErrorDialogHandler: the error to show (null asks
 * whether to reconnect), the info to show after a reconnect, the reconnect prompt's text, and
 * whether a reconnect is under way.
 */
public class ConnectionState {
	String errorMessage;
	String infoMessage;
	String confirmMessage;
	boolean reconnecting;
}
