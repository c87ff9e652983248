package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The charge server's answer to a charge step: the base fields (int result code, 1 when the request
 * was taken, optional error message), then whether the step succeeded and its optional message.
 */
public class ChargeResponse {
	private int resultCode;
	private String errorMessage;
	private boolean success;
	private String message;

	public int getResultCode() {
		return resultCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	static void read(ChargeResponse response, DataInputStream in) throws IOException {
		response.resultCode = in.readInt();
		response.errorMessage = readString(in);
		response.success = in.readBoolean();
		response.message = readString(in);
	}

	static String readString(DataInputStream in) throws IOException {
		return in.readBoolean() ? in.readUTF() : null;
	}
}
