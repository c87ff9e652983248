package unnamed;

public interface PacketSender {
    // Sends one whole frame: int length, int key, then the scrambled payload.
    void send(byte[] frame);
}
