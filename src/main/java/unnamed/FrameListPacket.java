/*
 * Stores an x/y offset pair and an array of Offset frames. The frames array is returned by
 * reference, exactly as it was set.
 */
package unnamed;

public class FrameListPacket extends BaseCodec {
    private int offsetX;
    private int offsetY;
    private Offset[] frames;

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }
    
    public void setFrames(Offset[] frames) {
        this.frames = frames;
    }
    
    public Offset[] getFrames() {
        return frames;
    }
    
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
