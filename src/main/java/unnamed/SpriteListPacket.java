package unnamed;

public class SpriteListPacket extends BaseCodec {
    private SpriteInfo[] sprites;

    public void setSprites(SpriteInfo[] sprites) {
        this.sprites = sprites;
    }
    public SpriteInfo[] getSprites() {
        return sprites;
    }
}
