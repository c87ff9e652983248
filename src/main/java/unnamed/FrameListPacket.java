package unnamed;

public class FrameListPacket extends BaseCodec {
    private int offsetX;
    private int offsetY;
    private FrameInfo[] frames;

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }
    
    public void setFrames(FrameInfo[] frames) {
        this.frames = frames;
    }
    
    public FrameInfo[] getFrames() {
        return frames;
    }
    
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
