package unnamed;

public class OptionalMessage {
    private OptionalPayload payload;

    public OptionalPayload getPayload() {
        return payload;
    }

    public void setPayload(OptionalPayload payload) {
        this.payload = payload;
    }
}
