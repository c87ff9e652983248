package unnamed;

public class TrackListPacket extends BaseCodec {
    private ArenaReport[] tracks;

    public void setTracks(ArenaReport[] tracks) {
        this.tracks = tracks;
    }
    public ArenaReport[] getTracks() {
        return tracks;
    }
}
