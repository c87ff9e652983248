package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BaseCodec {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // The base fields that start every message: int result (1 is success), then an optional message.
    public static final void read(BaseCodec codec, DataInputStream in) throws IOException {
        codec.setResult(in.readInt());
        if (in.readBoolean()) {
            codec.setMessage(in.readUTF());
        }
    }
}
