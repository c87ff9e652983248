package unnamed;

/**
 * A URL could not be opened: no activity hosts the game, or none on the device can show the URL.
 */
public class UrlOpenException extends Exception {

	public UrlOpenException(String message) {
		super(message);
	}

	public UrlOpenException(String message, Throwable cause) {
		super(message, cause);
	}
}
