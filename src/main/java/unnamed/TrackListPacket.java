package unnamed;

public class TrackListPacket extends BaseCodec {
    private TrackItem[] tracks;

    public void setTracks(TrackItem[] tracks) {
        this.tracks = tracks;
    }
    public TrackItem[] getTracks() {
        return tracks;
    }
}
