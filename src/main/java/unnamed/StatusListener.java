package unnamed;

public interface StatusListener {
    void onStatus(StatusMessage accountInfo);

    void onChunk(ChunkData accountUpdate);
}
