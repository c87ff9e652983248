/*
 * Callback pair for decoded packets; ChunkReader calls onChunk once a chunk is fully read.
 */
package unnamed;

public interface StatusListener {
    void onStatus(StatusMessage message);

    void onChunk(ChunkData chunk);
}
