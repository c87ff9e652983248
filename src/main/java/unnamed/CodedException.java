/*
 * An unchecked exception carrying an int code and a detail string, which also serves as its
 * message.
 */
package unnamed;

public class CodedException extends RuntimeException {

	private int code;
	private String detail;

	public CodedException() {}

	public CodedException(int code, String detail) {
		super(detail);
		this.code = code;
		this.detail = detail;
	}

	public String getDetail() {
		return detail;
	}
}
