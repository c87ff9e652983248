package unnamed;

/**
 * The quit payload could not be submitted.
 */
public class ServiceException extends Exception {

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
